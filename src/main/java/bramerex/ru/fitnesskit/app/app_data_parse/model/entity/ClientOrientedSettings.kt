/*
 * Holds per-client settings that Gson parses from JSON, with each @SerializedName key mapped onto
 * one Kotlin property. Every property is nullable, so a key that is missing or null in the payload
 * comes through as null, and each caller must pick its own fallback.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Each flag is Boolean?, so it has three states: true, false, or null when the key was not sent.
 */
data class ClientOrientedSettings(
    @SerializedName("default_timetable_filter") val defaultFilter: String?,
    @SerializedName("trainers_filter_text") val trainersFilterText: String?,
    @SerializedName("use_surgut_trainer_screen") val useSurgutTrainerScreen: Boolean?,
    @SerializedName("random_trainer_seller") val randomTrainerSeller: Boolean?,
    @SerializedName("show_club") val showClub: Boolean?,
    @SerializedName("cancel_group_lesson_in_chat") val cancelGroupLessonInChat: Boolean?,
    @SerializedName("should_accept_oferta") val shouldAcceptOferta: Boolean?,
    @SerializedName("membership_guest_visit_text") val membershipGuestVisitText: String?,
    @SerializedName("membership_info_item_date_addition") val membershipInfoItemDateAddition: String?,
    @SerializedName("separate_membership_product_detail_screen") val separateMembershipProductDetailScreen: Boolean?,
    @SerializedName("buy_as_gift") val buyAsGift: Boolean?
)
