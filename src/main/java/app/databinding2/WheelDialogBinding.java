/*
 * Abstract binding for a wheel picker dialog. The constructor receives the header, close icon,
 * wheel and button views but keeps only the title and subtitle texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.utils.wheelview.WheelVerticalView;

public abstract class WheelDialogBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * The wheel view itself is not kept in any field of this class.
   */
  public WheelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogHeader, AppCompatImageView closeIcon, RelativeLayout wheelLayout,
      WheelVerticalView wheelView, RelativeLayout btnLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
