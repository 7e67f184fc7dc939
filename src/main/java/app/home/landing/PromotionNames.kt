package app.home.landing

import app.model2.AmazingFlightDetails
import app.model2.PromotionList

/** A flight promotion's route and date, as the landing page reads them. */
val PromotionList.flightDetails: AmazingFlightDetails?
    get() = flight_details
