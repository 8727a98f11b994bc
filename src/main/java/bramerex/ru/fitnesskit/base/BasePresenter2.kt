/*
 * Keeps its view weakly, so reading view can give null once it is collected.
 */
package bramerex.ru.fitnesskit.base

import java.lang.ref.WeakReference

abstract class BasePresenter2<V>(view: V) {

    private val viewReference = WeakReference(view)

    protected val view: V? get() = viewReference.get()
}
