/*
 * Wires the family screen. It takes the database and user manager from the app component, builds
 * the interactor around them and the mapper, and sets a presenter on the fragment. The fragment
 * must be attached, since requireContext is called first.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor.MyFamilyInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.MyFamilyPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class MyFamilyAssembler {
    fun assemble(view: MyFamilyFragment) {
        val context = view.requireContext()
        val appComponent = FitnessKitApp.components(context).appComponent()
        // One CookieManager instance is shared by the interactor and by the mapper.
        val cookieManager = CookieManager(context)
        val interactor = MyFamilyInteractorImpl(
            appComponent.db(), cookieManager, MyFamilyDtoMapperImpl(cookieManager), appComponent.userManager()
        )
        view.setPresenter(MyFamilyPresenterImpl(interactor, view))
    }
}
