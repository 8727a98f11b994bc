/*
 * Opens the freeze screen through the navigator exposed by the view it was built with.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.router

import bramerex.ru.fitnesskit.base.BaseView

class MembershipDetailsRouterImpl(private val fragment: BaseView) : MembershipDetailsRouter {
    override fun openFreeze() {
        fragment.fragmentNavigator.navigateToFreeze()
    }
}
