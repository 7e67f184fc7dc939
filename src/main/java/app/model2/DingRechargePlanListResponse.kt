/*
 * Wraps a Gson-parsed response around a DingRechargePanDataResponse payload, together with status,
 * message and error fields. Unlike the other model classes here, equals requires the exact same
 * runtime class through javaClass, so an instance of a subclass never equals an instance of this
 * class.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class DingRechargePlanListResponse {
    @SerializedName("data")
    val data: DingRechargePanDataResponse? = null

    @SerializedName("status")
    val status: Int? = 0

    @SerializedName("message")
    val message: String? = null

    @SerializedName("error")
    val error: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as DingRechargePlanListResponse
        // Each test uses equals when this side is non-null and a null check on the other side
        // otherwise, which matches Kotlin's null-safe != written out in full.
        if (if (data != null) data != that.data else that.data != null) return false
        if (if (status != null) status != that.status else that.status != null) return false
        if (if (message != null) message != that.message else that.message != null) return false
        // This last comparison is returned directly, so once the first three fields match, error
        // alone decides the result.
        return if (error != null) error == that.error else that.error == null
    }

    override fun hashCode(): Int {
        var result = if (data != null) data.hashCode() else 0
        result = 31 * result + if (status != null) status.hashCode() else 0
        result = 31 * result + if (message != null) message.hashCode() else 0
        result = 31 * result + if (error != null) error.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "DingRechargePlanListResponse(data=$data, success=$status, message=$message, error=$error)"
    }
}
