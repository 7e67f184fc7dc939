/*
 * Wraps the country_list JSON array; the list starts empty, so a reply without that key yields an
 * empty list rather than null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CountryListResponse {

    @SerializedName("country_list")
    public final ArrayList<CountriesData> countryList = new ArrayList<CountriesData>();

    public final ArrayList<CountriesData> getCountryList() {
        return countryList;
    }
}
