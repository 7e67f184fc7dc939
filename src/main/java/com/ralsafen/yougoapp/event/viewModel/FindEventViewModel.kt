/*
 * Keeps a chosen day in LiveData, starting at the current time when the ViewModel is created.
 */
package com.ralsafen.yougoapp.event.viewModel

import com.ralsafen.yougoapp.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import java.util.Calendar

class FindEventViewModel : BaseViewModel() {

    var date = MutableLiveData<Calendar>(Calendar.getInstance())

    /** The chosen day (same as [date]). */
    val departureDate get() = date
}
