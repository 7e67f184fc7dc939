/*
 * Holds one parsed JSON reply: a NotificationData payload, a success flag and record count kept as
 * text, a page count as Integer, and message and error strings.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse
{

    @SerializedName("res")
    public final NotificationData res = null;

    @SerializedName("success")
    public final String success = null;

    @SerializedName("total_records")
    public final String total_records = null;

    @SerializedName("total_pages")
    public final Integer total_pages = null;

    @SerializedName("message")
    public final String message = null;

    @SerializedName("error")
    public final String error = null;

    public final String getError()
    {
        return error;
    }

    public final String getMessage()
    {
        return message;
    }

    public final NotificationData getRes()
    {
        return res;
    }

    public final String getSuccess()
    {
        return success;
    }
}
