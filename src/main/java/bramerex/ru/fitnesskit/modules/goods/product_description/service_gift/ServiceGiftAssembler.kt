/*
 * Wires the gift screen's fragment to a router and a presenter, with the fragment serving as both
 * the view and the router's navigation source.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift

import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.router.ServiceGiftRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment

class ServiceGiftAssembler {

    fun assemble(view: ServiceGiftFragment) {
        val router = ServiceGiftRouterImpl(view, view.fragmentNavigator)

        // The fragment keeps this presenter and calls it from the buy button.
        view.setPresenter(ServiceGiftPresenterImpl(view, router))
    }
}
