/*
 * Holds a fare breakdown per traveller type plus totals, fees and currencies, parsed by Gson. Base
 * fares and taxes default to 0.0 and are non-null, and only the three base fares are var, so they
 * can be reassigned after parsing. Totals, discount, markup, handling fee and exchange rate are
 * nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * totalFare only reads PriceTotal and never adds AdultTotal, ChildTotal and InfantTotal: a null
 * PriceTotal gives 0.0, while 250.5 gives 250.5. currency simply forwards SelectedCurrency, so it
 * stays null when that key is missing.
 */
data class PriceSummary (
	@SerializedName("SelectedCurrency")
	val selectedCurrency: String? = null,
	@SerializedName("Discount")
	val discount: Int? = null,
	@SerializedName("IsRefundable")
	val isRefundable: Boolean? = null,
	@SerializedName("PriceTotal")
	val priceTotal: Double? = null,
	@SerializedName("InfantBaseFare")
	var infantBaseFare: Double = 0.0,
	@SerializedName("ChildBaseFare")
	var childBaseFare: Double = 0.0,
	@SerializedName("ChildTaxes")
	val childTaxes: Double = 0.0,
	@SerializedName("CurrencyExchangeRate")
	val currencyExchangeRate: Int? = null,
	@SerializedName("SubTotal")
	val subTotal: Double? = null,
	@SerializedName("HandlingFee")
	val handlingFee: Int? = null,
	@SerializedName("InfantTotal")
	val infantTotal: Double? = null,
	@SerializedName("ChildTotal")
	val childTotal: Double? = null,
	@SerializedName("AdultTaxes")
	val adultTaxes: Double = 0.0,
	@SerializedName("Markup")
	val markup: Int? = null,
	@SerializedName("InfantTaxes")
	val infantTaxes: Double = 0.0,
	@SerializedName("BaseCurrency")
	val baseCurrency: String? = null,
	@SerializedName("AdultTotal")
	val adultTotal: Double? = null,
	@SerializedName("AdultBaseFare")
	var adultBaseFare: Double = 0.0
) {
    /** The price of all travellers (same as [priceTotal]). */
    val totalFare: Double
        get() = priceTotal ?: 0.0

    /** The currency the price is in (same as [selectedCurrency]). */
    val currency: String?
        get() = selectedCurrency
}
