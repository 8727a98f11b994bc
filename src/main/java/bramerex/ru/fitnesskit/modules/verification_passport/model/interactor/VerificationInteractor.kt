/*
 * Verification actions that return nothing. A selfie can be given as a file path or as a bitmap.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import android.graphics.Bitmap

interface VerificationInteractor {
    fun saveSelfie(photoPath: String)
    fun saveSelfie(photo: Bitmap)
    fun savePassport(photoPath: String, address: String)
    fun getVerificationStatus()
}
