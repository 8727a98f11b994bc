/*
 * Holds the club card colour as a mutable, Java-visible colour int that can be changed at runtime.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import android.graphics.Color
import androidx.annotation.ColorInt

object MembershipSettings {
    @ColorInt
    @JvmField
    var CLUB_CARD_COLOR: Int = Color.parseColor("#191919")
}
