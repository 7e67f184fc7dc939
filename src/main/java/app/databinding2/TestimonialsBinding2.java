/*
 * Drives the testimonials screen. A RecyclerView is filled from the view model's item binding and
 * the testimonial list inside its LiveData response, and a localized post button calls
 * ClickHandler.openPostTestimonials. Setters for the view model and the listener store values in
 * inherited fields, mark bits 2 and 4, and request a rebind. executeBindings registers an observer
 * on the current LiveData at field slot 0, so a later value change comes back through
 * onFieldChange, sets bit 1 and rebinds the list. Bit 8, from invalidateAll, also applies RTL
 * direction, the button text and its click listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model2.TestimonialsResponse;
import app.glide.wrap.BindingAdapters;
import app.ui.listeners.PositionedClickListener;
import app.ui.listeners.PositionedClickListener.PositionClickCallback;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity.ClickHandler;
import com.ralsafen.yougoapp.renlelin.viewmodel.TestimonialsViewModel;

import java.util.List;

/**
 * Implements PositionClickCallback so that taps on the post button, routed through mCallback1,
 * reach onItemClick.
 */
public class TestimonialsBinding2 extends TestimonialsBinding implements PositionClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one untagged view: add_testimonials is found by id and placed in slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout testimonialsLayout;
    @NonNull
    public final AppCompatButton postButton;
    /**
     * Bit 1 marks a LiveData value change, bit 2 the view model, bit 4 the listener and bit 8 a
     * full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.add_testimonials, 3);
    }

    public TestimonialsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root is 0, the RecyclerView 1, the button 2 and the id-mapped layout 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TestimonialsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument reserves one observable field slot, the one that
        // updateLiveDataRegistration fills as slot 0.
        super(bindingComponent, view, 1, (LinearLayout) bindings[3], (RecyclerView) bindings[1]);
        this.testimonialsLayout = (LinearLayout) bindings[0];
        this.testimonialsLayout.setTag(null);
        this.postButton = (AppCompatButton) bindings[2];
        this.postButton.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so the first pass can attach it to the post button.
        this.mCallback1 = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 8 triggers every refresh that bits 1, 2 and 4
            // would.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 20 is the view model and id 2 the listener, and any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (20 == i) {
            setViewModel((TestimonialsViewModel) obj);
        } else if (2 != i) {
            return false;
        } else {
            setListener((ClickHandler) obj);
        }
        return true;
    }

    @Override // app.databinding2.TestimonialsBinding
    public void setViewModel(@Nullable TestimonialsViewModel testimonialsViewModel) {
        this.viewModel = testimonialsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies under the id that setVariable maps to the view model, then schedules a rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // app.databinding2.TestimonialsBinding
    public void setListener(@Nullable ClickHandler clickHandler) {
        this.handler = clickHandler;
        synchronized (this) {
            // Bit 4 refreshes no view, because the handler is read only when the button is tapped.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // app.ui.listeners.PositionedClickListener.PositionClickCallback
    public final void onItemClick(int i, View view) {
        // Read at tap time. A null handler leaves the tap without effect.
        ClickHandler clickHandler = this.handler;
        boolean z = false;
        if (clickHandler != null) {
            z = true;
        }
        if (z) {
            clickHandler.openPostTestimonials();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        List list;
        ItemBinding itemBinding;
        String str = null;
        // Snapshots and clears the flags under the lock, so changes made during this pass set new
        // bits.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TestimonialsViewModel testimonialsViewModel = this.viewModel;
        // 11 is bits 1, 2 and 8, so the list refreshes on a LiveData change, a new view model or a
        // full invalidation.
        long j2 = 11 & j;
        if (j2 != 0) {
            LiveData liveData;
            if (testimonialsViewModel != null) {
                itemBinding = testimonialsViewModel.getItemBinding();
                liveData = testimonialsViewModel.getTestimonials();
            } else {
                liveData = null;
                itemBinding = null;
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when the LiveData is
            // null. Observing LiveData also needs a LifecycleOwner set on the binding.
            updateLiveDataRegistration(0, liveData);
            // The value is read at bind time. A null view model, LiveData, value or response
            // leaves the list null.
            TestimonialsResponse testimonialsResponse = liveData != null ? (TestimonialsResponse) liveData.getValue() : null;
            if (testimonialsResponse != null) {
                list = testimonialsResponse.getTestimonialData();
            } else {
                list = null;
            }
        } else {
            itemBinding = null;
            list = null;
        }
        // j3 is non-zero only for a full invalidation, so the button setup is not repeated on list
        // changes.
        long j3 = j & 8;
        if (j3 != 0) {
            StringKeys.testimonialsPostTestimonial();
            str = LocalizedStrings.get("Key_Testimonials_PostTestimonial");
        }
        if (j3 != 0) {
            BindingAdaptersKt.applyRtlDirection(this.testimonialsLayout);
            this.postButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setText(this.postButton, str);
        }
        if (j2 != 0) {
            // Runs only when the list inputs were due. With no view model, both the item binding
            // and the list are null here.
            BindingAdapters.setItems(this.recyclerView, itemBinding, list, null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field slot, and only slot 0, the LiveData, is ever registered.
        if (i != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        // Passes on the changed field id so that onDataLoadedChanged can decide whether a rebind
        // is needed.
        return onDataLoadedChanged(i2);
    }

    public final boolean onDataLoadedChanged(int i) {
        // Field id 0 means the whole value changed, which is what a LiveData observer reports.
        // Returning true lets the library schedule a rebind, and bit 1 makes executeBindings
        // reread the list. Other ids return false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
