/*
 * Abstract binding for a notification list item that stores its image and four text views twice.
 * They are kept once under layout-style names and once under the aliases iconView, titleView,
 * subtitleView, causeTitleView and timeView. Both sets point to the same view objects, so code may
 * use either, and a concrete subclass passes the views in.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.notification.viewModel.NotificationViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {
  /**
   * Public slot for the item's view model; nothing in this class reads or assigns it.
   */
  public NotificationViewModel mNotificationViewModel;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView nowText;

  public final AppCompatTextView dateText;

  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout notificationLayout, AppCompatImageView imageView, View line,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatTextView nowText, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.nowText = nowText;
    this.dateText = dateText;
    // The names the detail binding uses for the same views: the picture, the date, the text,
    // the title and the "visit now" link.
    this.iconView = imageView;
    // The names cross over: titleView is nowText and causeTitleView is titleText, so check both
    // sets before renaming either.
    this.titleView = nowText;
    this.subtitleView = descriptionText;
    this.causeTitleView = titleText;
    this.timeView = dateText;
  }

  public final AppCompatImageView iconView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView causeTitleView;
  public final AppCompatTextView timeView;
}
