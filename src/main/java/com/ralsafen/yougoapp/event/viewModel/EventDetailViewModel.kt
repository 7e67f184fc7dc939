/*
 * Declares a ViewModel with no state or methods beyond BaseViewModel.
 */
package com.ralsafen.yougoapp.event.viewModel

import com.ralsafen.yougoapp.base.BaseViewModel

class EventDetailViewModel : BaseViewModel() {
}
