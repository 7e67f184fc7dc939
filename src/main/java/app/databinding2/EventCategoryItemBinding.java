/*
 * Binds an event-category card layout: the constructor finds the layout's views once and stores
 * them in a 19-slot array, and afterwards only the root card's click handler is ever bound. A
 * click on the card reaches onItemClick, which runs the EventAction stored by setListener, if one
 * is set. Setters and invalidateAll record pending work as bits in dirtyFlags and request a
 * rebind. executeBindings then takes those bits under the object's lock and applies the views they
 * select. Only bit 4, which invalidateAll sets, changes a view, so a new listener is picked up at
 * the next click without any rebind work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.event.listener.EventAction;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel;

public class EventCategoryItemBinding extends ConstraintBarrierBaseBinding implements PositionedClickListener.PositionClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;
    public final CardView cardView;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills, for views
        // found by id. Slot 0 is the root card, so the slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEventPic, 1);
        sViewsWithIds.put(R.id.tvPopular, 2);
        sViewsWithIds.put(R.id.tvEventName, 3);
        sViewsWithIds.put(R.id.tvServiceLbl, 4);
        sViewsWithIds.put(R.id.tvServiceValue, 5);
        sViewsWithIds.put(R.id.barrierService, 6);
        sViewsWithIds.put(R.id.tvGroupSizeLbl, 7);
        sViewsWithIds.put(R.id.tvGroupSize, 8);
        sViewsWithIds.put(R.id.barrierGroup, 9);
        sViewsWithIds.put(R.id.tvActivityLbl, 10);
        sViewsWithIds.put(R.id.tvActivityLevel, 11);
        sViewsWithIds.put(R.id.barrierActivityLvl, 12);
        sViewsWithIds.put(R.id.viewSeparator, 13);
        sViewsWithIds.put(R.id.ivCal, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.ivTime, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvPrice, 18);
    }

    public EventCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 slots are the root card at index 0 plus the 18 id-mapped views at indexes 1 to
        // 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private EventCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException; the barriers, images and texts go to the base binding.
        super(bindingComponent, root, 0, (Barrier)bindings[12], (Barrier)bindings[9], (Barrier)bindings[6], (AppCompatImageView)bindings[14], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[16], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[17], (View)bindings[13]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        // Registers this binding on the root view under the data-binding tag, so the binding can
        // be looked up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the only id this binding creates, so onItemClick does not need to check
        // sourceId.
        this.clickListener = new PositionedClickListener(this, 1);
        // Replaces the all-ones value set above with just bit 4, so the first executeBindings
        // attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // pass keeps its bit for the next pass instead of losing it.
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 4 comes only from invalidateAll, so the listener is attached once per full rebind,
        // not on every listener change.
        if ((pendingFlags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasListener = false;
        // The action is read when the click happens, so a later setListener affects the next click
        // even though no view is rebound.
        EventAction action = this.viewData;
        if (action != null) {
            hasListener = true;
        }

        if (hasListener) {
            action.execute();
        }

    }

    public void setListener(@Nullable EventAction listener) {
        this.viewData = listener;
        synchronized(this) {
            // Bit 1 marks the listener as changed; executeBindings never tests it, so the pass
            // this requests updates no views.
            this.dirtyFlags |= 1L;
        }

        // 2 is the listener's variable id, the same id setVariable routes to setListener.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 2 goes to setListener and id 18 is accepted; any other id returns false, so the
        // caller knows this layout lacks that variable.
        if (2 == variableId) {
            this.setListener((EventAction)variable);
        } else {
            if (18 != variableId) {
                handled = false;
                return handled;
            }

            // the item variable is only type-checked; nothing in this layout binds it
            EventCategoryViewModel.CategorySection section = (EventCategoryViewModel.CategorySection)variable;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until the next executeBindings clears the bits.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so any bits already pending are replaced by the
            // full-rebind bit.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
