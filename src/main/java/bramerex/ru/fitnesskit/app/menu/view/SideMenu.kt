/*
 * Builds MainActivity's drawer list from SideMenuSettings.items, and with the tab-bar menu type
 * also the bottom tab bar, and joins both to a SideMenuPresenterImpl. A click in either place goes
 * to the presenter by module type. The presenter calls back through SideMenuView to redraw badges,
 * the notification indicator and the club name. The fields look up views as soon as the object is
 * built, so SideMenu must be made after the activity's layout is set. initSideMenu must then run
 * once before the menu is used.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractorImpl
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenterImpl

/**
 * The menu of MainActivity: a drawer listing every item, and with Settings.MENU_TYPE ==
 * TAB_BAR_MENU_TYPE also a tab bar whose tab number MORE_TAB_NUMBER opens the drawer when the
 * items do not fit in TAB_BAR_ITEMS_COUNT tabs.
 */
class SideMenu(private val activity: MainActivity, private val navigator: FragmentNavigator) : SideMenuView {

    private val presenter: SideMenuPresenterImpl
    private val drawer: DrawerLayout = activity.findViewById(R.id.full_frame)
    private val tabBar: BottomNavigationView = activity.findViewById(R.id.tabBar)
    /**
     * ArrayAdapter inflates side_menu_item and fills menuItemTitle with the item's toString.
     * getView then writes item.title over it and draws the badge from badgeData.
     */
    private val adapter = object : ArrayAdapter<MenuItem>(activity, R.layout.side_menu_item, R.id.menuItemTitle, SideMenuSettings.items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val item = getItem(position)!!
            view.findViewById<TextView>(R.id.menuItemTitle).text = item.title
            val badge = view.findViewById<TextView>(R.id.menuItemBadge)
            val badgeData = item.badgeData
            // Visibility is set on every call because rows are recycled. A reused row that showed
            // a badge must hide it when its new item has none.
            badge.visibility = if (badgeData == null) View.GONE else View.VISIBLE
            if (badgeData != null) {
                badge.text = badgeData.text
                badge.setTextColor(badgeData.textColor)
                badge.setBackgroundColor(badgeData.backgroundColor)
            }
            return view
        }
    }

    init {
        val app = FitnessKitApp.components(activity).appComponent()
        // The interactor gets the app-wide DB and FcmTokenManager, so its counts come from the
        // same shared services as the rest of the app.
        presenter = SideMenuPresenterImpl(SideMenuInteractorImpl(app.db(), app.fcmTokenManager()))
    }

    fun initSideMenu() {
        // Navigator and view are set before the list, the tab bar and the first refresh, since
        // each of these can call into the presenter.
        presenter.setNavigator(navigator)
        presenter.setView(this)
        activity.findViewById<ListView>(R.id.sideMenuList).apply {
            adapter = this@SideMenu.adapter
            setOnItemClickListener { parent, view, position, id ->
                drawer.closeDrawer(GravityCompat.START)
                presenter.onItemClick(parent, view, position, id)
            }
        }
        // With any other menu type the tab bar is hidden but kept, with an empty menu. openModule
        // and updateView can still query it and find nothing.
        if (Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE) initTabBar() else tabBar.visibility = View.GONE
        // Refreshes on every back-stack change, for example when back pops a screen, so badges and
        // the club name are current again.
        activity.supportFragmentManager.addOnBackStackChangedListener { refresh() }
        refresh()
    }

    private fun initTabBar() {
        val items = SideMenuSettings.items
        // Example with 10 items and TAB_BAR_ITEMS_COUNT 5: fits is false, so the first 4 items
        // become tabs at orders 0 to 3. A more tab is then added at order MORE_TAB_NUMBER - 1;
        // with MORE_TAB_NUMBER 5 that is order 4, the last place.
        val fits = items.size <= Settings.TAB_BAR_ITEMS_COUNT
        val tabs = if (fits) items else items.take(Settings.TAB_BAR_ITEMS_COUNT - 1)
        // Each tab's item id is the module type, so findItem, removeBadge and getOrCreateBadge all
        // look tabs up by type.
        tabs.forEachIndexed { index, item -> tabBar.menu.add(0, item.type, index, item.title) }
        if (!fits) tabBar.menu.add(0, ModuleTypes.MORE, Settings.MORE_TAB_NUMBER - 1, R.string.menu_more)
        tabBar.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // Returning false for the more tab opens the drawer and leaves the current tab checked.
        // Returning true marks the chosen tab as selected.
        tabBar.setOnItemSelectedListener { item ->
            if (item.itemId == ModuleTypes.MORE) {
                open()
                false
            } else {
                presenter.menuItemSelected(item.itemId)
                true
            }
        }
    }

    /**
     * Reloads the menu data first, then asks for the club name. Both results come back through the
     * view callbacks.
     */
    private fun refresh() {
        presenter.reload()
        presenter.requestClub()
    }

    fun openFirstModule() = openModule(SideMenuSettings.firstType())

    fun openModule(type: Int) {
        // Types without a tab, or every type when no tab bar is in use, find null, so only the
        // presenter call takes effect.
        tabBar.menu.findItem(type)?.isChecked = true
        presenter.menuItemSelected(type)
    }

    fun openPendingModule() = presenter.openPendingModule()

    fun onBackPressed() = presenter.pressedBack()

    fun open() = drawer.openDrawer(GravityCompat.START)

    /**
     * The list is redrawn from the items' badgeData. Tabs mirror the same data, and items without
     * a tab are skipped.
     */
    override fun updateView() {
        adapter.notifyDataSetChanged()
        for (item in SideMenuSettings.items) {
            if (tabBar.menu.findItem(item.type) == null) continue
            val badgeData = item.badgeData
            if (badgeData == null) {
                tabBar.removeBadge(item.type)
            } else {
                tabBar.getOrCreateBadge(item.type).apply {
                    // The tab badge shows a number only. For example, text "12" shows 12, and text
                    // that is not a number, such as "new", shows 0.
                    number = badgeData.text.toIntOrNull() ?: 0
                    backgroundColor = badgeData.backgroundColor
                    badgeTextColor = badgeData.textColor
                }
            }
        }
    }

    override fun updateNotificationCount(count: Int) {
        // Any positive count shows the activity's indicator; zero or less hides it.
        if (count > 0) activity.showNotificationsIndicator() else activity.hideNotificationsIndicator()
    }

    override fun updateOnlineCount(count: Int) {
        // The count shows as the badge of its menu item.
    }

    override fun showClub(name: String?) {
        activity.findViewById<TextView>(R.id.sideMenuClubName).text = name
    }
}
