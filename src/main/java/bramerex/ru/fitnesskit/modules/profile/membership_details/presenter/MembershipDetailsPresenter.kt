/*
 * Two actions: load the details for a membership id, and open freezing.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

interface MembershipDetailsPresenter {
    fun requestMembershipDetails(id: String)
    fun freezeClicked()
}
