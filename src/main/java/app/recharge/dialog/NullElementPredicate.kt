/*
 * True only for null RechargeData, which lets removeAll strip null entries.
 */
package app.recharge.dialog

import app.model2.RechargeData

object NullElementPredicate: (RechargeData?) -> Boolean {
    override fun invoke(it: RechargeData?) = it == null
}
