/*
 * Extension properties that expose each reply's numeric success field as status for the order
 * history screens; the value is null when the field is absent.
 */
package app.orderhistory.listener

import app.model2.DingOrderDetailsResponse
import app.model2.OrderHistoryResponse

/*
 * The names the order history screens read the server's answers by. The server's "status" is the
 * HTTP-like code (200 for a good answer); an order's reference and date are members of OrderHistoryData.
 */

val OrderHistoryResponse.status: Int?
    get() = success

val DingOrderDetailsResponse.status: Int?
    get() = success
