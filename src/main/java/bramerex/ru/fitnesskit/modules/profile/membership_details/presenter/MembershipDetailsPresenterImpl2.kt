/*
 * Serves the carousel screen. For the id of the snapped card it loads the details and passes only
 * the service list to the view. An empty list is replaced with one placeholder row whose name
 * comes from resources. No progress bar is shown; errors go to ErrorHandler and then to the common
 * message.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsView2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The cards carousel: loads the services of the snapped card.
 */
class MembershipDetailsPresenterImpl2(
    interactor: MembershipDetailsInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val router: MembershipDetailsRouter
) : BasePresenter<MembershipDetailsView2, MembershipDetailsInteractor>(interactor), MembershipDetailsPresenter {

    /**
     * The carousel calls this each time scrolling settles, so the same id can be requested again.
     * Each call starts its own subscription on a new thread, and results arrive on the main
     * thread.
     */
    override fun requestMembershipDetails(id: String) {
        interactor.getMembershipDetails(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    // A row with an empty id and no count shows only its name.
                    view?.showServices(it.services.ifEmpty {
                        // The placeholder sets endDate to null and leaves count unset, so the
                        // Service default applies.
                        listOf(Service(id = "", name = resourcesProvider.getString(R.string.profile_membership_details_no_services), endDate = null))
                    })
                }
            )
    }

    override fun freezeClicked() {
        router.openFreeze()
    }
}
