/*
 * Subscribes with an optional onNext that does nothing by default, and sends every error to a new
 * ErrorHandler.
 */
package bramerex.ru.fitnesskit.util

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import bramerex.ru.fitnesskit.error.ErrorHandler

fun <T> Observable<T>.subscribeWithErrorLogConsumer(
    onNext: (T) -> Unit = {}
): Disposable {
  return this.subscribe(onNext, { ErrorHandler().handle(it) })
}
