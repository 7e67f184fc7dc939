/*
 * Wraps a profile-status reply. Status, message and error are strings, and a nested result holds
 * the per-check flags.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileStatusResponse(
    @SerializedName("result")
    val result: ProfileStatus? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null
) {
    /**
     * Only this nested type implements Serializable. The JSON id key is exposed as verifyId, and
     * each check flag stays a nullable string.
     */
    data class ProfileStatus(
        @SerializedName("phone_verified")
        val phoneVerified: String? = null,

        @SerializedName("profile")
        val profile: String? = null,

        @SerializedName("id")
        val verifyId: String? = null,

        @SerializedName("address")
        val address: String? = null,

        @SerializedName("physical")
        val physical: String? = null
    ) : Serializable
}
