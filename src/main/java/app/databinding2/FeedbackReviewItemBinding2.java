/*
 * Holds the view handles for one review card: the card, a circular avatar, name and date labels, a
 * rating bar and three more text labels. It also carries a review record, a display string and a
 * click callback. No setter is declared, so callers assign those three fields directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.ReviewData;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList;

/**
 * Binding for one review card. reviewText is a separate String, so the shown text need not come
 * from review.
 */
public abstract class FeedbackReviewItemBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public final CircularImageView avatarView;

  public final AppCompatTextView nameLabel;

  public final AppCompatTextView dateLabel;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView commentLabel;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView countLabel;

  /**
   * All three bound fields are public and start null, so any reader must allow for a missing
   * review, text or handler.
   */
  public ReviewData review;

  public String reviewText;

  public FeedbackReviewList.ReviewListener clickHandler;

  /**
   * Parameter names do not match roles: cardView2 is the circular image view and becomes
   * avatarView. The LinearLayout gets no field. The first two text views go to name and date, and
   * the three after the rating bar go to comment, title and count, in that order.
   */
  public FeedbackReviewItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CircularImageView cardView2,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppCompatRatingBar appCompatRatingBar, LinearLayout linearLayout,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarView = cardView2;
    this.nameLabel = appCompatTextView;
    this.dateLabel = appCompatTextView2;
    this.ratingBar = appCompatRatingBar;
    this.commentLabel = appCompatTextView3;
    this.titleLabel = appCompatTextView4;
    this.countLabel = appCompatTextView5;
  }
}
