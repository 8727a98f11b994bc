/*
 * Immutable data holder for a membership offer: prices, day counts, verification flag,
 * descriptions and image link, with value-based equality.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity

data class Membership(
    val category: String,
    val daysCount: Int,
    val description: String,
    val freezeDaysCount: Int,
    val fullDescriptionUrl: String,
    val id: String,
    val imageUrl: String,
    val isMembership: Boolean,
    val name: String,
    val needVerification: Boolean,
    val oldPrice: Int,
    val price: Float
)
