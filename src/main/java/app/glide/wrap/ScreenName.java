/*
 * Names the app's screens as constants, each pairing a readable label with a key string. In every
 * constant the two strings are equal, so reading either field gives the same text. No lookup from
 * a string back to a constant is declared, so a caller holding only the text has to scan values().
 */
package app.glide.wrap;

/**
 * Declaration order sets ordinal(), so inserting a constant shifts the ordinal of every one after
 * it.
 */
public enum ScreenName {

    SPLASH("Splash", "Splash"),
    ON_BOARDING("On Boarding", "On Boarding"),
    HOME("Home", "Home"),
    SIDE_MENU("Side Menu", "Side Menu"),
    LOGIN("Login", "Login"),
    REGISTRATION("Registration", "Registration"),
    FORGOT_PASSWORD("Forgot Password", "Forgot Password"),
    SET_PIN("Set PIN", "Set PIN"),
    CHANGE_PASSWORD("Change Password", "Change Password"),
    PROFILE("Profile", "Profile"),
    EDIT_PROFILE("Edit Profile", "Edit Profile"),
    CHANGE_TRANSACTION_PIN( "Change Transaction PIN", "Change Transaction PIN"),
    SCAN_AND_PAY("Scan And Pay", "Scan And Pay"),
    MY_QR_CODE("MY QR Code", "MY QR Code"),
    MY_TRANSACTIONS("My Transactions", "My Transactions"),
    REQUEST_POINTS("Request Points", "Request Points"),
    ADD_POINTS("Add Points", "Add Points"),
    PAYMENT_GATEWAY("Payment Gateway", "Payment Gateway"),
    YOUGO_POINTS("Brightway Points", "Brightway Points"),
    TRANSACTION_HISTORY("Transaction History", "Transaction History"),
    NOTIFICATION_LISTING("Notification Listing", "Notification Listing"),
    FEEDBACK_REVIEW("Feedback & Review", "Feedback & Review"),
    REFER_TO_FRIEND("Refer To Friend", "Refer To Friend"),
    NEWSLETTER("Newsletter", "Newsletter"),
    FAQS("FAQ's", "FAQ's"),
    TESTIMONIAL("Testimonial", "Testimonial"),
    CONTACT_US("Contact US", "Contact US"),
    OTP("OTP", "OTP"),
    TERMS_AND_CONDITIONS("Terms And Conditions", "Terms And Conditions"),
    PRIVACY_POLICY("Privacy Policy", "Privacy Policy"),
    LEGAL_DESCLAIMER("Legal Desclaimer", "Legal Desclaimer"),
    ABOUT_US("About US", "About US"),
    YOUGOREQUESTED_POINTS("BrightwayRequested Points","BrightwayRequested Points"),
    POST_TESTIMONIAL("Post Testimonial","Post Testimonial"),
    POST_FEEDBACK("Post Feedback","Post Feedback"),
    TRANSFER_MONEY_TO_BANK("Transfer Money To Bank","Transfer Money To Bank"),
    MY_COMMISIONS("My Commisions","My Commisions"),
    PAYMENT_SCREEN("Payment Screen","Payment Screen"),
    ENTER_TRANSACTION_PIN_DIALOG("Enter Transaction Pin Dialog","Enter Transaction Pin Dialog"),
    SUCESS_TRANSACTION("Sucess Transaction","Sucess Transaction"),
    RATE_US("Rate US","Rate US");

    /**
     * Both fields are public and final, set once per constant by the constructor.
     */
    public final String label;

    /**
     * Code matching on key must use the exact case and spacing, for example "MY QR Code" and
     * "Contact US".
     */
    public final String key;

    /**
     * Runs once per constant when the enum class loads; neither argument is checked.
     */
    ScreenName(String label, String key) {
        this.label = label;
        this.key = key;
    }
}
