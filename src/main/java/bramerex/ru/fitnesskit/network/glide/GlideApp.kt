package bramerex.ru.fitnesskit.network.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Stands for the class Glide's annotation processor would generate (no processor runs in this build).
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
