/*
 * Provides one shared child-click listener for expandable lists that reports every child click as
 * unhandled, so the list's default handling still applies.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.view.View
import android.widget.ExpandableListView

/**
 * Child click listener that ignores all child clicks.
 */
object NoOpChildClickListener : ExpandableListView.OnChildClickListener {
    override fun onChildClick(
        p: ExpandableListView,
        v: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        return false
    }
}
