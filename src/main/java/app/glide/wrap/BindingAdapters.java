/*
 * Gathers the adapters that generated bindings call into static methods of one class. Each method
 * forwards its arguments unchanged to BindingAdaptersKt or to a library adapter. Layout direction,
 * image, text and price methods pass their view and values straight on, so their behaviour lives
 * in BindingAdaptersKt, and several names reach the same method. The list methods all end in
 * setAdapter, which hands the items, item binding, adapter, ids, view-holder factory and diff
 * config to the bindingcollectionadapter library in one call.
 */
package app.glide.wrap;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.flight.booking.TripType;
import app.model2.BaggageInfo;
import app.model2.HandBaggageInfo;
import app.model2.Trip;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The binding adapters of BindingAdaptersKt (and the data-binding library's text, check and
 * list adapters) as static methods of a class, under the names the generated bindings call them
 * by. ViewBindingAdapters and RecyclerViewBindings are the same methods under other class names.
 */
public class BindingAdapters {
    /**
     * Protected, so only the package or a subclass can create an instance; every method is static
     * and needs none.
     */
    protected BindingAdapters() {
    }

    // Layout direction and mirroring for the session's language.
    public static void applyRtlDirection(View view) { BindingAdaptersKt.applyRtlDirection(view); }

    /**
     * Takes the same single view as applyRtlDirection; each name goes to the BindingAdaptersKt
     * method of the same name.
     */
    public static void setLayoutDirection(View view) { BindingAdaptersKt.setLayoutDirection(view); }

    public static void setupLayout(View view) { BindingAdaptersKt.setupLayout(view); }

    /**
     * The mirroring names also take only the view, so any choice of direction is made inside
     * BindingAdaptersKt, not by the layout.
     */
    public static void mirrorForRtl(View view) { BindingAdaptersKt.mirrorForRtl(view); }

    public static void applyRtlMirror(View view) { BindingAdaptersKt.applyRtlMirror(view); }

    public static void setDirectionIcon(View view) { BindingAdaptersKt.setDirectionIcon(view); }

    /**
     * The pin view goes through the same one-argument form as the layout-direction methods.
     */
    public static void setupPinView(View view) { BindingAdaptersKt.setupPinView(view); }

    // Images.
    public static void loadImage(AppCompatImageView view, String url) { BindingAdaptersKt.loadImage(view, url); }

    /**
     * The URL and placeholder go on unchanged, null included; what is drawn for a null URL is
     * decided in BindingAdaptersKt.
     */
    public static void applyImage(ImageView view, String url, Drawable placeholder) {
        BindingAdaptersKt.applyImage(view, url, placeholder);
    }

    public static void loadImageWithPlaceholder(AppCompatImageView view, String url, Drawable placeholder) {
        BindingAdaptersKt.loadImageWithPlaceholder(view, url, placeholder);
    }

    /**
     * The logo methods, and the carrier-name methods further down, take the whole Trip and leave
     * picking the carrier to BindingAdaptersKt.
     */
    public static void loadCarrierLogo(AppCompatImageView view, Trip trip) { BindingAdaptersKt.loadCarrierLogo(view, trip); }

    public static void setAirlineLogo(AppCompatImageView view, Trip trip) { BindingAdaptersKt.setAirlineLogo(view, trip); }

    // Texts.
    public static void setText(TextView view, CharSequence text) { TextViewBindingAdapter.setText(view, text); }

    /**
     * Unlike setText above, which uses the library adapter that skips text equal to what the view
     * already shows, bindText goes to BindingAdaptersKt.
     */
    public static void bindText(TextView view, CharSequence text) { BindingAdaptersKt.bindText(view, text); }

    /**
     * The three-argument form passes the fallback on as well; which text is shown is chosen in
     * BindingAdaptersKt.
     */
    public static void bindText(TextView view, CharSequence text, CharSequence fallback) {
        BindingAdaptersKt.bindText(view, text, fallback);
    }

    public static void setVisibilityText(AppCompatTextView view, String label) { BindingAdaptersKt.setVisibilityText(view, label); }

    /**
     * Stops arrive as a plain int, so the layout passes a number, not a formatted label.
     */
    public static void setStopsText(AppCompatTextView view, int stops) { BindingAdaptersKt.setStopsText(view, stops); }

    public static void setDurationText(AppCompatTextView view, String duration) { BindingAdaptersKt.setDurationText(view, duration); }

    /**
     * Takes the same kind of String as setDurationText, under another name.
     */
    public static void setFormattedText(AppCompatTextView view, String duration) { BindingAdaptersKt.setFormattedText(view, duration); }

    public static void setCarrierNameText(AppCompatTextView view, Trip trip) { BindingAdaptersKt.setCarrierNameText(view, trip); }

    public static void setAirlineName(AppCompatTextView view, Trip trip) { BindingAdaptersKt.setAirlineName(view, trip); }

    /**
     * Both baggage objects go on together to the one BindingAdaptersKt call that sets the text.
     */
    public static void setWeightLimitText(TextView view, BaggageInfo baggage, HandBaggageInfo handBaggage) {
        BindingAdaptersKt.setWeightLimitText(view, baggage, handBaggage);
    }

    /**
     * Passenger counts are written into EditText fields, with one method and one int per passenger
     * type.
     */
    public static void setAdultCountText(EditText view, int count) { BindingAdaptersKt.setAdultCountText(view, count); }

    public static void setChildCountText(EditText view, int count) { BindingAdaptersKt.setChildCountText(view, count); }

    public static void setInfantCountText(EditText view, int count) { BindingAdaptersKt.setInfantCountText(view, count); }

    /**
     * Passes the selected trip type and the row's own type; the comparison itself happens in
     * BindingAdaptersKt.
     */
    public static void setSelectedIfSame(TextView view, TripType isSameAsTyping, TripType typeOfItem) {
        BindingAdaptersKt.setSelectedIfSame(view, isSameAsTyping, typeOfItem);
    }

    // Prices.
    public static void setFormattedPrice(TextView view, Double price, String currency) {
        // The price is a boxed Double and may be null; it is passed on as it is, together with its
        // currency.
        BindingAdaptersKt.setFormattedPrice(view, price, currency);
    }

    /**
     * Here the price is already a String, with a currency code beside it.
     */
    public static void setPriceStringText(TextView view, String price, String currencyCode) {
        BindingAdaptersKt.setPriceStringText(view, price, currencyCode);
    }

    /**
     * Both values are primitive doubles, so the layout has to supply numbers, not null.
     */
    public static void setPointsText(AppCompatTextView view, double price, double weight) {
        BindingAdaptersKt.setPointsText(view, price, weight);
    }

    /**
     * The total, as a double, and the button label go to BindingAdaptersKt together.
     */
    public static void setPayButton(TextView view, double total, String label) { BindingAdaptersKt.setPayButton(view, total, label); }

    // Check boxes and radio buttons.
    public static void setChecked(CompoundButton view, boolean checked) { CompoundButtonBindingAdapter.setChecked(view, checked); }

    // Lists: items shown in a RecyclerView through their item binding.
    public static <T> void setAdapter(RecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        // The element type T ties the list, the adapter and the diff config together, while the
        // item binding and ids may be declared for a supertype of T.
        BindingRecyclerViewAdapters.setAdapter(view, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }

    public static <T> void bind(RecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        // Every list name below forwards here, so a change to how lists are bound is made once, in
        // setAdapter.
        setAdapter(view, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }

    public static <T> void setItems(RecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                    BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                    BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        setAdapter(view, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }

    public static <T> void bindItems(RecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                     BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                     BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        setAdapter(view, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }

    public static <T> void bindAirlines(RecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                        BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                        BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        // Airline lists take the same path as any other list.
        setAdapter(view, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }

    public static <T> void setRecyclerItems(RecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                            BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        setAdapter(view, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }

    public static <T> void bindRecyclerView(RecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                            BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        setAdapter(view, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }
}
