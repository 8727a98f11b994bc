package bramerex.ru.fitnesskit.base;

public abstract class BasePresenter<V, I> {

    protected V view;
    protected I interactor;

    public BasePresenter(I interactor) {
        this.interactor = interactor;
    }

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }
}
