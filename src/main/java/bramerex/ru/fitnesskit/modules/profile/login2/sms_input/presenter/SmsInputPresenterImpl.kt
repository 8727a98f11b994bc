/*
 * Handles the SMS-code step of login. It shows progress, then sends the phone and code through the
 * interactor and observes the result on the main thread. On success it routes to the welcome
 * screen with the user's name and image; on failure it shows an error. The view is held in the
 * nullable view property of BasePresenter2, so each UI call is skipped while it is null.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.login2.model.interactor.SmsLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.login2.router.SmsLoginRouter
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputView

class SmsInputPresenterImpl(
    private val interactor: SmsLoginInteractor,
    private val router: SmsLoginRouter,
    view: SmsInputView
) : BasePresenter2<SmsInputView>(view), SmsInputPresenter {

    /**
     * A code the server refuses shows the wrong-code error; any other failure the common one.
     */
    override fun confirmCode(phone: String, code: String) {
        view?.showProgressBar()
        // No subscribeOn is set here, so the interactor decides where the request runs. The
        // welcome name joins name and lastName with a space, then trims: name "A" with an empty
        // lastName gives "A " and then "A".
        interactor.confirmCode(phone, code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    if (it is HttpException) {
                        // Any HttpException counts as a wrong code, whatever its status, and it
                        // does not go through ErrorHandler.
                        view?.showWrongCode()
                    } else {
                        // Only non-HTTP failures, such as network or parsing errors, reach
                        // ErrorHandler and the common message.
                        ErrorHandler().handle(it)
                        view?.showCommonErrorMessage()
                    }
                }, onNext = { user ->
                    view?.hideProgressBar()
                    router.openWelcome("${user.name} ${user.lastName}".trim(), user.imageURL)
                }
            )
    }
}
