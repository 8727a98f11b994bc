/*
 * Holds the database and the output that receives results. interactorOutput is null until
 * setOutput, which BasePresenter calls in its constructor.
 */
package bramerex.ru.fitnesskit.base;

import bramerex.ru.fitnesskit.db.DB;

public abstract class BaseInteractor<O> {

    protected DB db;
    protected O interactorOutput;

    public BaseInteractor(DB db) {
        this.db = db;
    }

    public O getOutput() {
        return interactorOutput;
    }

    public void setOutput(O output) {
        this.interactorOutput = output;
    }
}
