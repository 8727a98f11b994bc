/*
 * The phone-entry presenter normalizes the typed number, asks the interactor for a code, and on
 * success routes to the code input screen with that same normalized number. Errors go to
 * ErrorHandler and a generic message.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.login2.model.interactor.SmsLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.login2.router.SmsLoginRouter
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2View

class SmsLogin2PresenterImpl(
    private val interactor: SmsLoginInteractor,
    private val router: SmsLoginRouter,
    view: SmsLogin2View
) : BasePresenter2<SmsLogin2View>(view), SmsLogin2Presenter {

    /**
     * The masked text "+7 (999) 123-45-67" is sent as "+79991234567"; the code screen opens once
     * the code is issued.
     */
    override fun submitButtonClicked(phone: String) {
        // Every character other than a digit or "+" is removed; an input with none of those
        // becomes an empty string that is still sent.
        val normalizedPhone = phone.replace("[^0-9+]".toRegex(), "")
        // The progress bar is hidden again on both the success path and the error path.
        view?.showProgressBar()
        // The interactor already subscribes on a new thread, so this only moves the callbacks to
        // the main thread.
        interactor.requestCode(normalizedPhone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }, onNext = {
                    view?.hideProgressBar()
                    router.openSmsInput(normalizedPhone)
                }
            )
    }
}
