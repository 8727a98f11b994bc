/*
 * View contract that receives the mapped, untyped rows of the details list.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import bramerex.ru.fitnesskit.base.BaseView

interface MembershipDetailsView : BaseView {
    fun showData(data: List<Any?>)
}
