/*
 * Lists the stored clubs with single choice and pre-checks the currently selected one. A tap saves
 * the choice both in the database and in ClubSettings, closes the pull-up when shown in one, and
 * asks MainActivity to open the schedule module.
 */
package bramerex.ru.fitnesskit.modules.selectclub.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.base.BaseFragment

/**
 * The clubs from DB; choosing one makes it the selected club and opens its timetable through the
 * menu. isPullUp tells that the screen is shown in a pull-up over the timetable; the saved state
 * keeps it.
 */
class SelectClubFragment(private var isPullUp: Boolean = false) : BaseFragment<Unit>() {

    override fun getLayoutResource() = R.layout.schedule_list_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved flag overrides the constructor value. A fragment recreated by the system comes
        // through the no-argument constructor, where isPullUp is false.
        isPullUp = savedInstanceState?.getBoolean(IS_PULL_UP) ?: isPullUp
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_PULL_UP, isPullUp)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.select_club_title))
        showToolbarBackButton(true)
        val db = FitnessKitApp.components(view.context).appComponent().db()
        val clubs = db.loadOldClubs()
        val listView = view.findViewById<ListView>(R.id.list)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_single_choice,
                clubs.map { it.name.orEmpty() })
        listView.setItemChecked(clubs.indexOfFirst { it.id == db.selectedClubId }, true)
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            db.persistClubs(clubs, clubs[position].id)
            ClubSettings.setSelectedClubId(clubs[position].id)
            if (isPullUp) dismissPullUp()
            (requireActivity() as MainActivity).openModule(ModuleTypes.SCHEDULE)
        }
    }

    companion object {
        private const val IS_PULL_UP = "IS_PULL_UP"
    }
}
