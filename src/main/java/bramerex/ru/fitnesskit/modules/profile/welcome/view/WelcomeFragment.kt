/*
 * Shows a welcome screen with the user's full name and avatar, and passes continue button clicks
 * to the presenter. Name and image source come from the constructor and are written to the saved
 * state bundle. onCreate reads them back, so a recreated fragment keeps them even though the
 * defaults are empty. initPresenter builds the presenter through WelcomeAssembler.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.view

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.welcome_fragment.view.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.welcome.WelcomeAssembler
import bramerex.ru.fitnesskit.modules.profile.welcome.presenter.WelcomePresenter

class WelcomeFragment(private var fullName: String = "", private var srcImg: String = "") : BaseFragment<WelcomePresenter>(),
    WelcomeView {
    override fun getLayoutResource() = R.layout.welcome_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate runs. With no bundle or no stored key, the constructor
        // value stays.
        fullName = savedInstanceState?.getString(FULL_NAME) ?: fullName
        srcImg = savedInstanceState?.getString(SRC_IMG) ?: srcImg
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(FULL_NAME, fullName)
        outState.putString(SRC_IMG, srcImg)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()

        // The top line shows the name followed by a comma; the middle line shows it plain.
        requireView().topUserNameTxt.text   = "$fullName,"
        requireView().middleUserNameTxt.text= fullName

        // The placeholder shows until Glide has loaded srcImg into the avatar.
        Glide.with(requireContext())
            .load(srcImg)
            .placeholder(R.drawable.user_placeholder)
            .into(requireView().avatarUserImg)

        requireView().continueBtn.setOnClickListener { presenter.continueBtnClicked() }

    }

    override fun initPresenter() {
        WelcomeAssembler().assemble(this)
    }

    companion object {
        private const val FULL_NAME = "FULL_NAME"
        private const val SRC_IMG = "SRC_IMG"
    }
}
