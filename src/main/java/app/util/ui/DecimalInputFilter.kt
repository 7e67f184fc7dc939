/*
 * Each edit is checked against the whole text it would produce, not just against the typed
 * characters.
 */
package app.util.ui

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field hold at most [integerDigits] digits before the point and [decimalDigits]
 * after it: an edit that would break either is refused.
 */
class DecimalInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {

    /**
     * With 5 and 2 the pattern is ^\d{0,5}(\.\d{0,2})?$. "12.45" passes and "12.453" fails, while
     * an empty field or a lone "." still passes.
     */
    private val pattern = Regex("^\\d{0,$integerDigits}(\\.\\d{0,$decimalDigits})?$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        // null keeps the edit as typed. An empty string replaces the inserted text with nothing,
        // so the field stays as it was.
        return if (pattern.matches(result)) null else ""
    }
}
