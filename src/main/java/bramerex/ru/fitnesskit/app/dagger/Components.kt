/*
 * Root entry that yields the app component used to fetch shared services.
 */
package bramerex.ru.fitnesskit.app.dagger

interface Components {
    fun appComponent(): AppComponent
}
