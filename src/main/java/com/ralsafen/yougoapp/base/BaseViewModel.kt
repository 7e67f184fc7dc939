/*
 * Gives every screen model a shared loading flag, starting false, that bound views can observe.
 */
package com.ralsafen.yougoapp.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel() : ViewModel() {
    var loadingVisibility: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>(false)

}
