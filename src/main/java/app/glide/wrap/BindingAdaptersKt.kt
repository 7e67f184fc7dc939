/*
 * Data binding adapters that turn model values into view state: Glide image loads with circular
 * crops or placeholders, text for prices, weights, durations and passenger counts, carrier names,
 * and spinner items. The direction helpers read the session's languageType and treat only "RTL",
 * in any case, as right-to-left. Some adapters reuse others; for example, the price totals send
 * their sum as a string through setPriceStringText. The lower section holds plain functions, most
 * of which null-check the view and forward to an adapter, with JvmName giving Java callers
 * distinct names.
 */
@file:JvmName("BindingAdaptersKt")

package app.glide.wrap

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.flight.booking.DropDownSpinnerAdapter
import app.flight.booking.TripType
import app.model2.BaggageInfo
import app.model2.HandBaggageInfo
import app.model2.PriceSummary
import app.model2.Trip
import app.model2.TripsItem
import app.model2.UploadedDocumentsItem
import app.mobilerecharge.model.RechargeType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.utils.SessionManager
import com.bumptech.glide.request.RequestOptions
import java.text.DecimalFormat

/**
 * A null or blank url loads the multiple-flights drawable directly. Any other url loads with that
 * drawable as its error image, and both paths crop to a circle.
 */
@BindingAdapter(value = ["loadImage"])
fun loadImage(view: AppCompatImageView, url: String?){
    var request: RequestBuilder<Drawable>? = null
    if(url.isNullOrBlank()) request = Glide.with(view.context).load(R.drawable.ic_flight_multiple).apply(RequestOptions.circleCropTransform())
    else request = Glide.with(view.context).asDrawable().load(url).apply(RequestOptions.circleCropTransform()).error(R.drawable.ic_flight_multiple)
    request.into(view)
}

/**
 * Turns the view 180 degrees around its vertical axis for RTL sessions and sets the rotation back
 * to 0 otherwise, so a later call after a language change restores it.
 */
fun View.mirrorForRtl() {
    rotationY = if (SessionManager.instance.languageType.equals("RTL", ignoreCase = true)) 180f else 0f
}

/**
 * A null list leaves the spinner's current adapter in place. Otherwise a DropDownSpinnerAdapter is
 * built over the list with the platform's simple spinner layouts.
 */
@BindingAdapter(value = ["setItems"])
fun Spinner.setSpinnerItems(list: List<Any>?) {
    list?.also {
        val adapter = DropDownSpinnerAdapter(this, list, context,
                android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        setAdapter(adapter)
    }
}

/**
 * The adapter must be an ArrayAdapter, or the cast throws. The item is looked up by its toString,
 * so a null item looks up the text "null".
 */
@BindingAdapter(value = ["selectItem"])
fun Spinner.selectSpinnerItem(item: Any?) {
    adapter?.run {
        Log.d("devlog99", item.toString())
        // getPosition returns -1 when the text is absent, and that -1 then goes to setSelection
        // and into the tag.
        val position = (this as ArrayAdapter<Any>).getPosition(item.toString())
        Log.d("devlog88", position.toString() + "")
        // Passing false selects without animating the change.
        setSelection(position, false)
        // The view's tag holds the position last selected here.
        tag = position
    }
}

/**
 * Sets both layout and text direction: RTL when languageType equals "RTL" ignoring case, LTR for
 * any other value. A null view does nothing.
 */
fun applyRtlDirection(view: View?) {
    view?.run {

        var textDirection = View.TEXT_DIRECTION_LTR
        if (SessionManager.instance.languageType.equals("RTL", ignoreCase = true)) {
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            textDirection = View.TEXT_DIRECTION_RTL
        } else {
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            textDirection = View.TEXT_DIRECTION_LTR
        }
        setTextDirection(textDirection)
    }
}

/**
 * Zero gives an empty field. Otherwise the text has a leading space, the count and the singular or
 * plural label, e.g. 2 gives " 2 " followed by the children label.
 */
@BindingAdapter("childCount")
fun EditText.setChildCountText(count: Int) {
    var childCount = ""
    if (count != 0) {
        childCount =
                if (count == 1)
                    " ${count} ${StringKeys.SEARCH_FLIGHT_CHILD.getString()}"
                else
                    " ${count} ${StringKeys.SEARCH_FLIGHT_CHILDREN.getString()}"
    }

    setText(childCount)
}

/**
 * Always formats with two decimals, e.g. 12.5 with "QAR" gives "QAR 12.50". A null price clears
 * the text, and a null or empty currency shows the number alone.
 */
@BindingAdapter("priceLabel", "currency")
fun TextView.setFormattedPrice(price: Double?, currency: String?) {
    if (price == null) {
        text = ""
        return
    }
    val formatter = DecimalFormat("0.00")
    text = if (currency.isNullOrEmpty())
        formatter.format(price)
    else
        "$currency ${formatter.format(price)}"
}

@BindingAdapter("weightLabel", "weightLabelType")
fun TextView.setWeightText(label: String?, weight: String?) {
    if (weight.isNullOrBlank() || weight.toDouble() == 0.0) return
    // Only "P" means pound; any other label means kg, e.g. ("P", "20") gives "20 pound".
    val name = if (label == "P") "pound" else "kg"
    text = "$weight $name"
}

@BindingAdapter("isSameItem", "typeOfItem")
fun TextView.setSelectedIfSame(isSameAsTyping: TripType?, typeOfItem: TripType?) {
    // Selected exactly when both trip types are equal, including when both are null.
    this.isSelected = isSameAsTyping == typeOfItem
}

@BindingAdapter("itemType", "activityType")
fun TextView.setSelectedIfSameItem(itemType: RechargeType?, activityType: RechargeType?) {
    // Selected exactly when both recharge types are equal, including when both are null.
    this.isSelected = itemType == activityType
}

/**
 * Each base fare is multiplied by its passenger count and the sum's string is parsed back by
 * setPriceStringText, e.g. 100×2 + 50×1 + 0 with "QAR" gives "QAR 250.00". A null summary leaves
 * the text unchanged.
 */
@BindingAdapter(value = ["app:priceList", "app:adultCount", "app:childCount", "app:infantCount"])
fun TextView.setTotalPriceText(priceList: PriceSummary?, adult: Int, child: Int, infant: Int) {
    priceList?.also {
        this.setPriceStringText(
                (it.adultBaseFare * adult + it.childBaseFare * child + it.infantBaseFare * infant).toString(),
                it.selectedCurrency
        )
    }
}

@BindingAdapter(value = ["app:baggageInfo", "app:handBaggageInfo"])
fun TextView.setWeightLimitText(baggageInfo: BaggageInfo?, handBaggageInfo: HandBaggageInfo?) {
    var weight = ""
    if (handBaggageInfo != null && !handBaggageInfo.quantityAllowed.isNullOrBlank() && handBaggageInfo.quantityAllowed.toDouble() != 0.0)
        weight = "${handBaggageInfo.quantityAllowed} ${if (handBaggageInfo.quantityCode == "P") "pound" else "kg"}"

    if (baggageInfo != null && !baggageInfo.quantityAllowed.isNullOrBlank() && baggageInfo.quantityAllowed.toDouble() != 0.0)
        weight = "${baggageInfo.quantityAllowed} ${if (baggageInfo.unit == "P") "pound" else "kg"}"

    text = weight
}

/**
 * The view is disabled once the document is uploaded. A null item enables it.
 */
@BindingAdapter(value = ["app:uploadedDocumentsItem"])
fun TextView.setEnabledState(uploadedDocumentsItem: UploadedDocumentsItem?) {
    uploadedDocumentsItem?.also {
        isEnabled = !it.isUploaded
    } ?: run {
        isEnabled = true
    }
}

/**
 * Shows the document name with " Uploaded" appended when uploaded. A null item gives "", and a
 * null name on an uploaded item gives " Uploaded".
 */
@BindingAdapter(value = ["app:uploadedDocumentsItem"])
fun AppCompatEditText.setUploadedText(uploadedDocumentsItem: UploadedDocumentsItem?) {
    var text = ""
    uploadedDocumentsItem?.also {
        text = it.documentName ?: ""
        if (it.isUploaded)
            text += " Uploaded"
    }
    this.setText(text)
}

/**
 * A null or empty url loads the placeholder drawable at once. Otherwise the request is posted to
 * the view's queue, so it runs after the current binding pass, and uses the placeholder as both
 * the loading and the error image.
 */
@BindingAdapter(value = ["app:imageUrl", "app:placeHolderDrawable"])
fun AppCompatImageView.loadImageWithPlaceholder(imageUrl: String?, placeholderDrawable: Drawable?) {
    if (imageUrl != null && imageUrl.isNotEmpty()) {
        this.post {
            val requestBuilder = Glide
                    .with(this.context).load(imageUrl)
                    .placeholder(placeholderDrawable)
                    .fitCenter()
                    .error(placeholderDrawable)
            requestBuilder.thumbnail(
                    Glide.with(this.context)
                            .load(R.drawable.loader)
            )

            requestBuilder.listener(object : com.bumptech.glide.request.RequestListener<Drawable?> {
                // On failure a second load of the placeholder is posted into the view. Returning
                // false still lets Glide apply the error drawable to the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                    this@loadImageWithPlaceholder.post {
                        Glide.with(this@loadImageWithPlaceholder.context)
                                .load(placeholderDrawable)
                                .into(this@loadImageWithPlaceholder)
                    }
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?,
                                             dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide set the loaded resource on the view as usual.
                    return false
                }
            })
            requestBuilder.into(this)
        }
    } else {
        Glide.with(this.context).
                load(placeholderDrawable)
                .into(this)
    }
}

/**
 * Collects the distinct operating-airline image urls of the trip's legs in a set. Exactly one
 * distinct entry loads it in a circle with the multiple-flights drawable on error. Zero entries,
 * or several such as two airlines, show the multiple-flights drawable, and a null url counts as an
 * entry like any other.
 */
@BindingAdapter(value = ["app:tripsProposal"], requireAll = false)
fun AppCompatImageView.loadCarrierLogo(tripsProposal: Trip?) {
    val carriers = mutableSetOf<String?>()
    tripsProposal?.also {
        it.tripDetails?.forEach {
            carriers.add(it.operatingAirlineImg)
        }
    }

    var request: RequestBuilder<Drawable>? = null

    request = if (carriers.size == 1) {
        Glide.with(this.context).load(carriers.elementAt(0))
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.ic_flight_multiple)
    } else {
        Glide.with(this.context).load(R.drawable.ic_flight_multiple).
                apply(RequestOptions.circleCropTransform())
    }
    request.into(this)
}

/**
 * Works like loadCarrierLogo but over both the outbound and the return legs, so a round trip on
 * one airline still yields a single logo.
 */
@BindingAdapter(value = ["app:tripsItem"])
fun AppCompatImageView.loadCarrierLogoForTrip(tripsItem: TripsItem?) {
    val carriers = mutableSetOf<String?>()

    tripsItem?.trip?.also {
        it.tripDetails?.forEach {
            carriers.add(it.operatingAirlineImg)
        }
    }

    tripsItem?.returnTrip ?.also {
        it.tripDetails?.forEach {
            carriers.add(it.operatingAirlineImg)
        }
    }

    var request: RequestBuilder<Drawable>? = null

    request = if (carriers.size == 1) {
        Glide.with(this.context).load(carriers.elementAt(0))
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.ic_flight_multiple)
    } else {
        Glide.with(this.context).load(R.drawable.ic_flight_multiple).
                apply(RequestOptions.circleCropTransform())
    }
    request.into(this)
}

@BindingAdapter(value = ["app:price", "app:weight"])
fun AppCompatTextView.setPointsText(price: Double, weight: Double) {
    val weightString = DecimalFormat("0.00").format(weight)
    val weightLabel = StringKeys.ADD_POINTS_OF_ADDED_QR.getString()
    val priceString = DecimalFormat("0.00").format(price)
    val priceLabel = StringKeys.ADD_POINTS_OF_ADDED_FLAT.getString()

    // Both numbers use two decimals, e.g. weight 5 and price 10 give "5.00 % " and the QR label,
    // then " + 10.00 " and the flat label.
    text = "$weightString % $weightLabel + $priceString $priceLabel"
}

@BindingAdapter(value = ["app:stops"])
fun AppCompatTextView.setStopsText(stops: Int) {
    // Zero shows the non-stop label. Any other count comes before the same stop label, e.g. "2 "
    // plus that label.
    if (stops == 0)
        text = StringKeys.FLIGHT_LISTING_FILTER_NON_STOP.getString()
    else text = "$stops ${StringKeys.FLIGHT_LISTING_STOP.getString()}"
}

@BindingAdapter(value = ["app:duration"])
fun AppCompatTextView.setDurationText(duration: String?) {
    // A value with 4 or more characters is read as hour digits followed by two minute digits. For
    // example, "0230" gives hrs "02" and min "30", shown as "02", the hours label, "30" and the
    // minutes label. Null clears the text, and shorter strings show as given.
    if (duration == null) text = "" else if (duration.length >= 4) {
        val min = duration.substring(duration.length - 2)
        val hrs = duration.substring(0, duration.length - 2)
        // Hours of zero or non-numeric hours show minutes only, e.g. "0045" gives "45" and the
        // minutes label.
        if (hrs.toIntOrNull() == 0 || hrs.toIntOrNull() == null)
            text = "$min ${StringKeys.FLIGHT_LISTING_MIN.getString()}"
        else
            text = "$hrs ${StringKeys.FLIGHT_LISTING_HRS.getString()} $min ${StringKeys.FLIGHT_LISTING_MIN.getString()}"
    } else {
        text = duration
    }
}

/**
 * Distinct operating-airline names of the trip's legs: none gives empty text, one gives that name,
 * and more give the multiple_carrier string.
 */
@BindingAdapter(value = ["app:tripsProposal"], requireAll = false)
fun AppCompatTextView.setCarrierNameText(tripsProposal: Trip?) {
    val carrierNames = mutableSetOf<String?>()
    tripsProposal?.also {
        it.tripDetails?.forEach {
            carrierNames.add(it.operatingAirline)
        }
    }
    text =
            when (carrierNames.size) {
                0 -> ""
                1 -> carrierNames.elementAt(0)
                else -> context.getString(R.string.multiple_carrier)
            }
}

/**
 * Same rule as setCarrierNameText, applied over both the outbound and the return legs.
 */
@BindingAdapter(value = ["app:tripsItem"])
fun AppCompatTextView.setCarrierNameTextForTrip(tripsItem: TripsItem?) {
    val carrierNames = mutableSetOf<String?>()
    tripsItem?.trip?.also {
        it.tripDetails?.forEach {
            carrierNames.add(it.operatingAirline)
        }
    }

    tripsItem?.returnTrip?.also {
        it.tripDetails?.forEach {
            carrierNames.add(it.operatingAirline)
        }
    }
    text =
            when (carrierNames.size) {
                0 -> ""
                1 -> carrierNames.elementAt(0)
                else -> context.getString(R.string.multiple_carrier)
            }
}

@BindingAdapter(value = ["isLoading", "priceList"])
fun AppCompatTextView.setTruncatedText(isLoading: Boolean, text: String?) {
    // Null or blank text shows "N/A". While loading, or at 80 characters or fewer, the text is
    // kept whole; longer text becomes its first 80 characters plus "...".
    val truncatedText = text?.takeIf { it.isNotBlank() }?.let {
        if (isLoading || it.length <= 80)
            it
        else
            "${it.substring(0, 80)}..."
    } ?: "N/A"
    // The parameter named text hides the view's property, so the view is set through this.text.
    this.text = truncatedText
}

@BindingAdapter(value = ["errorText"])
fun TextInputLayout.setErrorText(errorText: String?) {
    // A null or empty message removes the error and turns the error display off. Any other message
    // shows it.
    if (errorText.isNullOrEmpty()) {
        this.error = null
        this.isErrorEnabled = false
    } else {
        this.error = errorText
        this.isErrorEnabled = true
    }
}

/**
 * Unlike the child and infant fields, the adult count always shows. Only 1 takes the singular
 * label; any other count, 0 included, takes the plural, with no leading space.
 */
@BindingAdapter("adultCount")
fun EditText.setAdultCountText(count: Int) {
    setText(
            if (count == 1)
                "$count ${StringKeys.SEARCH_FLIGHT_ADULT.getString()}"
            else
                "$count ${StringKeys.SEARCH_FLIGHT_ADULTS.getString()}"
    )
}

@BindingAdapter("priceLabel", "currencyCode")
fun TextView.setPriceStringText(price: String?, currencyCode: String?) {
    if (price.isNullOrEmpty()) {
        text = ""
        return
    }
    val formatter = DecimalFormat("0.00")
    text = if (currencyCode.isNullOrEmpty())
        formatter.format(price.toDouble())
    else
        "$currencyCode ${formatter.format(price.toDouble())}"
}

/**
 * Sums each type's taxes times its passenger count, not the base fares, then formats the result as
 * setPriceStringText does.
 */
@BindingAdapter(value = ["app:priceList", "app:adultCount", "app:childCount", "app:infantCount"])
fun TextView.setBaseTotalPriceText(priceList: PriceSummary?, adult: Int, child: Int, infant: Int) {
    priceList?.also {
        this.setPriceStringText(
                (it.adultTaxes * adult + it.childTaxes * child + it.infantTaxes * infant).toString(),
                it.selectedCurrency
        )
    }
}

@BindingAdapter(value = ["app:priceLabel"])
fun AppCompatTextView.setVisibilityText(priceLabel: String?) {
    // A null or empty label makes the view GONE with empty text. Any other label makes it VISIBLE
    // and shows the label.
    var label = priceLabel
    if (priceLabel.isNullOrEmpty()) {
        visibility = View.GONE
        label = ""
    } else visibility = View.VISIBLE
    text = label
}

/**
 * Zero gives an empty field. Otherwise the singular or plural infant label follows the count, with
 * a leading space as in the child field.
 */
@BindingAdapter("infantCount")
fun EditText.setInfantCountText(count: Int) {
    var infantCount = ""
    if (count != 0) {
        infantCount =
                if (count == 1)
                    " $count ${StringKeys.SEARCH_FLIGHT_INFANT.getString()}"
                else
                    " $count ${StringKeys.SEARCH_FLIGHT_INFANTS.getString()}"
    }

    setText(infantCount)
}

// ---------------------------------------------------------------------------------------------
// The names and call forms the bindings and screens use besides the adapters above. Each one
// does what the adapter it names does.

/**
 * Loads url into the view; while it loads, and when it is blank or fails, the placeholder shows.
 */
fun loadImage(view: ImageView?, url: String?, placeholder: Drawable?) {
    view ?: return
    // A blank url sets the placeholder directly without starting a Glide request.
    if (url.isNullOrBlank()) {
        view.setImageDrawable(placeholder)
        return
    }
    Glide.with(view.context).load(url).placeholder(placeholder).error(placeholder).into(view)
}

fun applyImage(view: ImageView?, url: String?, placeholder: Drawable?) = loadImage(view, url, placeholder)

/**
 * Shows text, or fallback when text is null or empty.
 */
@JvmOverloads
fun bindText(view: TextView?, text: CharSequence?, fallback: CharSequence? = null) {
    view?.text = if (text.isNullOrEmpty()) fallback else text
}

/**
 * No fallback is given, so a null or empty message leaves the view with no text.
 */
fun setMessageText(view: TextView?, message: CharSequence?) = bindText(view, message)

/**
 * Shows message as the hint of a text input layout.
 */
fun setLayoutMessage(layout: TextInputLayout?, message: CharSequence?) {
    layout?.hint = message
}

/**
 * Shows the whole text when expanded, else its first three lines ending in an ellipsis.
 */
fun setExpandableText(view: TextView?, expanded: Boolean, text: CharSequence?) {
    view ?: return
    view.text = text
    // Int.MAX_VALUE lifts the line limit. Collapsing sets both the 3-line cap and the END ellipsis
    // so the last line truncates.
    view.maxLines = if (expanded) Int.MAX_VALUE else 3
    view.ellipsize = if (expanded) null else android.text.TextUtils.TruncateAt.END
}

// Layout direction from the session's language, as applyRtlDirection sets it.
fun applyLayoutDirection(view: View?) = applyRtlDirection(view)

fun applyRtl(view: View?) = applyRtlDirection(view)

fun rtlSupportDirection(view: View?) = applyRtlDirection(view)

fun prepareRootView(view: View?) = applyRtlDirection(view)

fun setLayoutDirection(view: View?) = applyRtlDirection(view)

fun bindCardView(view: View?) = applyRtlDirection(view)

fun applyRtlSeekBarDirection(view: View?) = applyRtlDirection(view)

fun setupLayout(view: View?) = applyRtlDirection(view)

/**
 * JvmName is needed because this extension compiles to the same static signature as
 * applyRtlDirection(View?) above.
 */
@JvmName("applyRtlDirectionOf")
fun View?.applyRtlDirection() = applyRtlDirection(this)

// Mirroring for right-to-left sessions, as mirrorForRtl does it.
@JvmName("mirrorViewForRtl")
fun mirrorForRtl(view: View?) {
    view?.mirrorForRtl()
}

fun applyRtlMirror(view: View?) = mirrorForRtl(view)

fun setDirectionIcon(view: View?) = mirrorForRtl(view)

/**
 * PIN boxes follow the session's direction like the other PIN screens.
 */
fun setupPinView(view: View?) = mirrorForRtl(view)

// Prices.
fun setPrice(view: TextView, price: Double?, currency: String?) = view.setFormattedPrice(price, currency)

fun setPriceText(view: TextView, price: String?, currency: String?) = view.setPriceStringText(price, currency)

fun setPriceWithCurrency(view: TextView, price: String?, currency: String?) = view.setPriceStringText(price, currency)

/**
 * The pay button reads the label, then the total with two decimals, e.g. "Book for QAR 250.00".
 */
fun setPayButton(view: TextView, total: Double, label: String?) {
    // Blank parts are filtered out, so a null label with 250 gives "250.00" with no leading space.
    view.text = listOf(label.orEmpty(), DecimalFormat("0.00").format(total)).filter { it.isNotBlank() }.joinToString(" ")
}

// Flights.
fun setAirlineLogo(view: AppCompatImageView, trip: Trip?) = view.loadCarrierLogo(trip)

fun setAirlineName(view: AppCompatTextView, trip: Trip?) = view.setCarrierNameText(trip)

fun setTripLabel(view: AppCompatTextView, tripsItem: TripsItem?) {
    // A null item leaves the text as it was, whereas calling the adapter with null would set empty
    // text.
    tripsItem?.let { view.setCarrierNameTextForTrip(it) }
}

/**
 * Null becomes "", which is shorter than 4 characters, so the view gets empty text, the same
 * result the adapter gives for null.
 */
fun setFormattedText(view: AppCompatTextView, duration: String?) = view.setDurationText(duration ?: "")

@JvmName("setDurationTextOf")
fun setDurationText(view: AppCompatTextView?, duration: String?) {
    view?.setDurationText(duration ?: "")
}

// The other adapters called as plain functions.
@JvmName("setVisibilityTextOf")
fun setVisibilityText(view: AppCompatTextView?, label: String?) {
    view?.setVisibilityText(label)
}

@JvmName("setAdultCountTextOf")
fun setAdultCountText(view: EditText?, count: Int) {
    view?.setAdultCountText(count)
}

@JvmName("setChildCountTextOf")
fun setChildCountText(view: EditText?, count: Int) {
    view?.setChildCountText(count)
}

@JvmName("setInfantCountTextOf")
fun setInfantCountText(view: EditText?, count: Int) {
    view?.setInfantCountText(count)
}

@JvmName("setSelectedIfSameOf")
fun setSelectedIfSame(view: TextView?, isSameAsTyping: TripType?, typeOfItem: TripType?) {
    view?.setSelectedIfSame(isSameAsTyping, typeOfItem)
}

@JvmName("setErrorTextOf")
fun setErrorText(layout: TextInputLayout?, errorText: String?) {
    layout?.setErrorText(errorText)
}

@JvmName("loadImageWithPlaceholderOf")
fun loadImageWithPlaceholder(view: AppCompatImageView?, imageUrl: String?, placeholderDrawable: Drawable?) {
    view?.loadImageWithPlaceholder(imageUrl, placeholderDrawable)
}

@JvmName("setSpinnerItemsOf")
fun setSpinnerItems(spinner: Spinner?, list: List<Any>?) {
    spinner?.setSpinnerItems(list)
}

@JvmName("selectSpinnerItemOf")
fun selectSpinnerItem(spinner: Spinner?, item: Any?) {
    spinner?.selectSpinnerItem(item)
}

/**
 * Selects item in the spinner's list, as selectSpinnerItem does.
 */
fun setSpinnerSelection(spinner: Spinner?, item: Any?) = selectSpinnerItem(spinner, item)
