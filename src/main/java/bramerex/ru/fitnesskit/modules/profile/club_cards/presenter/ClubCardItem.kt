/*
 * Display model of a club card, pairing the numeric price with preformatted price strings and a
 * verification flag.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter

class ClubCardItem(
    val id: String,
    val name: String,
    val price: Float,
    val priceFormatted: String,
    val duration: String,
    val oldPrice: String,
    val description: String,
    val needVerification: Boolean
)
