/*
 * Hosts the app's fragments in one activity. onCreate builds the FragmentNavigator, toolbar and
 * side menu, then routes the launch intent to the notifications screen, the chat rooms, a deep
 * link or the first module. Back presses are posted through a Handler and replayed in onResume if
 * the activity was paused meanwhile. Saved state that grows too large loses its fragment state.
 * Subclasses can change the layout, menu, navigator and first screen through the open methods.
 */
package bramerex.ru.fitnesskit.app

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import com.gu.toolargetool.sizeTreeFromBundle
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.menu.view.SideMenu

open class MainActivity : ToolbarActivity() {

    lateinit var navigator: FragmentNavigator
    private lateinit var rootLayout: ViewGroup
    private var sideMenu: SideMenu? = null

    private fun handleAction(savedInstanceState: Bundle?) {
        // A recreated activity has handled its intent already.
        val action = if (savedInstanceState == null) intent!!.action else null
        // A fresh launch with none of these actions falls through to the last branch and opens the
        // first module.
        if (action == FitnessKitApp.BASE_NOTIFICATION) {
            openNotificationsFragment()
        } else if (action == FitnessKitApp.CHAT_NOTIFICATION) {
            openChatFragment()
        } else if (action == Intent.ACTION_VIEW) {
            val appLinkData = intent!!.data
            // A view intent without data opens nothing.
            if (appLinkData != null) {
                val handler = DeepLinkHandler(navigator)
                handler.checkUri(appLinkData)
            }
        } else if (savedInstanceState == null || supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            openFirstFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The navigator must exist before the fragments that super.onCreate restores, createMenu
        // and handleAction, which all use it.
        navigator = createFragmentNavigator()
        super.onCreate(savedInstanceState)
        super.setContentView(getLayoutResource())
        rootLayout = findViewById(R.id.full_frame)
        initToolbar()
        createMenu()
        handleAction(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drop the saved fragment state when the bundle grows too large
        if (sizeTreeFromBundle(outState).totalSize > BYTES_THRESHOLD) {
            outState.getBundle(SAVED_STATE_REGISTRY_KEY)?.remove(FRAGMENTS_STATE_ARG)
        }
    }

    protected fun openNotificationsFragment() {
        navigator.navigateToMessages()
    }

    protected fun openChatFragment() {
        navigator.openChatRooms()
    }

    open fun showChatIndicator() {
    }

    open fun hideChatIndicator() {
    }

    fun showNotificationsIndicator() {
    }

    fun hideNotificationsIndicator() {
    }

    protected open fun getLayoutResource(): Int {
        return R.layout.activity_main
    }

    protected open fun createMenu() {
        sideMenu = SideMenu(this, navigator)
        sideMenu?.initSideMenu()
    }

    override fun onBackPressed() {
        // Posted, so the press runs on a later pass of the main looper; if the activity is paused
        // by then, the press is recorded instead.
        Handler().post {
            if (isResumed) {
                // Popping the last entry first leaves the back stack empty, so the same press then
                // reaches the activity's default back handling instead of only revealing the root
                // screen.
                popBackStackIfLastItemRemained()
                super.onBackPressed()
                sideMenu?.onBackPressed()
            } else {
                hasPendingBackPressed = true
            }
        }
    }

    private fun popBackStackIfLastItemRemained() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount == 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    protected open fun openFirstFragment() {
        sideMenu?.openFirstModule()
    }

    fun openPendingModule() {
        sideMenu?.openPendingModule()
    }

    fun openModule(type: Int) {
        sideMenu?.openModule(type)
    }

    protected open fun createFragmentNavigator(): FragmentNavigator {
        return FragmentNavigator(this, supportFragmentManager)
    }

    open fun openSideMenu() {
        sideMenu?.open()
    }

    /**
     * Own flag, set in onResume and cleared in onPause, that the posted back press checks.
     */
    private var isResumed: Boolean = false
    private var hasPendingBackPressed: Boolean = false

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (hasPendingBackPressed) {
            onBackPressed()
            // Cleared at once, since onBackPressed only posts and the replay runs later.
            hasPendingBackPressed = false
        }
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    companion object {

        /**
         * The key under which the FragmentManager saves fragment state, in the bundle that the
         * activity's SavedStateRegistry keeps under SAVED_STATE_REGISTRY_KEY.
         */
        private const val FRAGMENTS_STATE_ARG = "android:support:fragments"
        private const val SAVED_STATE_REGISTRY_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
        /**
         * 400 KiB, checked against the measured saved-state size in onSaveInstanceState.
         */
        private const val BYTES_THRESHOLD = 400 * 1024
    }


}
