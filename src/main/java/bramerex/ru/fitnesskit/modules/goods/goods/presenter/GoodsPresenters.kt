/*
 * Factory functions that build a CategoriesPresenterImpl with a fresh products mapper and a
 * resources provider over the application context. Both names produce the same kind of presenter,
 * so a goods screen and a goods categories screen behave alike.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.presenter

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapperImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouter

/**
 * The older goods presenters joined to the categories_v2 presenter (see GoodsInteractors.kt).
 */
fun GoodsCategoriesPresenterImpl(router: CategoriesRouter, interactor: CategoriesInteractor) =
    CategoriesPresenterImpl(interactor, CategoriesProductsMapperImpl(), router, ResourcesProviderImpl(FitnessKitApp.appContext))

/**
 * Delegates straight to GoodsCategoriesPresenterImpl with the same arguments.
 */
fun GoodsPresenterImpl(router: CategoriesRouter, interactor: CategoriesInteractor) = GoodsCategoriesPresenterImpl(router, interactor)
