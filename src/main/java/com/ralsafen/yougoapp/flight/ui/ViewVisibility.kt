/*
 * Extension helpers that switch a view between VISIBLE and GONE. Unlike INVISIBLE, GONE also gives
 * up the view's layout space.
 */
package com.ralsafen.yougoapp.flight.ui

import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Visible, or removed from the layout when false. */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** Removes the view from the layout. */
fun View.hide() {
    visibility = View.GONE
}
