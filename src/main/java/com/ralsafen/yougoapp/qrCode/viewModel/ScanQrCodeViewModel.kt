package com.ralsafen.yougoapp.qrCode.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.CheckMoneyResponse
import app.moneycheck.MoneyChecker

/**
 * Holds the scan state for the screen. The loading and succeeded flags start out false, while
 * result is empty until the repository posts to it.
 */
class ScanQrCodeViewModel : ViewModel() {
    @JvmField
    var repository = MoneyChecker()

    // flag for loading bar visibility
    @JvmField
    var loading = MutableLiveData<Boolean>(false)

    // flag for success
    @JvmField
    var succeeded = MutableLiveData<Boolean>(false)

    // object to store the check money response
    @JvmField
    var result = MutableLiveData<CheckMoneyResponse>()

    /** Whether the camera has a flash, and whether it is on; the flash button reads both. */
    @JvmField
    var deviceHasCameraFlash = MutableLiveData<Boolean>(false)

    @JvmField
    var flashLightStatus = MutableLiveData<Boolean>(false)

    /**
     *  Function which passes the scanned code to the repository, the response is posted to result
     * @param requestBody is the scanned qr code text
     */
    fun scanQrCode(
        requestBody: String
    ) {
        // The result LiveData is passed in, and the response is posted to it instead of being
        // returned, so observers of getResult see it.
        repository.checkMoney(result, requestBody)
    }

    /**
     *  Function which handle  response of send money request
     */
    fun getResult(): MutableLiveData<CheckMoneyResponse> {
        return result
    }

    /**
     *  Function which handle loading of send money request
     */
    fun getLoading(): MutableLiveData<Boolean> {
        // This returns the same live object each time, so observers see any value that is set on
        // it.
        return loading
    }


    /**
     *  Function which handle success of send money request
     */
    fun getSucceeded(): MutableLiveData<Boolean> {
        return succeeded
    }

}
