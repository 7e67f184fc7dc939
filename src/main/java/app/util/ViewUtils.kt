/*
 * Each member only passes its arguments, nulls included, to the top-level function of the same
 * name in app.glide.wrap and returns its result. @JvmStatic lets Java call each one as
 * ViewUtils.name(...).
 */
package app.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * The view helpers the bindings call through one name: each is the app's binding adapter of the
 * same name (app.glide.wrap.BindingAdaptersKt).
 */
object ViewUtils {
    @JvmStatic
    fun applyRtlDirection(view: View?) = app.glide.wrap.applyRtlDirection(view)

    @JvmStatic
    fun mirrorForRtl(view: View?) = app.glide.wrap.mirrorForRtl(view)

    @JvmStatic
    fun loadImageWithPlaceholder(view: AppCompatImageView?, imageUrl: String?, placeholder: Drawable?) =
        app.glide.wrap.loadImageWithPlaceholder(view, imageUrl, placeholder)
}
