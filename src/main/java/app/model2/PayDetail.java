/*
 * Holds one payment option's amounts, filled by Gson from the JSON keys in the annotations. There
 * are no setters, so Gson writes the private fields by reflection and callers only read them.
 * Renaming a field is harmless, but the annotation key must keep matching what the server sends.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * One way of paying a cart (card only, wallet plus card, wallet only): what is due, what the
 * wallet holds, and the charges. The total is a number; every other amount stays the string the
 * server formatted. Callers read it both as properties and through the getters.
 */
public final class PayDetail {

    /**
     * A boxed Double, so a missing total_amount stays null rather than 0.0. Callers must check for
     * null before unboxing.
     */
    @SerializedName("total_amount")
    private Double totalAmount;

    /**
     * The amounts from here on stay the server's text, so any arithmetic needs parsing by the
     * caller, and a missing key gives null.
     */
    @SerializedName("wallet_balance")
    private String walletBalance;

    @SerializedName("grand_total")
    private String grandTotal;

    @SerializedName("service_charge")
    private String serviceCharge;

    @SerializedName("yougo_amount")
    private String yougoAmount;

    @SerializedName("qpay_amount")
    private String qpayAmount;

    @SerializedName("local_service_charge")
    private String localServiceCharge;

    @SerializedName("flat_service_charge")
    private String flatServiceCharge;

    /**
     * The JSON key is service_charge_per, but the field and getter are named serviceRate. Change
     * only the field name, never the key.
     */
    @SerializedName("service_charge_per")
    private String serviceRate;

    /**
     * Null when the reply had no total_amount; otherwise the number exactly as parsed.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getYougoAmount() {
        return yougoAmount;
    }

    public String getQpayAmount() {
        return qpayAmount;
    }

    public String getLocalServiceCharge() {
        return localServiceCharge;
    }

    public String getFlatServiceCharge() {
        return flatServiceCharge;
    }

    public String getServiceRate() {
        return serviceRate;
    }
}
