/*
 * Binds one DTH plan row. It fills labels and an input hint from a DthPlanData model, switches two
 * card views from the model's showList LiveData, and routes clicks on the row's views to a
 * DthPlansActivity.DthPlanHandler. Each setter stores its value, sets its bit in dirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the same lock and
 * updates only the views whose bits are set. The amount label is bound both ways, so text edits
 * flow back into the model through textWatcher, while handler and position are read only when a
 * click arrives in onItemClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;

import app.model2.DthPlanData;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

/**
 * Extends the layout's base binding, which holds the model, handler, position and the views passed
 * to super. It is also the callback for every PositionedClickListener created in the constructor.
 */
public class DthPlansBinding4 extends DthPlansBinding3 implements PositionedClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table passed to mapBindings. The static block fills slots 11 and 12, which the
     * constructor casts to the second and third container views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;

    public final CardView cardContainer;

    public final AppCompatTextView titleLabel;

    public final AppCompatTextView amountLabel;

    public final AppCompatTextView dateLabel;

    public final AppCompatTextView timeLabel;

    public final AppCompatTextView validityLabel;

    public final AppCompatTextView descriptionLabel;

    /**
     * Each of the eight listeners is created once in the constructor with its own number, and that
     * number reaches onItemClick as sourceId.
     */
    public final View.OnClickListener firstClickListener;

    public final View.OnClickListener secondClickListener;

    public final View.OnClickListener thirdClickListener;

    public final View.OnClickListener fourthClickListener;

    public final View.OnClickListener fifthClickListener;

    public final View.OnClickListener sixthClickListener;

    public final View.OnClickListener seventhClickListener;

    public final View.OnClickListener eighthClickListener;

    // Two-way listener for the amount label text
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Whenever text changes update model
            String text = TextViewBindingAdapter.getTextString(amountLabel);
            // Reads the model field once into a local so the null check and the call act on the
            // same instance. With no model the edit is dropped.
            DthPlanData rechargeModel2 = rechargeModel;
            if ((rechargeModel2) != null) {
                rechargeModel2.setReceiveValue(text);
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 showList changed, 0x2 position, 0x4 plan data, 0x8 listener,
     * 0x10 full refresh from invalidateAll. It starts as all ones, and the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        // IDs that require index-based reference mapping
        sViewsWithIds.put(com.ralsafen.yougoapp.R.id.secondcontainer, 11);
        sViewsWithIds.put(com.ralsafen.yougoapp.R.id.thirdcontainer, 12);
    }

    public DthPlansBinding4(DataBindingComponent bindingComponent, View root) {
        // Collects 13 views under root into slots 0–12 and hands the array to the private
        // constructor. The index each cast uses must match the slot the layout gives that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DthPlansBinding4(DataBindingComponent bindingComponent, View root, Object[] viewReferences) {
        // The 1 is the number of observed local fields: field 0 is the showList LiveData
        // registered in executeBindings.
        super(
                bindingComponent,
                root,
                1,
                (LinearLayout) viewReferences[2],
                (CardView) viewReferences[8],
                (AppCompatEditText) viewReferences[9],
                // Second container
                (LinearLayout) viewReferences[11],
                // Third container
                (AppCompatImageView) viewReferences[12]);

        // Clears the binding tags the layout put on these views once they have been located.
        this.rootContainer.setTag(null);
        this.cardView.setTag(null);
        this.amountInput.setTag(null);

        // Assign root
        this.rootLayout = (RelativeLayout) viewReferences[0];
        this.rootLayout.setTag(null);

        // Assign plan card container
        this.cardContainer = (CardView) viewReferences[1];
        this.cardContainer.setTag(null);

        // labels
        this.titleLabel = (AppCompatTextView) viewReferences[10];
        this.titleLabel.setTag(null);

        this.amountLabel = (AppCompatTextView) viewReferences[3];
        this.amountLabel.setTag(null);

        this.dateLabel = (AppCompatTextView) viewReferences[4];
        this.dateLabel.setTag(null);

        this.timeLabel = (AppCompatTextView) viewReferences[5];
        this.timeLabel.setTag(null);

        this.validityLabel = (AppCompatTextView) viewReferences[6];
        this.validityLabel.setTag(null);

        this.descriptionLabel = (AppCompatTextView) viewReferences[7];
        this.descriptionLabel.setTag(null);

        // Attach binding to root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Prepare click listeners for each card action
        this.firstClickListener = new PositionedClickListener(this, 8);
        // Numbers pair views with actions as attached in executeBindings: 2 rootContainer, 1
        // cardContainer, 8 titleLabel, 3 amountLabel, 4 dateLabel, 5 timeLabel, 6 validityLabel, 7
        // descriptionLabel. Only 8 reaches the position callback.
        this.secondClickListener = new PositionedClickListener(this, 4);
        this.thirdClickListener = new PositionedClickListener(this, 6);
        this.fourthClickListener = new PositionedClickListener(this, 2);
        this.fifthClickListener = new PositionedClickListener(this, 7);
        this.sixthClickListener = new PositionedClickListener(this, 3);
        this.seventhClickListener = new PositionedClickListener(this, 5);
        this.eighthClickListener = new PositionedClickListener(this, 1);

        // Trigger first rebind
        invalidateAll();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a setter running during the pass marks a
     * new rebind instead of being lost. It then recomputes only what the masks select: 0x15
     * (showList, plan, full) for visibility, 0x14 (plan, full) for texts and hint, 0x10 for
     * listeners and the localized button text.
     */
    @Override
    public void executeBindings() {
        // Capture dirty flags and reset
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Model read once into a local so the whole pass uses one instance even if setPlanData
        // runs meanwhile.
        DthPlanData rechargeModel = this.rechargeModel;
        int viewState2 = 0;
        long validFlagCheck = dirtyFlag & 0x15L;
        String displayText;
        String recieveValue;
        String valueWithCurrency;
        String amountInputHint;
        int viewState;

        if (validFlagCheck != 0L) {
            // Text values need a plan or full change, so a showList-only pass (0x1) leaves them
            // null. They are not applied then, because the later 0x14 check also fails.
            if ((dirtyFlag & 0x14L) != 0L) {
                String maxValue;
                String sendCurrency;
                String sendValue;
                if (rechargeModel != null) {
                    maxValue = rechargeModel.getMaxSendValue();
                    displayText = rechargeModel.getDisplayText();
                    sendCurrency = rechargeModel.getSendCurrency();
                    recieveValue = rechargeModel.getReceiveValue();
                    sendValue = rechargeModel.getSendValue();
                } else {
                    maxValue = null;
                    displayText = null;
                    sendCurrency = null;
                    recieveValue = null;
                    sendValue = null;
                }

                // Example: sendValue "10", sendCurrency "USD" and maxValue "500" give "10USD" for
                // the description label and "10 - 500" as the amount input hint.
                valueWithCurrency = sendValue + sendCurrency;
                amountInputHint = sendValue + " - " + maxValue;
            } else {
                amountInputHint = null;
                displayText = null;
                valueWithCurrency = null;
                recieveValue = null;
            }

            // Fetch LiveData to determine UI visibility
            LiveData<Boolean> innerData = rechargeModel != null ? rechargeModel.getShowList() : null;

            // Registers the LiveData as observed field 0. Its value changes come back through
            // onFieldChange and onStateChanged as bit 0x1, which runs this pass again.
            updateLiveDataRegistration(0, innerData);

            // safeUnbox turns a null LiveData or null value into false, so without a model
            // cardView shows and cardContainer is hidden.
            boolean safeUnboxInnerData = ViewDataBinding.safeUnbox(innerData != null ? innerData.getValue() : null);

            if (validFlagCheck != 0L) {
                if (safeUnboxInnerData) {
                    dirtyFlag |= 64L;
                    dirtyFlag |= 256L;
                } else {
                    dirtyFlag |= 32L;
                    dirtyFlag |= 128L;
                }
            }

            // showList true shows cardContainer and hides cardView. False does the
            // reverse.
            viewState = safeUnboxInnerData ? View.VISIBLE : View.GONE;
            if (safeUnboxInnerData) {
                viewState2 = 8;
            }
        } else {
            // No visibility work this pass. These defaults are never applied, because the 0x15
            // check below fails as well.
            viewState = 0;
            amountInputHint = null;
            displayText = null;
            valueWithCurrency = null;
            recieveValue = null;
        }

        // Localized Get Price button text
        long priceFlag = dirtyFlag & 0x10L;
        String getPriceText;
        if (priceFlag != 0L) {
            StringKeys.getGeneralGetPrice();
            // Looked up only on full refreshes (0x10), so the button text changes only when
            // invalidateAll runs again.
            getPriceText = LocalizedStrings.getString("Key_General_Get_Price");
        } else {
            getPriceText = null;
        }

        // Click handlers
        if (priceFlag != 0L) {
            // Listeners and the text watcher are attached only on a full refresh. They stay in
            // place across later passes, since the handler and position they use are read at click
            // time.
            this.rootContainer.setOnClickListener(fourthClickListener);
            this.cardContainer.setOnClickListener(eighthClickListener);
            TextViewBindingAdapter.setText((TextView) titleLabel, (CharSequence) getPriceText);

            this.titleLabel.setOnClickListener(firstClickListener);
            this.amountLabel.setOnClickListener(sixthClickListener);
            // Passes textWatcher as the inverse listener, so text changes in the amount label are
            // written back into the model via setReceiveValue.
            TextViewBindingAdapter.setTextWatcher(this.amountLabel, null, null, null, textWatcher);
            this.dateLabel.setOnClickListener(secondClickListener);
            this.timeLabel.setOnClickListener(seventhClickListener);
            this.validityLabel.setOnClickListener(thirdClickListener);
            this.descriptionLabel.setOnClickListener(fifthClickListener);
        }

        // Toggle view visibilities
        if ((dirtyFlag & 0x15L) != 0) {
            this.cardView.setVisibility(viewState2);
            this.cardContainer.setVisibility(viewState);
        }

        // Update text values of labels
        if ((dirtyFlag & 0x14L) != 0) {
            this.amountInput.setHint(amountInputHint);
            // Setting the model's receive value here fires textWatcher, which writes the same text
            // back. TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText((TextView) amountLabel, (CharSequence) recieveValue);
            TextViewBindingAdapter.setText((TextView) validityLabel, (CharSequence) displayText);
            TextViewBindingAdapter.setText((TextView) descriptionLabel, (CharSequence) valueWithCurrency);
        }
    }

    /**
     * Each case loads handler and model. Ids 1–7 break to the single onPlanSelected call after the
     * switch, or return early when no handler is set. For example, a dateLabel click arrives as 4
     * and, with a handler present, calls onPlanSelected with the current model. Unknown ids do
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids 1 to 7 select the plan; id 8 selects it together with its position
        DthPlansActivity.DthPlanHandler handler;
        DthPlanData planData;
        switch (sourceId) {
            case 1:
                handler = planHandler;
                planData = rechargeModel;
                if (handler != null) {
                    break;
                }
                return;
            case 2:
                handler = planHandler;
                planData = rechargeModel;
                if (handler != null) {
                    break;
                }
                return;
            case 3:
                handler = planHandler;
                planData = rechargeModel;
                if (handler != null) {
                    break;
                }
                return;
            case 4:
                handler = planHandler;
                planData = rechargeModel;
                if (handler != null) {
                    break;
                }
                return;
            case 5:
                handler = planHandler;
                planData = rechargeModel;
                if (handler != null) {
                    break;
                }
                return;
            case 6:
                handler = planHandler;
                planData = rechargeModel;
                if (handler != null) {
                    break;
                }
                return;
            case 7:
                handler = planHandler;
                planData = rechargeModel;
                if (handler != null) {
                    break;
                }
                return;
            case 8: {
                DthPlansActivity.DthPlanHandler positionHandler = planHandler;
                Integer position = selectedIndex;
                DthPlanData positionPlanData = rechargeModel;
                if (positionHandler != null) {
                    positionHandler.onPlanPositionSelected(positionPlanData, position.intValue());
                }
                return;
            }
            default:
                return;
        }

        handler.onPlanSelected(planData);
    }

    /**
     * The handler is read only in onItemClick, so bit 0x8 marks a pending pass but no view update
     * depends on it. 2 is the id setVariable maps to this setter.
     */
    public void setListener(DthPlansActivity.DthPlanHandler listener) {
        this.planHandler = listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x4 makes the next pass recompute texts, hint and visibility, and register the new
     * model's showList. 18 is this variable's id in setVariable.
     */
    public void setPlanData(DthPlanData planData) {
        this.rechargeModel = planData;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Only local field 0, the showList LiveData, is observed. A true result tells the framework to
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts to changes of the showList LiveData
        switch (localFieldId) {
            case 0:
                MutableLiveData value = (MutableLiveData) object;
                return onStateChanged(fieldId);
        }
        return false;
    }

    /**
     * The position is used only when titleLabel is clicked (id 8). Bit 0x2 is set, but
     * executeBindings checks no mask containing it.
     */
    public void setPosition(Integer position) {
        this.selectedIndex = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Handles LiveData updates: showList
     */
    public final boolean onStateChanged(int id) {
        // Only field id 0 marks bit 0x1. Other field ids return false and leave the flags
        // untouched.
        switch (id) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 6 position, 18 plan data, 2 listener. The cast throws if the
     * object has another type, and false tells the caller the id belongs to no variable here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setPosition((Integer) variable);
        } else if (18 == variableId) {
            setPlanData((DthPlanData) variable);
        } else if (2 == variableId) {
            setListener((DthPlansActivity.DthPlanHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 lies inside every mask executeBindings checks, so one
            // full pass rebinds everything.
            this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

}
