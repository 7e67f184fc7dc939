/*
 * Groups three DocumentDetail entries that Gson parses as the data of a KYC document response; any
 * entry is null when its key is missing. Equality and hashing delegate to DocumentDetail's own
 * equals and hashCode, so two KycDocument objects are equal only as far as that class compares its
 * contents.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class KycDocument {
    @SerializedName("company_establishment_detail")
    val companyEstablishmentDetail: DocumentDetail? = null;

    @SerializedName("trade_licence_detail")
    val tradeLicenceDetail: DocumentDetail? = null;

    @SerializedName("company_registration_detail")
    val companyRegistrationDetail: DocumentDetail? = null;

    /**
     * Returns true for the same reference, false for any other type, and otherwise compares the
     * three details in order. Two null details count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is KycDocument) return false
            val o: KycDocument = other
            if (companyEstablishmentDetail != o.companyEstablishmentDetail) return false
            if (tradeLicenceDetail != o.tradeLicenceDetail) return false
            if (companyRegistrationDetail != o.companyRegistrationDetail) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null detail adds 0. For example, if only tradeLicenceDetail is set and it hashes to h,
        // the steps give 0, then h, then 31 * h.
        var result = if (companyEstablishmentDetail != null) companyEstablishmentDetail.hashCode() else 0
        result = 31 * result + if (tradeLicenceDetail != null) tradeLicenceDetail.hashCode() else 0
        result = 31 * result + if (companyRegistrationDetail != null) companyRegistrationDetail.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "KYCDocument(companyEstablishmentDetail=$companyEstablishmentDetail, tradeLicenceDetail=$tradeLicenceDetail, companyRegistrationDetail=$companyRegistrationDetail)"
    }
}
