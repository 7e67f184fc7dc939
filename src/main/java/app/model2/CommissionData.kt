/*
 * Holds one commission record parsed from JSON by Gson. Each field is filled from the snake_case
 * key named in its @SerializedName annotation. All ten fields are nullable strings, including the
 * amounts, the percentage and the date, so callers must parse and null-check them before doing
 * arithmetic or formatting. equals, hashCode and toString walk the same ten fields in the same
 * order, so a field added here must be added to all three to keep equal objects hashing alike.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class CommissionData {
    /**
     * Gson builds the object through the no-argument constructor and then overwrites these fields
     * by reflection. A key absent from the JSON therefore leaves the field at its null
     * initializer, even though it is declared val.
     */
    @SerializedName("txn_id")
    val txnId: String? = null

    @SerializedName("commission_amount")
    val commissionAmount: String? = null

    @SerializedName("transfer_amount")
    val transferAmount: String? = null

    @SerializedName("added_date")
    val addedDate: String? = null

    @SerializedName("commission_id")
    val commissionId: String? = null

    @SerializedName("receiver_id")
    val receiverId: String? = null

    @SerializedName("commission_percentage")
    val commissionPercentage: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("point_txn_id")
    val pointTxnId: String? = null

    @SerializedName("sender_id")
    val senderId: String? = null

    /**
     * Returns true at once for the same reference. Otherwise an argument that is not a
     * CommissionData is unequal, and the first field whose values differ ends the check; Kotlin's
     * != treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is CommissionData) return false
            val that: CommissionData = other
            if (txnId != that.txnId) return false
            if (commissionAmount != that.commissionAmount) return false
            if (transferAmount != that.transferAmount) return false
            if (addedDate != that.addedDate) return false
            if (commissionId != that.commissionId) return false
            if (receiverId != that.receiverId) return false
            if (commissionPercentage != that.commissionPercentage) return false
            if (name != that.name) return false
            if (pointTxnId != that.pointTxnId) return false
            if (senderId != that.senderId) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with result = 31 * result + fieldHash, where a null field adds 0. For
        // example, an object whose only non-null field is senderId = "A" hashes to 31 * 0 + 65 =
        // 65, because every earlier step leaves result at 0.
        var result = if (txnId != null) txnId.hashCode() else 0
        result = 31 * result + if (commissionAmount != null) commissionAmount.hashCode() else 0
        result = 31 * result + if (transferAmount != null) transferAmount.hashCode() else 0
        result = 31 * result + if (addedDate != null) addedDate.hashCode() else 0
        result = 31 * result + if (commissionId != null) commissionId.hashCode() else 0
        result = 31 * result + if (receiverId != null) receiverId.hashCode() else 0
        result = 31 * result + if (commissionPercentage != null) commissionPercentage.hashCode() else 0
        result = 31 * result + if (name != null) name.hashCode() else 0
        result = 31 * result + if (pointTxnId != null) pointTxnId.hashCode() else 0
        result = 31 * result + if (senderId != null) senderId.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "CommissionData(txnId=" + this.txnId + ", commissionAmount=" + this.commissionAmount + ", transferAmount=" + this.transferAmount + ", addedDate=" + this.addedDate + ", commissionId=" + this.commissionId + ", receiverId=" + this.receiverId + ", commissionPercentage=" + this.commissionPercentage + ", name=" + this.name + ", pointTxnId=" + this.pointTxnId + ", senderId=" + this.senderId + ")"
    }
}
