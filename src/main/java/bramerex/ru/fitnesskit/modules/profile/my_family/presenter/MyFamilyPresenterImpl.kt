/*
 * Loads the family's users from the interactor, sorts them, turns each into a UserItem and hands
 * the list to the view on the main thread. The progress bar is shown before the request and hidden
 * on either outcome. A switch request only forwards the chosen user's token to the interactor; the
 * presenter does not reload the list afterwards.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor.MyFamilyInteractor
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyView

class MyFamilyPresenterImpl(
    private val interactor: MyFamilyInteractor,
    view: MyFamilyView
) : BasePresenter2<MyFamilyView>(view), MyFamilyPresenter {

    override fun requestUsers() {
        view?.showProgressBar()
        // sortedBy on isSelected.not() puts selected users first, because false orders before
        // true. The sort is stable, so the other users keep the interactor's order. Every item is
        // built with available set to true.
        interactor.getUsers()
            .map { users -> users.sortedBy { it.isSelected.not() } }
            .map { users ->
                users.map { user ->
                    UserItem(
                        user.name,
                        true,
                        user.isSelected,
                        user.imageUrl,
                        user.token
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }, onNext = {
                    view?.hideProgressBar()
                    view?.showUsers(it)
                }
            )
    }

    /**
     * The view changes its own selection state after calling this, so nothing is sent back to it
     * here.
     */
    override fun switchClicked(token: String) {
        interactor.changeUser(token)
    }
}
