package bramerex.ru.fitnesskit.modules.verification_passport.view

import android.graphics.Bitmap
import android.net.Uri

import androidx.fragment.app.Fragment

import java.io.File

import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.SaveSelfieMapper

/**
 * The interactor uploads photos from a file path: a picked image is copied into the cache dir and
 * a taken one is written there as JPEG.
 */
internal fun Fragment.photoFile(uri: Uri): String =
    newPhotoFile().apply {
        requireContext().contentResolver.openInputStream(uri)!!.use { input -> outputStream().use { input.copyTo(it) } }
    }.path

internal fun Fragment.photoFile(photo: Bitmap): String =
    newPhotoFile().apply { writeBytes(SaveSelfieMapper.apply(photo)) }.path

private fun Fragment.newPhotoFile() = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
