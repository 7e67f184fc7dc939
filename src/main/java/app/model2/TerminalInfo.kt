/*
 * Carries from and to terminal text as optional strings, null when absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TerminalInfo(
    @SerializedName("from_terminal_info")
    val fromTerminalInfo: String?=null,
    @SerializedName("to_terminal_info")
    val toTerminalInfo: String?=null,
)
