/*
 * Loads the member's training history straight from the schedule API, with no presenter, and shows
 * each lesson as two text lines in a ListView. The request and the DTO mapping run on the IO
 * scheduler, and the results are applied on the main thread.
 */
package bramerex.ru.fitnesskit.modules.training_history.view

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDTOToModelMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * The member's past lessons, newest first as the backend sends them.
 */
class TrainingHistoryFragment : BaseFragment<Unit>() {

    private val lessons = mutableListOf<String>()
    /**
     * Set in initViewsKotlin. requestData must run after that, since the success handler notifies
     * this adapter.
     */
    private lateinit var adapter: ArrayAdapter<String>

    override fun getLayoutResource() = R.layout.schedule_list_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.training_history_title))
        showToolbarBackButton(true)
        adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, lessons)
        view.findViewById<ListView>(R.id.list).adapter = adapter
    }

    override fun requestData() {
        showProgressBar()
        // Resolved up front, outside the asynchronous callback.
        val empty = getString(R.string.training_history_empty)
        ServiceFactory.getScheduleApiService().getTrainingHistory()
                .subscribeOn(Schedulers.io())
                .map { TimeTableDTOToModelMapper().map(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ history ->
                    hideProgressBar()
                    lessons.clear()
                    // Example: date D, 10:00 to 11:00, Yoga in Hall 1 with trainer Ivan gives D
                    // 10:00 - 11:00 on the first line and Yoga, Hall 1, Ivan on the second. A null
                    // place leaves that part blank, and a missing trainer drops the last part.
                    lessons.addAll(history.map {
                        "${it.dateFormatted} ${it.startTime} - ${it.endTime}\n${it.name}, ${it.place.orEmpty()}" +
                                (it.trainer?.let { trainer -> ", ${trainer.name}" } ?: "")
                    })
                    adapter.notifyDataSetChanged()
                    if (lessons.isEmpty()) addErrorLabel(empty)
                }, {
                    // On error the old rows stay and a network error is shown.
                    ErrorHandler().handle(it)
                    hideProgressBar()
                    showNetworkError()
                })
    }
}
