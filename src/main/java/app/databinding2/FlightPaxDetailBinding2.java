/*
 * Abstract binding for a passenger-detail card. It exposes the card, three icons, eighteen text
 * views and a recycler view as final fields. It also declares a FlightPaxDetailViewModel and a
 * PaxDetailsHandler variable, whose setters the concrete subclass implements. The constructor
 * takes views in the order the layout maps them and stores them by position. The arguments are
 * typed only by view class, so swapping two text arguments would still compile and put the wrong
 * views in the fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel;

public abstract class FlightPaxDetailBinding2 extends ViewDataBinding {

    public final CardView paxCard;

    public final AppCompatImageView paxEditImage;

    public final AppCompatTextView paxAgeText;

    public final AppCompatTextView paxBaggageText;

    public final AppCompatImageView paxIconImage;

    public final AppCompatTextView paxDobText;

    public final AppCompatTextView paxEmailText;

    public final AppCompatTextView paxErrorText;

    public final AppCompatTextView paxFareText;

    public final AppCompatTextView paxFirstNameText;

    public final AppCompatTextView paxGenderText;

    public final AppCompatTextView paxInfoText;

    public final AppCompatTextView paxLastNameText;

    public final AppCompatTextView paxMealText;

    public final AppCompatTextView paxNationalityText;

    public final AppCompatTextView paxPassportExpiryText;

    public final AppCompatTextView paxPassportText;

    public final AppCompatTextView paxPhoneText;

    public final RecyclerView paxRecyclerView;

    public final AppCompatImageView paxRemoveImage;

    public final AppCompatTextView paxSeatText;

    public final AppCompatTextView paxTitleText;

    public final AppCompatTextView paxTypeText;

    /**
     * Set through the abstract setViewModel.
     */
    public FlightPaxDetailViewModel viewModel;

    /**
     * Set through the abstract setListener.
     */
    public FlightPaxDetailsActivityNew.PaxDetailsHandler listener;

    /**
     * Among the many view arguments, the constructor keeps the first CardView, the three image
     * views, the eighteen text views and the RecyclerView.
     */
    public FlightPaxDetailBinding2(Object obj, View view, int i, Barrier barrier, Barrier barrier2, Barrier barrier3, Barrier barrier4, Barrier barrier5, Barrier barrier6, Barrier barrier7, CardView cardView, CardView cardView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, RecyclerView recyclerView, View view2, View view3) {
        super(obj, view, i);
        this.paxCard = cardView;
        // Images map in order: the first becomes paxEditImage, the second paxRemoveImage and the
        // third paxIconImage.
        this.paxEditImage = appCompatImageView;
        this.paxRemoveImage = appCompatImageView2;
        this.paxIconImage = appCompatImageView3;
        // Text views map in alphabetical order of the field names: the first becomes paxAgeText,
        // the fourteenth paxPassportText and the eighteenth paxTypeText.
        this.paxAgeText = appCompatTextView;
        this.paxBaggageText = appCompatTextView2;
        this.paxDobText = appCompatTextView3;
        this.paxEmailText = appCompatTextView4;
        this.paxErrorText = appCompatTextView5;
        this.paxFareText = appCompatTextView6;
        this.paxFirstNameText = appCompatTextView7;
        this.paxGenderText = appCompatTextView8;
        this.paxInfoText = appCompatTextView9;
        this.paxLastNameText = appCompatTextView10;
        this.paxMealText = appCompatTextView11;
        this.paxNationalityText = appCompatTextView12;
        this.paxPassportExpiryText = appCompatTextView13;
        this.paxPassportText = appCompatTextView14;
        this.paxPhoneText = appCompatTextView15;
        this.paxSeatText = appCompatTextView16;
        this.paxTitleText = appCompatTextView17;
        this.paxTypeText = appCompatTextView18;
        this.paxRecyclerView = recyclerView;
    }

    public abstract void setListener(FlightPaxDetailsActivityNew.PaxDetailsHandler paxDetailsHandler);

    public abstract void setViewModel(FlightPaxDetailViewModel flightPaxDetailViewModel);
}
