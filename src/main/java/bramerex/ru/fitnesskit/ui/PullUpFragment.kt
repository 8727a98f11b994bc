package bramerex.ru.fitnesskit.ui

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.R

/**
 * The sheet that FragmentNavigator.showInPullUp shows a fragment in.
 */
class PullUpFragment : BaseBottomSheetDialogFragment() {

    override fun getLayoutResource() = R.layout.pull_up_fragment

    fun setFragment(fragment: Fragment): PullUpFragment {
        sourceFragment = fragment
        return this
    }
}
