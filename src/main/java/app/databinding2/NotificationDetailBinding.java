/*
 * Binds a notification detail screen to a view model whose messages LiveData holds a response
 * wrapping one notification. executeBindings walks viewModel, messages, value and res with a null
 * check at each step. It shows the image, formatted receive date, description and cause title, and
 * hides the visit-now view when the url is empty. That view's click reads the same chain again and
 * opens the url. Bits in mDirtyFlags come from setViewModel, from the observed LiveData and from
 * invalidateAll.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.ApiResponse;
import app.model2.NotificationData;
import app.ui.listeners.PositionedClickListener;
import app.util.TextBindingAdapter;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.notification.viewModel.NotificationViewModel;
import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;

/**
 * Acts as its own click callback. The single listener uses id 1, and onItemClick does not look at
 * the id.
 */
public class NotificationDetailBinding extends NotificationItemBinding  implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar (slot 6) and the image container (slot 7) are looked up by id. Slots 0 to 5
     * are tagged views captured in the constructor.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View.OnClickListener mCallback1504;

    /**
     * 0x1 marks a new LiveData value, 0x2 a new view model and 0x4 a full rebind. invalidateAll
     * replaces the initial -1 with 0x4. Bits 0x8 and 0x10 are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imageContainer, 7);
    }

    public NotificationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, covering the two id-mapped views and the six tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the messages LiveData at slot 0. The casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.causeTitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1504 = new PositionedClickListener(this, 1);
        // Runs last so the first pass has 0x4 set and binds the label and click listener as well
        // as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops pending 0x1 and 0x2. Every block in executeBindings
                // also runs on 0x4, since 0x7 includes it, so no update is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19, the view model, is accepted; other ids return false.
        if (19 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.mNotificationViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers the whole 0x7 block: re-reading messages, re-registering the LiveData,
            // and rebinding the text and image views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the messages LiveData registered in executeBindings. Other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                MutableLiveData viewModelLiveData = (MutableLiveData) object;
                return onChangeViewModelLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(int fieldId) {
        // Only fieldId 0 sets 0x1 and asks for a rebind; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a LiveData change during binding set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationData viewModelMessagesGetValueRes = null;
        String viewModelMessagesGetValueResGetUrl = null;
        String viewModelMessagesGetValueResGetImage = null;
        String viewModelMessagesGetValueResGetCauseTitle = null;
        LiveData<ApiResponse> viewModelMessages = null;
        boolean androidTextTextUtilsIsEmptyViewModelMessagesUrl = false;
        int androidTextTextUtilsIsEmptyViewModelMessagesUrlViewGONEViewVISIBLE = 0;
        ApiResponse viewModelMessagesGetValue = null;
        String viewModelMessagesGetValueResGetDescription = null;
        String stringsGetString = null;
        String viewModelMessagesGetValueResGetReceiveDate = null;
        String formattedReceiveDate = null;
        NotificationViewModel viewModel = mNotificationViewModel;
        // Runs on 0x4 only, so the label is looked up once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
                StringKeys.notificationVisitNow();
                // read the localized "visit now" label
                stringsGetString = LocalizedStrings.Companion.getString("Key_Notification_VisitNow");
        }
        // 0x7 covers all three bits, so any change re-reads the whole chain from the view model
        // down to res.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
                // Registration moves to the current LiveData, or is dropped when it is null, so
                // later values reach onFieldChange and set 0x1.
                updateLiveDataRegistration(0, viewModelMessages);


                if (viewModelMessages != null) {
                    // read viewModel.messages.getValue()
                    viewModelMessagesGetValue = viewModelMessages.getValue();
                }


                if (viewModelMessagesGetValue != null) {
                    // read viewModel.messages.getValue().res
                    viewModelMessagesGetValueRes = viewModelMessagesGetValue.getRes();
                }


                // If any link is null (no view model, no LiveData, no value or no res), every
                // field stays null. The image and texts are then bound with null, and the url
                // counts as empty.
                if (viewModelMessagesGetValueRes != null) {
                    // read viewModel.messages.getValue().res.url
                    viewModelMessagesGetValueResGetUrl = viewModelMessagesGetValueRes.getUrl();
                    // read viewModel.messages.getValue().res.receiveDate
                    viewModelMessagesGetValueResGetReceiveDate = viewModelMessagesGetValueRes.getReceiveDate();
                    // read viewModel.messages.getValue().res.image
                    viewModelMessagesGetValueResGetImage = viewModelMessagesGetValueRes.getImage();
                    // read viewModel.messages.getValue().res.causeTitle
                    viewModelMessagesGetValueResGetCauseTitle = viewModelMessagesGetValueRes.getCauseTitle();
                    // read viewModel.messages.getValue().res.description
                    viewModelMessagesGetValueResGetDescription = viewModelMessagesGetValueRes.getDescription();
                }


                // read android.text.TextUtils.isEmpty(viewModel.messages.getValue().res.url)
                androidTextTextUtilsIsEmptyViewModelMessagesUrl = TextUtils.isEmpty(viewModelMessagesGetValueResGetUrl);
                // Reformats the receive date from the YYYY_MM_DD_HH_MM_SS pattern to
                // DD_MMM_YYYY_HH_MM_AA. It is called on every pass through this block, also with a
                // null date, and the result goes to titleView.
                formattedReceiveDate = DialogHolder.formatDate(viewModelMessagesGetValueResGetReceiveDate, DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidTextTextUtilsIsEmptyViewModelMessagesUrl) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
            }
                // hide the "visit now" button when there is no url
                androidTextTextUtilsIsEmptyViewModelMessagesUrlViewGONEViewVISIBLE = androidTextTextUtilsIsEmptyViewModelMessagesUrl ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null is passed as the placeholder, so no fallback drawable is supplied for the
            // notification image.
            BindingAdaptersKt.loadImageWithPlaceholder(this.iconView, viewModelMessagesGetValueResGetImage, null);
            // titleView receives the formatted receive date. timeView is the view that shows the
            // visit-now label, gets the click listener and is hidden for an empty url.
            TextBindingAdapter.setText(this.titleView, formattedReceiveDate);
            TextBindingAdapter.setText(this.subtitleView, viewModelMessagesGetValueResGetDescription);
            TextBindingAdapter.setText(this.causeTitleView, viewModelMessagesGetValueResGetCauseTitle);
            // TextUtils.isEmpty treats null and "" alike, so a missing notification, a null url
            // and an empty url all give GONE. Any other url gives VISIBLE.
            this.timeView.setVisibility(androidTextTextUtilsIsEmptyViewModelMessagesUrlViewGONEViewVISIBLE);
        }
        // Runs on 0x4 only, because the listener and label are fixed for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.timeView.setOnClickListener(mCallback1504);
            TextBindingAdapter.setText(this.timeView, stringsGetString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceViewId, View callbackArg_0) {


                // read viewModel
                NotificationViewModel viewModel = mNotificationViewModel;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.messages
                LiveData<ApiResponse> vMsg = null;
                // read viewModel.messages != null
                boolean vMsgJavaLangObjectNull = false;
                // read viewModel.messages.getValue()
                ApiResponse vMsgGetValue = null;
                //read viewModel.messages.getValue() != null
                boolean vMsgGetValueJavaLangObjectNull = false;
                // read viewModel.messages.getValue().res
                NotificationData vMsgGetValueRes = null;
                // read viewModel.messages.getValue().res != null
                boolean vMsgGetValueResJavaLangObjectNull = false;
                // The chain is read again at click time rather than taken from the last bind, so a
                // value posted after the last pass is the one used.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    vMsg = viewModel.getMessages();

                    vMsgJavaLangObjectNull = (vMsg) != (null);
                    if (vMsgJavaLangObjectNull) {


                        vMsgGetValue = vMsg.getValue();

                        vMsgGetValueJavaLangObjectNull = (vMsgGetValue) != (null);
                        if (vMsgGetValueJavaLangObjectNull) {


                            vMsgGetValueRes = vMsgGetValue.getRes();

                            vMsgGetValueResJavaLangObjectNull = (vMsgGetValueRes) != (null);
                        }
                    }
                }
                // openUrl runs only when the whole chain is non-null. The url is passed without an
                // emptiness check, though the view is hidden whenever it is empty.
                if (vMsgGetValueResJavaLangObjectNull) {


                    // The root view's context is used to open the url.
                    DialogHolder.openUrl(getRoot().getContext(), vMsgGetValueRes.getUrl());
                }
    }
}
