/*
 * Fetches the selected club's catalogue and passes one category branch to the output. The DTO is
 * mapped on the main thread, then filterCategory keeps the branch named by the constructor's
 * category.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.network.ServiceFactory

class CategoriesInteractorImpl(db: DB, private val mapper: CategoriesDtoMapper, private val category: String) : BaseInteractor<CategoriesInteractorOutput>(db), CategoriesInteractor {

    override fun requestGoods(sellerId: String) {
        val clubId = db.selectedClub.club.id
        ServiceFactory.getGoodsApiService2().getProducts(clubId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.receiveData(CategoryData("Услуги"))
                    ErrorHandler().handle(it)
                },
                onNext = { dto: CategoryDto ->
                    val data = mapper.mapCategory(dto)
                    interactorOutput.receiveData(filterCategory(data))
                }
            )
    }

    private fun filterCategory(categoryData: CategoryData): CategoryData {
        // An empty category means the whole tree is passed on.
        if (category.isEmpty()) {
            return categoryData
        }
        // Only direct children are searched and the first name match wins; for category "Drinks"
        // and children Food, Drinks, the Drinks node is returned.
        val data = categoryData.childCategories.find {
            it.category == category
        }
        return if (data != null) {
            data
        } else {
            // No match yields an empty CategoryData rather than null.
            CategoryData()
        }
    }

}
