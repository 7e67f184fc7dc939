package app.model2

import com.google.gson.annotations.SerializedName
import androidx.databinding.ObservableArrayList

/**
 * res is never null after construction through Kotlin code, since it defaults to an empty list. Gson
 * can still leave it null, because it may skip Kotlin defaults.
 */
data class FaqResponse(
    @SerializedName("res")
    val res: ObservableArrayList<FaqItem> = ObservableArrayList<FaqItem>(),

    @SerializedName("success")
    val success: String? = null,

    @SerializedName("totalProduct")
    val totalProduct: String? = null
    ) {

    /**
     * sortOrder is a string, so sorting on it compares text and orders "10" before "2". isExpanded
     * holds local expand state and defaults to false.
     */
    data class FaqItem(
        @SerializedName("faq_date_added")
        val faqDateAdded: String? = null,

        @SerializedName("faq_answer")
        val faqAnswer: String? = null,

        @SerializedName("faq_parent_id")
        val faqParentId: String? = null,

        @SerializedName("sort_order")
        val sortOrder: String? = null,

        @SerializedName("faq_id")
        val faqId: String? = null,

        @SerializedName("faq_question")
        val faqQuestion: String? = null,

        @SerializedName("status")
        val status: String? = null,
        @SerializedName("isExpanded")
        var isExpanded: Boolean = false
    )
}
