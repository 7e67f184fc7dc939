/*
 * Declares the binding for the QR scan screen. Of the eight views passed to its constructor it
 * keeps only the back image, as backButton. It also holds a camera callback field, which has an
 * abstract setter.
 */
package app.databinding2;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.event.ui.ScanQRCodeBookedEvent;

public abstract class ScanQrBinding2 extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public ScanQRCodeBookedEvent.CameraCallback mHandler;

    /**
     * The start, btnStop, surfaceView, qrCodeText, flashLayout, flashImg and clScanQr parameters
     * are accepted but not stored in fields.
     */
    public ScanQrBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton start
        , AppCompatButton btnStop
        , SurfaceView surfaceView
        , AppCompatTextView qrCodeText
        , AppCompatImageView back
        , LinearLayout flashLayout
        , AppCompatImageView flashImg
        , LinearLayout clScanQr
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = back;
    }
    public abstract void setHandler(ScanQRCodeBookedEvent.CameraCallback Handler);
}
