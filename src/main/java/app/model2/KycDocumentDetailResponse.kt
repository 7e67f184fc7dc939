/*
 * Top-level Gson response that carries a message, an error string, a success value and a
 * KycDocument as its data. equals, hashCode and toString cover the four fields in the same order,
 * and equality reaches down into KycDocument and its DocumentDetail entries.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class KycDocumentDetailResponse {
    @SerializedName("message")
    val message: String? = null;

    @SerializedName("error")
    val error: String? = null;

    @SerializedName("data")
    val data: KycDocument? = null;

    /**
     * success is kept as a String, so callers compare it as text rather than as a Boolean or a
     * number.
     */
    @SerializedName("success")
    val success: String? = null;

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is KycDocumentDetailResponse) return false
            val that: KycDocumentDetailResponse = other
            if (message != that.message) return false
            if (error != that.error) return false
            if (data != that.data) return false
            if (success != that.success) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = if (message != null) message.hashCode() else 0
        result = 31 * result + if (error != null) error.hashCode() else 0
        result = 31 * result + if (data != null) data.hashCode() else 0
        result = 31 * result + if (success != null) success.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "KycDocumentDetailResponse(message=$message, error=$error, data=$data, success=$success)"
    }
}
