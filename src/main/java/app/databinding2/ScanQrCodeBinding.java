/*
 * Abstract data-binding base for a QR scanning screen. It keeps the code entry field, the scan and
 * back images, one relative layout and the bottom navigation, and publishes each again under a
 * second name. Bindable slots hold the handler and view model; the concrete binding implements
 * their setters, and the getters here return the fields as they stand, null until assigned. The
 * submit row, banner and scanner view passed to the constructor are not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode.BindingHandler;
import com.ralsafen.yougoapp.qrCode.viewModel.ScanQrCodeViewModel;

public abstract class ScanQrCodeBinding extends ViewDataBinding {
    @Bindable
    public BindingHandler mHandler;
    @Bindable
    public ScanQrCodeViewModel mViewModel;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final AppCompatEditText etQr;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivScan;
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Views are assigned by position. The two images share a type, so swapping ivScan and ivBack
     * in the caller would compile and exchange scanButton and flashButton.
     */
    public ScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etQr
        , AppCompatImageView ivScan
        , RelativeLayout llFrom
        , LinearLayout llSubmit
        , BottomNavigationView bottomNavigation
        , View appMUnityBanner
        , AppCompatImageView ivBack
        , View scannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQr = etQr;
        this.ivScan = ivScan;
        // rlRoot is the RelativeLayout passed as llFrom, not the constructor's root view.
        this.rlRoot = llFrom;
        this.bottomNavigation = bottomNavigation;
        this.ivBack = ivBack;
        // The names the subclass and the screen use for the same views.
        this.phoneEdit = etQr;
        // flashButton is the back image ivBack, and scanButton is ivScan, so a listener set
        // through either name lands on the same view.
        this.flashButton = ivBack;
        this.scanButton = ivScan;
        this.navigationqr = bottomNavigation;
        this.frameSurface = llFrom;
    }

    @NonNull
    public final AppCompatEditText phoneEdit;
    @NonNull
    public final AppCompatImageView flashButton;
    @NonNull
    public final AppCompatImageView scanButton;
    @NonNull
    public final BottomNavigationView navigationqr;
    @NonNull
    public final RelativeLayout frameSurface;

    /** The bound handler and view model, read back as the screen's properties. */
    public BindingHandler getHandler() {
        return mHandler;
    }

    /**
     * Returns the field directly, without a lock.
     */
    public ScanQrCodeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHandler(@Nullable BindingHandler QrCodeScreenHandler);

    public abstract void setViewModel(@Nullable ScanQrCodeViewModel ScanQrCodeViewModel);

}
