package com.ralsafen.yougoapp.event.viewModel

import com.ralsafen.yougoapp.base.BaseViewModel
import r1.r.o
import java.util.Calendar

class FindEventViewModel : BaseViewModel() {

    /**
     * Starts at the date and time when the view model is created.
     */
    var date = o<Calendar>(Calendar.getInstance())
}
