/*
 * Holds one passenger's details for flight booking. Gson maps the @SerializedName properties to
 * JSON keys such as "FirstName" and "DOB". The remaining constructor properties hold per-row UI
 * state: the card's expanded flag, the baggage spinner flag, the selected item, the field error
 * strings and the baggage total. The alias properties read and write those same backing
 * properties, so an edit through either name is seen everywhere. equals and hashCode are written
 * by hand over the constructor properties.
 */
package app.flight.booking

import com.google.gson.annotations.SerializedName

/**
 * The error strings and bgItem start as "" rather than null, totalBaggageAmount starts at 0.00,
 * haveSpinner starts true and expanded starts false.
 */
data class PaxDetail(var rowTitle : String?, @SerializedName("Title") var title : String?,
                     @SerializedName("FirstName")
                     var fName: String?,
                     @SerializedName("MiddleName")
                     var mName: String?,
                     @SerializedName("LastName")
                     var lName: String?,
                     @SerializedName("DOB")
                     var dob: String?,
                     @SerializedName("PaxType")
                     var type: String?,
                     @SerializedName("Passport")
                     var passport: String?,
                     @SerializedName("BaggageType")
                     var baggageType: String?,
                     @SerializedName("BaggageCode")
                     var baggageCode: String?,
                     @SerializedName("Baggage")
                     var baggage: ArrayList<String>?,
                     @SerializedName("OutBaggageCode")
                     var outBaggageCode: String?,
                     var expanded: Boolean = false,
                     var bgItem: String? = "",
                     var haveSpinner : Boolean = true,
                     var fNameError : String? = "",
                     var mNameError : String? = "",
                     var lNameError : String? = "",
                     var dobError : String? = "",
                     var passportError : String? = "",
                     var totalBaggageAmount : Double = 0.00,
                        var baggageInfo : String? = null
                     ){

    /** Extra baggage booked for the passenger, as "pieces/kilograms". */
    @SerializedName("ExtraBaggage")
    val extraBaggage: String? = null

    // The passenger rows' names for these values.
    var firstName: String?
        get() = fName
        set(value) {
            // Writes through to fName, so a change made via firstName is serialized under
            // "FirstName" and is counted by equals and hashCode.
            fName = value
        }
    var lastName: String?
        get() = lName
        set(value) {
            lName = value
        }
    var passportNumber: String?
        get() = passport
        set(value) {
            passport = value
        }
    val firstNameError: String?
        get() = fNameError
    val lastNameError: String?
        get() = lNameError
    // Both isBaggageVisible and showBaggage read haveSpinner, so they always agree; neither can be
    // set on its own.
    val isBaggageVisible: Boolean
        get() = haveSpinner
    val showBaggage: Boolean
        get() = haveSpinner
    // Returns the baggage list object itself, so changes to it change this passenger's baggage and
    // its hash.
    val baggageItems: ArrayList<String>?
        get() = baggage
    var selectedBaggage: String?
        get() = bgItem
        set(value) {
            bgItem = value
        }
    var baggageName: String?
        get() = baggageType
        set(value) {
            baggageType = value
        }
    var baggageId: String?
        get() = baggageCode
        set(value) {
            baggageCode = value
        }
    var baggagePrice: Double
        get() = totalBaggageAmount
        set(value) {
            totalBaggageAmount = value
        }

    /** The passenger's card is open (same as [expanded]). */
    var isExpanded: Boolean
        get() = expanded
        // The JvmName is needed because the default Java setter for isExpanded would be
        // setExpanded(boolean), which would clash with the setter generated for expanded.
        @JvmName("setIsExpanded") set(value) {
            expanded = value
        }


    // Compares all 22 constructor properties; extraBaggage is declared in the body and takes no
    // part. Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
    // matches the Double.hashCode used in hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PaxDetail) {
            return (rowTitle == other.rowTitle
                    && title == other.title
                    && fName == other.fName
                    && mName == other.mName
                    && lName == other.lName
                    && dob == other.dob
                    && type == other.type
                    && passport == other.passport
                    && baggageType == other.baggageType
                    && baggageCode == other.baggageCode
                    && baggage == other.baggage
                    && outBaggageCode == other.outBaggageCode
                    && expanded == other.expanded
                    && bgItem == other.bgItem
                    && haveSpinner == other.haveSpinner
                    && fNameError == other.fNameError
                    && mNameError == other.mNameError
                    && lNameError == other.lNameError
                    && dobError == other.dobError
                    && passportError == other.passportError
                    && java.lang.Double.compare(totalBaggageAmount, other.totalBaggageAmount) == 0
                    && baggageInfo == other.baggageInfo)
        }
        return false
    }

    // Folds the same 22 properties in the same order as equals, multiplying by 31 at each step, so
    // equal objects hash equally. Because UI state such as expanded and the error strings is
    // included, changing it changes the hash, and an instance changed while it sits in a HashSet,
    // or is used as a HashMap key, is no longer found there.
    override fun hashCode(): Int {
        var result = rowTitle?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (fName?.hashCode() ?: 0)
        result = 31 * result + (mName?.hashCode() ?: 0)
        result = 31 * result + (lName?.hashCode() ?: 0)
        result = 31 * result + (dob?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (passport?.hashCode() ?: 0)
        result = 31 * result + (baggageType?.hashCode() ?: 0)
        result = 31 * result + (baggageCode?.hashCode() ?: 0)
        result = 31 * result + (baggage?.hashCode() ?: 0)
        result = 31 * result + (outBaggageCode?.hashCode() ?: 0)
        result = 31 * result + (if (expanded) 1 else 0)
        result = 31 * result + (bgItem?.hashCode() ?: 0)
        result = 31 * result + (if (haveSpinner) 1 else 0)
        result = 31 * result + (fNameError?.hashCode() ?: 0)
        result = 31 * result + (mNameError?.hashCode() ?: 0)
        result = 31 * result + (lNameError?.hashCode() ?: 0)
        result = 31 * result + (dobError?.hashCode() ?: 0)
        result = 31 * result + (passportError?.hashCode() ?: 0)
        result = 31 * result + (totalBaggageAmount.hashCode())
        result = 31 * result + (baggageInfo?.hashCode() ?: 0)
        return result
    }


}
