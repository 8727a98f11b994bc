/*
 * Holds the promotions module's settings as mutable global fields. The strings are read from the
 * app context when the object is first accessed.
 */
package bramerex.ru.fitnesskit.modules.promotions

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

object PromotionsSettings {
    /**
     * Holds a resource id, unlike the neighbouring fields that hold resolved text.
     */
    var INFO_CARD_FRONT = R.string.promotions_info_card_front
    var INFO_CARD_EXPLANATION = FitnessKitApp.appContext.getString(R.string.promotions_info_card_explanation)
    @JvmField
    var SHARE_TEXT = ""
    var SHARE_LINK = ""
    @JvmField
    var TITLE = FitnessKitApp.appContext.getString(R.string.promotions_settings_title)
}
