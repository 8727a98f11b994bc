/*
 * Calls the selfie screen makes: fetching the status, or uploading a selfie it took or picked.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

import android.graphics.Bitmap

interface VerificationPhotoPresenter {
    fun requestStatus()
    fun selfieTaken(photo: Bitmap)
    fun selfiePicked(photoPath: String)
}
