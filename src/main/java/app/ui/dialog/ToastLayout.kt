/*
 * Builds and shows a custom-styled toast. Callers fill the public fields of ToastBuilder and call
 * show(), which creates a ToastLayout whose init copies those fields and inflates the toast
 * layout. When a style resource is set, the StyleableToast attributes override the copied values.
 * show() then restyles the layout's background drawable, the text and its typeface, and the start
 * and end icons with matching padding. Last, it recycles the attributes and wraps the layout in a
 * new Toast with the chosen gravity and duration.
 */
package app.ui.dialog

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import com.ralsafen.yougoapp.R
import java.util.Locale

class ToastLayout private constructor(builder: ToastBuilder): LinearLayout(builder.context) {
    /**
     * Style resource and the attributes read from it. The attributes are obtained only when
     * styleRes is positive and are recycled near the end of show().
     */
    private var styleRes = 0
    private var attributes: TypedArray? = null

    /**
     * A zero in a color, icon or font field means unset, and the matching styling step is skipped.
     * As a result, a color whose value is 0 is never applied through these fields.
     */
    private var cornerRadius = 0
    private var backgroundColor = 0
    private var strokeColor = 0
    private var iconStartRes = 0
    private var iconEndRes = 0
    private var strokeWidth = 0
    private var textColor = 0
    private var textBold = false
    private var fontRes = 0
    private var solidBackground = false
    private var duration = 0
    private var gravity = 80
    private var message: String? = null
    private var textSize = 0f
    /**
     * Set only from a style text size, and it marks that size as pixels. The init block does not
     * copy it, so a size set on the builder is applied in sp.
     */
    private var hasTextSize = false
    /**
     * Filled in by ToastBuilder.show() with the toast, the inflated root layout and its text view.
     */
    private var toast: Toast? = null
    private var layout: LinearLayout? = null
    private var textView: AppCompatTextView? = null

    /**
     * Copies the builder settings once. A style resource can still overwrite them later in show().
     */
    init {
        backgroundColor = builder.backgroundColor
        cornerRadius = builder.cornerRadius
        iconEndRes = builder.iconEndRes
        iconStartRes = builder.iconStartRes
        strokeColor = builder.strokeColor
        strokeWidth = builder.strokeWidth
        solidBackground = builder.solidBackground
        textColor = builder.textColor
        textSize = builder.textSize
        textBold = builder.textBold
        fontRes = builder.fontRes
        message = builder.message
        gravity = builder.gravity
        duration = builder.duration
    }

    class ToastBuilder (val context: Context) {
        var strokeWidth = 0
        var textColor = 0
        var textSize = 0f
        var textBold = false
        var fontRes = 0
        var iconStartRes = 0
        var iconEndRes = 0
        var backgroundColor = 0
        var strokeColor = 0
        /**
         * -1 keeps the layout's own corner radius, and any value of 0 or more replaces it.
         */
        var cornerRadius = -1
        var message: String? = null
        /**
         * Only Toast.LENGTH_LONG gives a long toast. Any other value becomes short.
         */
        var duration = 0
        var gravity = 80
        var solidBackground = false
        private var toastView: ToastLayout? = null
        /**
         * Set the fields before calling this, because the new ToastLayout reads them once in its
         * init. Each call makes a new ToastLayout, view and Toast.
         */
        fun show() {
            toastView = ToastLayout(this)
            val mRootView: View = View.inflate(toastView!!.context, R.layout.styleable_layout, null)
            // The inflated root must be a LinearLayout whose background is a GradientDrawable, as
            // the casts here and below require.
            toastView!!.layout = mRootView.rootView as LinearLayout
            toastView!!.textView = mRootView.findViewById(R.id.textview)

            if (toastView!!.styleRes > 0)
                toastView!!.attributes = toastView!!.context.obtainStyledAttributes(toastView!!.styleRes, R.styleable.StyleableToast)
            if (toastView!!.styleRes != 0) {
                val mDefValue = ContextCompat.getColor(toastView!!.context, R.color.default_background_color)
                val mDefRadius = toastView!!.resources.getDimension(R.dimen.default_corner_radius).toInt()
                toastView!!.solidBackground = toastView!!.attributes!!.getBoolean(R.styleable.StyleableToast_stSolidBackground, false)
                toastView!!.backgroundColor = toastView!!.attributes!!.getColor(R.styleable.StyleableToast_stColorBackground, mDefValue)
                toastView!!.cornerRadius = toastView!!.attributes!!.getDimension(R.styleable.StyleableToast_stRadius, mDefRadius.toFloat()).toInt()
                toastView!!.duration = toastView!!.attributes!!.getInt(R.styleable.StyleableToast_stLength, 0)
                toastView!!.gravity = toastView!!.attributes!!.getInt(R.styleable.StyleableToast_stGravity, 80)

                // Style gravity values 1 and 2 map to other gravity constants. Any other value is
                // used as given, and 80 is used when the attribute is missing.
                when {
                    toastView!!.gravity == 1 -> {
                        toastView!!.gravity = 17
                    }
                    toastView!!.gravity == 2 -> {
                        toastView!!.gravity = 48
                    }
                }
                // A stroke is applied only when the style gives both a color and a width.
                if (toastView!!.attributes!!.hasValue(R.styleable.StyleableToast_stStrokeColor)) {
                    if (toastView!!.attributes!!.hasValue(R.styleable.StyleableToast_stStrokeWidth)) {
                        toastView!!.strokeWidth = toastView!!.attributes!!.getDimension(R.styleable.StyleableToast_stStrokeWidth, 0f).toInt()
                        toastView!!.strokeColor = toastView!!.attributes!!.getColor(R.styleable.StyleableToast_stStrokeColor, 0)
                    }
                }
            }

            // mutate() gives this view its own drawable state, so the alpha, stroke, radius and
            // color changes below do not alter other users of the same background resource.
            val bgDrawable: GradientDrawable = toastView!!.layout!!.background.mutate() as GradientDrawable
            bgDrawable.alpha = toastView!!.resources.getInteger(R.integer.defaultBackgroundAlpha)
            if (toastView!!.strokeWidth > 0)
                bgDrawable.setStroke(toastView!!.strokeWidth, toastView!!.strokeColor)
            if (toastView!!.cornerRadius > -1)
                bgDrawable.cornerRadius = toastView!!.cornerRadius.toFloat()
            if (toastView!!.backgroundColor != 0)
                bgDrawable.setColor(toastView!!.backgroundColor)
            // A solid background replaces the default alpha set above with the full alpha.
            if (toastView!!.solidBackground)
                bgDrawable.alpha = toastView!!.resources.getInteger(R.integer.fullBackgroundAlpha)
            toastView!!.layout!!.background = bgDrawable

            if (toastView!!.styleRes != 0) {
                // The current text color is the fallback, so a style without a text color leaves
                // the color unchanged.
                toastView!!.textColor = toastView!!.attributes!!.getColor(R.styleable.StyleableToast_stTextColor, toastView!!.textView!!.currentTextColor)
                toastView!!.textBold = toastView!!.attributes!!.getBoolean(R.styleable.StyleableToast_stTextBold, false)
                toastView!!.textSize = toastView!!.attributes!!.getDimension(R.styleable.StyleableToast_stTextSize, 0f)
                toastView!!.fontRes = toastView!!.attributes!!.getResourceId(R.styleable.StyleableToast_stFont, 0)
                toastView!!.hasTextSize = toastView!!.textSize > 0
            }
            toastView!!.textView!!.text = message
            if (toastView!!.textColor != 0)
                toastView!!.textView!!.setTextColor(toastView!!.textColor)
            // A size read from the style attributes is already in pixels; a builder size is in sp
            if (toastView!!.textSize > 0)
                toastView!!.textView!!.setTextSize(if (toastView!!.hasTextSize) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_SP, toastView!!.textSize)

            if (toastView!!.fontRes > 0)
                // With a custom font, bold is applied as the font's style. Without one, the next
                // step makes the existing typeface bold.
                toastView!!.textView!!.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(toastView!!.context, toastView!!.fontRes), if (toastView!!.textBold) Typeface.BOLD else Typeface.NORMAL)

            if (toastView!!.textBold && toastView!!.fontRes == 0)
                toastView!!.textView!!.setTypeface(toastView!!.textView!!.typeface, Typeface.BOLD)
            if (toastView!!.styleRes != 0) {
                toastView!!.iconStartRes = toastView!!.attributes!!.getResourceId(R.styleable.StyleableToast_stIconStart, 0)
                toastView!!.iconEndRes = toastView!!.attributes!!.getResourceId(R.styleable.StyleableToast_stIconEnd, 0)
            }
            // The side with the icon gets toast_horizontal_padding_icon_side and the other side
            // gets toast_horizontal_padding_empty_side. The sides are mirrored when the default
            // locale is right-to-left.
            val mVerticalPadding = toastView!!.resources.getDimension(R.dimen.toast_vertical_padding).toInt()
            val mHorizontalPadding = toastView!!.resources.getDimension(R.dimen.toast_horizontal_padding_icon_side).toInt()
            val mHorizontalPaddingDuo = toastView!!.resources.getDimension(R.dimen.toast_horizontal_padding_empty_side).toInt()
            val iconSize = toastView!!.resources.getDimension(R.dimen.icon_size).toInt()

            var start: Drawable?
            var end:  Drawable?

            if (toastView!!.iconStartRes != 0) {
                // A start icon alone is placed before the text in reading direction.
                start = ContextCompat.getDrawable(toastView!!.context, toastView!!.iconStartRes)
                if (start != null) {
                    start.setBounds(0, 0, iconSize, iconSize)
                    toastView!!.textView!!.setCompoundDrawablesRelative(start, null, null, null)
                    if (isRtl()) {
                        toastView!!.layout!!.setPadding(mHorizontalPaddingDuo, mVerticalPadding, mHorizontalPadding, mVerticalPadding)
                    } else {
                        toastView!!.layout!!.setPadding(mHorizontalPadding, mVerticalPadding, mHorizontalPaddingDuo, mVerticalPadding)
                    }
                }
            }

            if (toastView!!.iconEndRes != 0) {
                end = ContextCompat.getDrawable(toastView!!.context, toastView!!.iconEndRes)
                if (end != null) {
                    end.setBounds(0, 0, iconSize, iconSize)
                    // This call clears any start icon set above, so when both icons are set the
                    // next block puts them back.
                    toastView!!.textView!!.setCompoundDrawablesRelative(null, null, end, null)
                    if (isRtl()) {
                        toastView!!.layout!!.setPadding(mHorizontalPadding, mVerticalPadding, mHorizontalPaddingDuo, mVerticalPadding)
                    } else {
                        toastView!!.layout!!.setPadding(mHorizontalPaddingDuo, mVerticalPadding, mHorizontalPadding, mVerticalPadding)
                    }
                }
            }

            // With both icons, fresh drawables are loaded and placed with setCompoundDrawables,
            // which uses left and right rather than start and end. The padding then takes the
            // icon-side value on both sides.
            if (toastView!!.iconStartRes != 0 && toastView!!.iconEndRes != 0) {
                start = ContextCompat.getDrawable(toastView!!.context, toastView!!.iconStartRes)
                end = ContextCompat.getDrawable(toastView!!.context, toastView!!.iconEndRes)

                if (start != null && end != null) {
                    start.setBounds(0, 0, iconSize, iconSize)
                    end.setBounds(0, 0, iconSize, iconSize)
                    toastView!!.textView!!.setCompoundDrawables(start, null, end, null)
                    toastView!!.layout!!.setPadding(mHorizontalPadding, mVerticalPadding, mHorizontalPadding, mVerticalPadding)
                }
            }
            toastView!!.attributes?.recycle()
            toastView!!.toast = Toast(toastView!!.context)
            // A centered toast gets a zero vertical offset, and other gravities keep the toast's
            // default y offset.
            toastView!!.toast!!.setGravity(
                toastView!!.gravity,
                0,
                if (toastView!!.gravity == Gravity.CENTER)
                    0
                else
                    toastView!!.toast!!.yOffset
            )
            toastView!!.toast!!.duration = if (toastView!!.duration != Toast.LENGTH_LONG) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            toastView!!.toast!!.view = toastView!!.layout
            toastView!!.toast!!.show()
        }
    }

    companion object {
        /**
         * Direction comes from the default locale, not from any view's own layout direction.
         */
        fun isRtl() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }
}
