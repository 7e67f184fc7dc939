package app.config

class ApiUrls {
    companion object {
        // API Base URL
        val apiBaseUrl: String = getBaseUrl() + "iphone_apis/"

        // API Website URL
        val websiteUrl: String = getBaseUrl()

        // Apps Page URL (website-based)
        val appsPageUrl: String = getBaseUrl() + "pages/apps"

        // Payment API Endpoints (using apiBaseUrl)
        val addPointsUrl: String = apiBaseUrl + "members/addPoints"
        /**
         * Both payment endpoints are built on apiBaseUrl, so they share its "iphone_apis/" prefix
         * and change with getBaseUrl().
         */
        val proceedPaymentUrl: String = apiBaseUrl + "ding/proceed-payment"

        // Members response URL
        val responseUrl: String = apiBaseUrl + "members/response"

        /**
         * The base URL ends with a slash, so every URL above appends a path segment without adding
         * one.
         */
        @JvmStatic
        fun getBaseUrl(): String = System.getProperty("yougo.base.url", "https://www.travel-portal.example/")

        @JvmStatic
        fun getAnnouncementName() = "Announcement"

        /**
         * The same as responseUrl, for callers that ask for it as a function.
         */
        @JvmStatic
        @JvmName("responseUrlOf")
        fun getResponseUrl() = responseUrl

        @JvmField
        val urls = PaymentUrls
    }

    /**
     * The payment gateway's pages: paymentUrl opens the points payment, and the gateway sends the
     * user back to paymentRedirectUrl() (the members response URL) when it is done.
     */
    object PaymentUrls {
        val paymentUrl: String
            get() = addPointsUrl

        @JvmStatic
        fun paymentRedirectUrl() = responseUrl

        @JvmStatic
        fun getUrl() = proceedPaymentUrl
    }
}
