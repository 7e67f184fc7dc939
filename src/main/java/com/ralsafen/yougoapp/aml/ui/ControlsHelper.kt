/*
 * Styles a TextView in one call. The size in sp is the ViewType base plus the WidgetsSize delta,
 * FontType gives the typeface style, and FontStyle turns all caps on or off. A null view is
 * ignored.
 */
package com.ralsafen.yougoapp.aml.ui

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

/** Kinds of text a screen shows, each with its own base size. */
enum class ViewType(val sizeSp: Float) {
    TEXT_TITLE(18f),
    TEXT_SUB_TITLE(16f),
    TEXT_BODY(14f)
}

/** Scales a ViewType's size. */
enum class WidgetsSize(val delta: Float) {
    WIDGET_SMALL(-2f),
    WIDGET_NORMAL(0f),
    WIDGET_LARGE(2f)
}

enum class FontType(val typefaceStyle: Int) {
    REGULAR(Typeface.NORMAL),
    BOLD(Typeface.BOLD)
}

@Suppress("EnumEntryName")
enum class FontStyle {
    normal,
    upper
}

/** Applies the app's text sizes, weights and cases to screen controls. */
object ControlsHelper {

    @JvmStatic
    @JvmOverloads
    fun setFontSize(
        view: TextView?,
        type: ViewType,
        size: WidgetsSize = WidgetsSize.WIDGET_NORMAL,
        font: FontType = FontType.REGULAR,
        style: FontStyle = FontStyle.normal
    ) {
        if (view == null) return
        // Example: TEXT_TITLE with WIDGET_SMALL gives 18 - 2 = 16 sp, and TEXT_BODY with
        // WIDGET_LARGE also gives 16 sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, type.sizeSp + size.delta)
        view.setTypeface(view.typeface, font.typefaceStyle)
        view.isAllCaps = style == FontStyle.upper
    }
}
