/*
 * Pairs a voucher code with its voucher type as parsed by Gson, and compares and hashes both
 * fields in the same order.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class VoucherCode {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("voucher_type")
    val voucherType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is VoucherCode) return false
            val that: VoucherCode = other
            if (code != that.code) return false
            if (voucherType != that.voucherType) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Field order changes the hash: code "A" with a null voucherType gives 31 * 65 = 2015,
        // while a null code with voucherType "A" gives 65.
        var result = if (code != null) code.hashCode() else 0
        result = 31 * result + if (voucherType != null) voucherType.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "VoucherCode(code=$code, voucherType=$voucherType)"
    }
}
