/*
 * Forwards the component, root and local field count to ViewDataBinding and keeps references to
 * one image view and two text views for subclasses and callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with an icon, a title and a subtitle.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView ivSearchFlight;

    /**
     * The icon parameter is stored in the field named ivSearchFlight.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, TextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ivSearchFlight = icon;
    }

}
