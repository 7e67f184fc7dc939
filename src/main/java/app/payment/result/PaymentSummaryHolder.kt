package app.payment.result

/** The payment summary's reply observer, which hands its screen to the dialog callbacks. */
typealias PaymentSummaryHolder = PaymentSummaryObserver2
