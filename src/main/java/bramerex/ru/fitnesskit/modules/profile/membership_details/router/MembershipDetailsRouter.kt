/*
 * Navigation contract of the membership screens: only opening freeze.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.router

interface MembershipDetailsRouter {
    fun openFreeze()
}
