/*
 * Declares a ViewModel that holds no state and defines no methods.
 */
package com.ralsafen.yougoapp.event.viewModel

import androidx.lifecycle.ViewModel

class BookedEventViewModel : ViewModel() {
}
