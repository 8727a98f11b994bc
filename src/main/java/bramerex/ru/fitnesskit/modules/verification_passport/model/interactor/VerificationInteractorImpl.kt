/*
 * Uploads selfie and passport images and fetches verification status through the verification API
 * service. Results are reported to interactorOutput. Each network call subscribes on a new thread,
 * switches to the main thread, converts the response with its own mapper and sends failures to a
 * matching error handler. A selfie arrives either as a file path or as a Bitmap, and both routes
 * end in sendSelfie.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import android.graphics.Bitmap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.network.ServiceFactory

class VerificationInteractorImpl(db: DB) : BaseInteractor<VerificationInteractorOutput>(db), VerificationInteractor {

    /**
     * The whole file is read into memory on the calling thread before the upload starts, and
     * readBytes throws if the path cannot be read. The part is named "image" with a file name of
     * the form selfie_<millis>.jpg.
     */
    override fun saveSelfie(photoPath: String) {
        val selfieFile = File(photoPath)

        val image = MultipartBody.Part.createFormData(
                "image",
                "selfie_${System.currentTimeMillis()}.jpg",
                selfieFile.readBytes().toRequestBody("image/*; charset=UTF-8".toMediaTypeOrNull()))

        sendSelfie(image)
    }

    /**
     * SaveSelfieMapper converts the Bitmap on a new thread. The multipart part is then built on
     * the main thread and handed to sendSelfie, which does its own thread switching.
     */
    override fun saveSelfie(photo: Bitmap) {
        Observable.just(photo)
                .subscribeOn(Schedulers.newThread())
                .map(SaveSelfieMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val selfieFileName = "selfie_${System.currentTimeMillis()}.jpg"
                    val image = MultipartBody.Part.createFormData("image", selfieFileName, it.toRequestBody("image/*; charset=UTF-8".toMediaTypeOrNull()))

                    sendSelfie(image)
                }
    }

    /**
     * Because observeOn comes before map, SendSelfieMapper runs on the main thread. Only a mapped
     * value reaches saveSelfieSuccess, and a mapper exception goes to SendSelfieErrorHandler.
     */
    private fun sendSelfie(image: MultipartBody.Part) {
        ServiceFactory.getVerificationApiService()
                .saveSelfie(image)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SendSelfieMapper)
                .subscribeBy(
                        onError = SendSelfieErrorHandler,
                        onSuccess = {
                            interactorOutput.saveSelfieSuccess(it)
                        }
                )
    }

    /**
     * As with the selfie path, the file is read synchronously on the caller's thread.
     */
    override fun savePassport(photoPath: String, address: String) {
        val passportFile = File(photoPath)

        val imagePart = MultipartBody.Part.createFormData(
                "image",
                "passport_${System.currentTimeMillis()}.jpg",
                passportFile.readBytes().toRequestBody("image/*; charset=UTF-8".toMediaTypeOrNull()))

        // The address is sent as a separate plain-text part next to the image in the same request.
        val addressData = address.toRequestBody("text/plain; charset=UTF-8".toMediaTypeOrNull())

        ServiceFactory.getVerificationApiService()
                .savePassport(imagePart, addressData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SavePassportMapper)
                .subscribeBy(
                        onError = SavePassportErrorHandler,
                        onSuccess = {
                            interactorOutput.savePassportSuccess(it)
                        }
                )
    }

    /**
     * Takes no input. The mapped status goes to interactorOutput.verificationStatus, and failures
     * go to VerificationStatusErrorHandler.
     */
    override fun getVerificationStatus() {
        ServiceFactory.getVerificationApiService()
                .getVerificationStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(VerificationStatusMapper)
                .subscribeBy(
                        onError = VerificationStatusErrorHandler,
                        onSuccess = {
                            interactorOutput.verificationStatus(it)
                        }
                )
    }
}
