/*
 * Loads one membership's details for the list-style screen. It shows progress, subscribes on a new
 * thread and, on the main thread, either hands the mapper's rows to the view or reports the error.
 * Freeze clicks go straight to the router.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class MembershipDetailsPresenterImpl(
    interactor: MembershipDetailsInteractor,
    private val mapper: MembershipDetailUIMapper,
    private val router: MembershipDetailsRouter
) : BasePresenter<MembershipDetailsView, MembershipDetailsInteractor>(interactor), MembershipDetailsPresenter {

    override fun requestMembershipDetails(id: String) {
        view?.showProgressBar()
        // Work runs on a fresh thread from Schedulers.newThread. Progress is hidden in both
        // outcomes before anything else is shown; on error, ErrorHandler runs first.
        interactor.getMembershipDetails(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.showData(mapper.map(it))
                }
            )
    }

    override fun freezeClicked() {
        router.openFreeze()
    }
}
