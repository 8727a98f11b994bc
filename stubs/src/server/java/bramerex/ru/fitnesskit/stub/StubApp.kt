// Stand-in app: FitnessKitApp with the stand-in club server as its backend.
package bramerex.ru.fitnesskit.stub

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings

/**
 * The app as the tests and the start run it under Robolectric: FitnessKitApp with the stand-in
 * server on 127.0.0.1 as its backend (robolectric.properties names this class).
 */
class StubApp : FitnessKitApp() {
    lateinit var server: StubServer

    override fun onCreate() {
        server = StubServer()
        Settings.BACKEND_URL = server.start()
        super.onCreate()
    }
}
