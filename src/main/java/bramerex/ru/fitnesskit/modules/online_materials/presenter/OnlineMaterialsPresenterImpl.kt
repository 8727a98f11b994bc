/*
 * Loads the online materials of one category and reflects the stream on the view: a progress bar
 * while it runs, mapped items or an empty screen for each emission, and a network error with an
 * empty screen on failure. Choosing a material passes its title and file URL to the router.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialsInteractor
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialsUIMapper
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouter
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsView

class OnlineMaterialsPresenterImpl(
    private val interactor: OnlineMaterialsInteractor,
    private val uiMapper: OnlineMaterialsUIMapper,
    private val router: OnlineMaterialRouter,
    private val view: OnlineMaterialsView
) : OnlineMaterialsPresenter {

    /**
     * Cleared in onDestroyView, which disposes loads still in flight while the container stays
     * usable for later calls.
     */
    private val requests = CompositeDisposable()

    override fun getOnlineMaterial(category: String) {
        requests.add(interactor.getOnlineMaterial(category)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showProgressBar()
            }
            .doFinally {
                view.hideProgressBar()
            }
            .subscribeBy(onError = {
                view.showNetworkError()
                view.showEmptyScreen()
                ErrorHandler().handle(it)
            }, onNext = {
                if (it.isNotEmpty()) {
                    // The observeOn call above moves this callback to the Android main thread,
                    // where view updates happen.
                    view.showData(uiMapper.map(it))
                } else {
                    view.showEmptyScreen()
                }
            }))
    }

    override fun onDestroyView() = requests.clear()

    override fun onlineMaterialSelected(title: String, fileUrl: String) {
        router.openOnlineMaterialDescription(title, fileUrl)
    }
}
