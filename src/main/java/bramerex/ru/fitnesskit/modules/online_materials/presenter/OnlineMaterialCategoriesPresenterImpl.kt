/*
 * Loads online material categories through the interactor and reflects the stream on the view: a
 * progress bar while it runs, mapped data or an empty screen for each emission, and a network
 * error plus an empty screen on failure. Each subscription is kept in one container so that
 * onDestroyView can drop it, and selecting a category passes its name to the router.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialCategoriesInteractor
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialCategoryUIMapper
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouter
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesView

class OnlineMaterialCategoriesPresenterImpl(
    private val interactor: OnlineMaterialCategoriesInteractor,
    private val uiMapper: OnlineMaterialCategoryUIMapper,
    private val router: OnlineMaterialRouter,
    private val view: OnlineMaterialCategoriesView
) : OnlineMaterialCategoriesPresenter {

    /**
     * Holds every running load, so clearing it when the view is destroyed stops callbacks into a
     * view that is gone.
     */
    private val requests = CompositeDisposable()

    override fun getOnlineMaterialCategories() {
        requests.add(interactor.getOnlineMaterialCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showProgressBar()
            }
            .doFinally {
                // Runs after completion, error or disposal, so the progress bar is hidden on every
                // path out.
                view.hideProgressBar()
            }
            .subscribeBy(onError = {
                view.showNetworkError()
                view.showEmptyScreen()
                ErrorHandler().handle(it)
            }, onNext = {
                if (it.isNotEmpty()) {
                    view.showData(uiMapper.map(it))
                } else {
                    view.showEmptyScreen()
                }
            }))
    }

    override fun onDestroyView() = requests.clear()

    override fun onlineMaterialCategorySelected(category: String) {
        router.openOnlineMaterials(category)
    }
}
