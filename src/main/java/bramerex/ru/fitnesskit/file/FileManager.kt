package bramerex.ru.fitnesskit.file

import android.content.Context
import java.io.File

/**
 * A text cache in the app's cache dir.
 */
class FileManager(private val context: Context) {

    fun readFromFile(name: String): String? = File(context.cacheDir, name).takeIf { it.exists() }?.readText()

    fun saveCacheToFile(name: String, content: String) = File(context.cacheDir, name).writeText(content)
}
