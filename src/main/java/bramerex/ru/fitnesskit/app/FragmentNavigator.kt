/*
 * Opens the app's screens by purpose, so callers never handle fragment transactions themselves. A
 * navigateTo method either builds a fragment and passes it to changeFragment, or calls absent,
 * which reports the module to ErrorHandler and opens nothing. changeFragment puts the screen into
 * MainActivity's container and records the step on the back stack, so back returns to the previous
 * screen. showInPullUp shows a fragment inside a PullUpFragment instead. openPendingModule hands
 * the choice of screen back to the activity.
 */
package bramerex.ru.fitnesskit.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment
import bramerex.ru.fitnesskit.modules.team.team.view.TeamFragment
import bramerex.ru.fitnesskit.ui.PullUpFragment

/**
 * Opens screens in MainActivity's container, each on the back stack. Modules this app does not
 * have are reported to ErrorHandler.
 */
open class FragmentNavigator(private val activity: MainActivity, private val fragmentManager: FragmentManager) {

    /**
     * replace takes out whatever fragment sits in R.id.fragment_container. addToBackStack(null)
     * lets back undo this replace. commit only schedules the transaction on the main thread, so
     * the new fragment is not attached yet when this method returns.
     */
    fun changeFragment(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun showInPullUp(fragment: Fragment) {
        // The container and the back stack are left alone. The pull-up is shown through the same
        // fragment manager, tagged with PullUpFragment's class name.
        PullUpFragment().setFragment(fragment).show(fragmentManager, PullUpFragment::class.java.name)
    }

    /** After sign-in, opens the module that sent the guest to it, else the first module. */
    fun openPendingModule() = activity.openPendingModule()

    /**
     * A new ErrorHandler is made on each call. For example, absent("freeze") reports "freeze:
     * there is no such module in this app" and leaves the current screen and back stack as they
     * are.
     */
    private fun absent(module: String) = ErrorHandler().handle("$module: there is no such module in this app")

    fun navigateToVKNews() = absent("VK news")
    fun navigateToTeam() = changeFragment(TeamFragment.newInstance(""))
    fun navigateToSchedule() = changeFragment(TimeTableFragment())
    fun navigateToContacts() = absent("contacts")
    fun navigateToPromotions() = absent("promotions")
    fun navigateToChangeProfile(data: String) = absent("change profile")
    fun navigateToSmsLogin() = changeFragment(SmsLogin2Fragment())
    fun navigateToMessages() = changeFragment(NotificationsFragment())
    /**
     * Opens the room ChatFragment.CLUB_ROOM_ID. openChatRooms calls this method, so both open the
     * same screen.
     */
    fun navigateToChat() = changeFragment(ChatFragment.newInstance(ChatFragment.CLUB_ROOM_ID, "", ""))
    fun openChatRooms() = navigateToChat()
    fun navigateToChangeClub() = changeFragment(SelectClubFragment())
    fun navigateToFreeze() = absent("freeze")
    fun navigateToMore() = absent("more")
    fun navigateToNews() = absent("news")
    /**
     * navigateToProductCategories and navigateToClubCards below build the same CategoriesFragment
     * as this method. They differ from it only in the first argument, which here is the caller's
     * data.
     */
    fun navigateToGoodsCategories(data: String) = changeFragment(CategoriesFragment.newInstance(data, ""))
    fun navigateToAccount() = changeFragment(AccountFragment())
    fun navigateToAnalysis() = absent("analysis")
    fun navigateToProductCategories() = changeFragment(CategoriesFragment.newInstance("", ""))
    fun navigateToQRCode() = changeFragment(QRCodeFragment())
    fun navigateToPrePayment() = changeFragment(PrePaymentFragment())
    fun navigateToOnlineMaterials() = changeFragment(OnlineMaterialCategoriesFragment())
    fun navigateToTeamDepartments() = absent("team departments")
    fun navigateToScheduledLessons() = changeFragment(ScheduledLessonsFragment())
    fun navigateToPersonalAppointment() = absent("personal appointment")
    fun navigateToClubCards() = changeFragment(CategoriesFragment.newInstance("", ""))
    /**
     * Any id gives an error report instead of a screen. For example, id 7 reports "module 7: there
     * is no such module in this app".
     */
    fun navigate(id: Int) = absent("module $id")
}
