/*
 * Screen that lets the user choose whether the timetable shows all, free or paid lessons. The
 * choice is written straight into the shared Filter instance, and then the screen closes.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter

open class FilterFragment : BaseFragment<Unit>() {

    /**
     * Each FeeFree value maps to one radio button id, used both ways: value to id when checking,
     * and id back to value on change.
     */
    private val buttons = mapOf(
            FeeFree.All to R.id.filterAll,
            FeeFree.Free to R.id.filterFree,
            FeeFree.Paid to R.id.filterPaid
    )

    override fun getLayoutResource() = R.layout.timetable_filter_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.schedule_filter_title))
        showToolbarBackButton(true)

        val group = view.findViewById<RadioGroup>(R.id.feeFreeGroup)
        // Checking before the listener is attached keeps the initial selection from writing the
        // filter and closing the screen.
        group.check(buttons.getValue(Filter.getInstance().feeFree))
        // выбранный фильтр применяется сразу, расписание перечитывается при возврате
        group.setOnCheckedChangeListener { _, checkedId ->
            Filter.getInstance().feeFree = buttons.entries.first { it.value == checkedId }.key
            back()
        }
    }
}
