/*
 * Navigation for the timetable screen, run through the navigator of the view it is given. The
 * filter and lesson-description screens replace the current fragment, and the old or new variant
 * is picked from the global design setting on each call. Club selection opens in a pull-up
 * instead.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view.TimeTableFilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment

class TimeTableRouterImpl(val fragment: BaseView) : TimeTableRouter {

    override fun openFilter() {
        // The setting is read on every call, so a design change applies to the next navigation;
        // any value other than OLD opens the newer FilterFragment.
        if (Settings.DESIGN == TypeDesign.OLD)
            fragment.fragmentNavigator.changeFragment(TimeTableFilterFragment())
        else
            fragment.fragmentNavigator.changeFragment(FilterFragment())
    }

    override fun openSelectClub() {
        fragment.fragmentNavigator.showInPullUp(SelectClubFragment(true))
    }

    override fun openLessonDescription(data: TimeTableLessonData) {
        // Both variants get the same lesson data through their newInstance factories.
        if (Settings.DESIGN == TypeDesign.OLD)
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment.newInstance(data))
        else
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment2.newInstance(data))
    }
}
