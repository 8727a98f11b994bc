/*
 * Shows one coach's photo, name, position and description from data handed over in the fragment
 * arguments. newInstance builds the fragment with those arguments.
 */
package bramerex.ru.fitnesskit.modules.team.team.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.util.setFromUrl

class CoachFragment : BaseFragment<Unit>() {

    override fun getLayoutResource() = R.layout.coach_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to an empty CoachData, so the screen still renders.
        val coach = arguments?.getParcelable<CoachData>(COACH_ARG) ?: CoachData()
        setToolbarTitle(coach.fullName)
        showToolbarBackButton(true)
        view.findViewById<ImageView>(R.id.coachPhoto).setFromUrl(coach.image)
        view.findViewById<TextView>(R.id.coachName).text = coach.fullName
        view.findViewById<TextView>(R.id.coachPosition).text = coach.position
        view.findViewById<TextView>(R.id.coachDescription).text = coach.description
    }

    companion object {
        private const val COACH_ARG = "COACH_ARG"

        fun newInstance(coach: CoachData): CoachFragment {
            return CoachFragment().apply {
                arguments = Bundle().apply { putParcelable(COACH_ARG, coach) }
            }
        }
    }
}
