/*
 * Timetable screen with a toolbar holding a filter button and an optional club button. A pager
 * shows one tab and one day page for each date the presenter delivers. The file also defines the
 * toolbar text button helper.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.schedule.TimeTableAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTablePresenter

class TimeTableFragment : BaseFragment<TimeTablePresenter>(), TimeTableView {

    /**
     * Tab labels are a short Russian weekday name followed by the day and month.
     */
    private val dayFormat = SimpleDateFormat("EE dd.MM", Locale("ru", "RU"))

    override fun initPresenter() {
        TimeTableAssembler().assemble(this)
    }

    override fun getLayoutResource() = R.layout.timetable_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.schedule_timetable_title))
        addViewToToolbar(toolbarButton(R.string.schedule_timetable_filter) { presenter.filterClicked() })
        // The club button is added only when the settings do not hide club selection.
        if (!Settings.HIDE_SELECT_CLUB)
            addViewToToolbar(toolbarButton(R.string.schedule_timetable_club) { presenter.selectClubClicked() })
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showDays(days: List<Date>) {
        // the schedule may arrive after the view is gone
        val root = view ?: return
        val pager = root.findViewById<ViewPager2>(R.id.timetablePager)
        // Each delivery installs a new adapter built on that list of days, replacing the previous
        // one.
        pager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = days.size

            override fun createFragment(position: Int): Fragment = TimeTableDayFragment.newInstance(days[position])
        }
        // The mediator labels each tab from the same days list, which keeps tab and page positions
        // aligned.
        TabLayoutMediator(root.findViewById<TabLayout>(R.id.timetableTabs), pager) { tab, position ->
            tab.text = dayFormat.format(days[position])
        }.attach()
    }
}

/** A word in the toolbar that acts as a button. */
internal fun Fragment.toolbarButton(title: Int, click: () -> Unit) = TextView(context).apply {
    // The padding is 24 pixels on each side and is not scaled by density.
    text = getString(title)
    setTextColor(Settings.NAVIGATION_BAR_TEXT_COLOR)
    setPadding(24, 0, 24, 0)
    // The click goes to the passed lambda, which in this fragment calls the presenter.
    setOnClickListener { click() }
}
