/*
 * Each property only reads the matching field of the response or of its data, so a null field
 * gives null.
 */
package app.qr.ui

import app.model2.CheckMoneyData
import app.model2.CheckMoneyResponse

/* The names the scan screen reads the member check by: the member found, and the server's note. */

val CheckMoneyResponse.sResData: CheckMoneyData?
    get() = data

val CheckMoneyResponse.message: String?
    get() = msg

val CheckMoneyData.customersId: String?
    get() = customersID
