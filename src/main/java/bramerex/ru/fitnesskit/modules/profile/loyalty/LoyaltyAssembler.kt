package bramerex.ru.fitnesskit.modules.profile.loyalty

import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment

class LoyaltyAssembler {

    /**
     * The screen shows the item from its arguments and has no presenter of its own.
     */
    fun assemble(fragment: LoyaltyFragment) {
        fragment.setPresenter(Unit)
    }
}
