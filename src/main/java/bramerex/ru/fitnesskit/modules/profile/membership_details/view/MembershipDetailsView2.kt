/*
 * View contract of the carousel screen, which receives the service list of the snapped membership.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service

interface MembershipDetailsView2 : BaseView {
    fun showServices(services: List<Service>)
}
