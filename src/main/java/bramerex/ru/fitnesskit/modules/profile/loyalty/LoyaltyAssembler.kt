/*
 * The assemble entry point for the loyalty fragment has an empty body, so calling it sets nothing
 * up.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty

import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment

class LoyaltyAssembler {

    fun assemble(fragment: LoyaltyFragment) {
    }
}
