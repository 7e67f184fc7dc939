/*
 * Click handler that ends the ScanQRCode activity passed to its constructor when the view it is
 * attached to is clicked.
 */
package app.qr.ui;

import android.view.View;

import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode;

// Closes the "Scan QR" screen.

public final class ScanQrBackListener implements View.OnClickListener {

    public final ScanQRCode scanQrCode;

    public ScanQrBackListener(ScanQRCode scanQrCode) {
        this.scanQrCode = scanQrCode;
    }

    @Override
    public void onClick(View v) {

        scanQrCode.finish();
    }

}
