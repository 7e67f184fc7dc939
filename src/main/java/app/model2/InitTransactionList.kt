/*
 * Reads "transaction_details" into an ArrayList<Any>, so its entries stay untyped parsed JSON
 * values.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class InitTransactionList(@SerializedName("transaction_details") var transactionDetails:ArrayList<Any>? = ArrayList())
