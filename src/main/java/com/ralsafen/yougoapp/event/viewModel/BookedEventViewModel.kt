package com.ralsafen.yougoapp.event.viewModel

import r1.r.t

/**
 * Holds no state or behaviour of its own beyond what the base type t provides.
 */
class BookedEventViewModel : t() {
}
