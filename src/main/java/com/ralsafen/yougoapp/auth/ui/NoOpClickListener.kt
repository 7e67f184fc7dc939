/*
 * Click listener whose onClick ignores every click.
 */
package com.ralsafen.yougoapp.auth.ui

import android.view.View

object NoOpClickListener : View.OnClickListener { override fun onClick(v: View) {} }
