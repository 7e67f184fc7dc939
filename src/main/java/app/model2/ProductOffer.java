/*
 * Maps one offer from JSON: product id, validity and SKU as text, fee and values as numbers, with
 * getters only for the send and receive values.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class ProductOffer
{

    @SerializedName("product_id")
    public final String product_id = null;

    @SerializedName("validity")
    public final String validity = null;

    @SerializedName("sku_code")
    public final String sku_code = null;

    /**
     * The numeric fields start at 0 and 0.0, so an absent key reads as zero, while absent text
     * keys read as null.
     */
    @SerializedName("customer_fee")
    public final Integer customer_fee = 0;

    @SerializedName("send_value")
    public Double send_value = 0.0;

    @SerializedName("receive_value")
    public Integer receive_value = 0;

    public final Integer getReceiveValue()
    {
        return receive_value;
    }

    public final Double getSendValue()
    {
        return send_value;
    }

}
