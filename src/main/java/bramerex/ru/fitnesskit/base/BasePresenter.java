package bramerex.ru.fitnesskit.base;

/**
 * An interactor that is a BaseInteractor reports to the presenter built on it.
 */
public abstract class BasePresenter<V, I> {

    protected V view;
    protected I interactor;

    public BasePresenter(I interactor) {
        this.interactor = interactor;
        if (interactor instanceof BaseInteractor) ((BaseInteractor) interactor).setOutput(this);
    }

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }
}
