/*
 * Drives the product description pull-up: initialize sets up the price button, optionally after
 * fetching a marketing price, and the purchase clicks route the user to SMS login, passport
 * verification, employee selection or straight to prepayment. Name, description, service id,
 * amount, seller id and product are read from the view whenever payment data is built. A marketing
 * price, once loaded, is kept in price and overrides the view's amount in every PrePaymentData
 * that createPrepayment builds. Interactor results are observed on the Android main thread before
 * they touch the view, and verification answers continue the flow through the
 * VerificationInteractorOutput callback.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.presenter

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractor
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.fitnesskit.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.BalanceFormatter

class ProductDescriptionPresenterImpl(
        view: ProductDescriptionView,
        private val router: ProductDescriptionRouter,
        private val balanceFormatter: BalanceFormatter,
        private val interactor: ProductDescriptionInteractor,
        private val verificationInteractor: VerificationInteractor
) : BasePresenter2<ProductDescriptionView>(view),
    ProductDescriptionPresenter,
        ProductDescriptionInteractorOutput,
        VerificationInteractorOutput {

    /**
     * Stays null until a marketing price arrives, and createPrepayment then falls back to the
     * view's amount.
     */
    private var price: Float? = null

    override fun initialize(product: ProductData) {
        view?.run {
            // Promotion products never show a price button, and no marketing price is requested
            // for them.
            if (product.isPromotion) {
                hidePriceButton()
            } else {
                if (PaymentSettings.MARKETING_PROMOTIONS) {
                    showPriceButtonProgress()
                    // The request carries the seller currently shown in the view, and the button
                    // shows progress until onNext or onError replaces it.
                    interactor.getMarketingPrice(productId = product.id, sellerId = sellerId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onError = {
                                // Without a marketing price the product's own price is shown.
                                ErrorHandler().handle(it)
                                this@ProductDescriptionPresenterImpl.showPrice(product)
                            }, onNext = { price ->
                                this@ProductDescriptionPresenterImpl.price = price.price
                                showPrice(price)
                            })
                } else
                    this@ProductDescriptionPresenterImpl.showPrice(product)
            }
        }
    }

    private fun showPrice(product: ProductData) {
        // Only a positive price is formatted: 250.0 shows a button with the formatted balance,
        // while 0 or a negative value disables the button.
        if (product.price > 0) {
            view?.showPriceButton(balanceFormatter.formatBalance(product.price))
        } else {
            view?.disablePriceButton()
        }
    }

    /**
     * An unauthenticated user goes to SMS login. Otherwise the gift screen opens only if the view
     * still exists to supply the payment data.
     */
    override fun purchaseAsGiftClicked() {
        if (!User.instance.isAuthenticated) {
            view?.dismissPullUp()
            router.openSmsLogin()
        } else {
            view?.dismissPullUp()
            createPrepayment()?.let {
                router.openServiceGift(it)
            }
        }
    }

    /**
     * The checks run in order, so login always comes before verification, and a product that needs
     * verification waits for the asynchronous status before any payment screen opens.
     */
    override fun buyClicked() {
        view?.run {
            product?.let { product ->
                when {
                    !User.instance.isAuthenticated -> {
                        view?.dismissPullUp()
                        router.openSmsLogin()
                    }
                    product.needVerification -> verificationInteractor.getVerificationStatus()
                    else -> handleNextPaymentScreen()
                }
            }
        }
    }

    /**
     * The first matching branch wins. A seller already chosen in the view skips employee
     * selection. With PRICE_TYPES set, the employees are fetched from the server. A product with
     * no employees goes straight to prepayment.
     */
    private fun handleNextPaymentScreen() {
        view?.run {
            product?.let { product ->
                when {
                    sellerId.isNotEmpty() -> openPrepayment()
                    PaymentSettings.PRICE_TYPES -> getServiceEmployees(product)
                    product.employees.isEmpty() -> openPrepayment()
                    // Uses the first listed employee as the seller, so employees ["a", "b"] yield
                    // sellerId "a". The early return skips the log, which is reached only when the
                    // list yields no employee or the view has gone.
                    Settings.RANDOM_TRAINER_SELLER -> {
                        val randomEmployed = product.employees.firstOrNull()
                        if (randomEmployed != null) {
                            dismissPullUp()
                            createPrepayment(sellerId = randomEmployed)?.let {
                                router.openPrePayment(it)
                                return
                            }
                        }
                        Log.e("ProductDescription", "Random seller not found")
                    }
                    else -> {
                        dismissPullUp()
                        router.openSelectEmployee(product, emptyList())
                    }
                }
            }
        }
    }

    /**
     * A progress bar is shown for the request and hidden on both outcomes. An empty answer opens
     * prepayment with the view's seller, and a non-empty one opens employee selection with that
     * list.
     */
    private fun getServiceEmployees(product: ProductData) {
        view?.showProgressBar()
        interactor
                .getServiceEmployees(productId = product.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.hideProgressBar()
                            ErrorHandler().handle(it)
                        },
                        onNext = { employees ->
                            view?.hideProgressBar()
                            when {
                                employees.isEmpty() -> openPrepayment()
                                else -> {
                                    view?.dismissPullUp()
                                    router.openSelectEmployee(product, employees)
                                }
                            }
                        }
                )
    }

    /**
     * A null status does nothing. Only the exact string "Verified" leads to prepayment, and any
     * other status sends the payment data to the verification screen.
     */
    override fun verificationStatus(status: VerificationStatus?) {
        status?.let {
            view?.dismissPullUp()
            if (it.status == "Verified") {
                createPrepayment()
                openPrepayment()
            } else {
                createPrepayment()?.let {
                    router.openVerification(it)
                }
            }
        }
    }

    /**
     * Dismisses the pull-up first. Prepayment opens only while the view is attached, because
     * createPrepayment returns null without it.
     */
    private fun openPrepayment() {
        view?.dismissPullUp()
        createPrepayment()?.let {
            router.openPrePayment(it)
        }
    }

    // An empty sellerId falls back to the seller shown in the view
    private fun createPrepayment(sellerId: String = ""): PrePaymentData? =
            view?.run {
                // Price precedence example: with a marketing price of 900 stored and a view amount
                // of 1000, the data carries 900. A product missing from the view makes both the
                // membership and recurrent flags false.
                PrePaymentData(
                        OperationType.GOODS,
                        name,
                        description,
                        serviceId,
                        this@ProductDescriptionPresenterImpl.price ?: amount,
                        if (sellerId.isEmpty()) this.sellerId else sellerId,
                        product?.isMembership ?: false,
                        product?.isRecurrent ?: false,
                        ""
                )
            }

}
