/*
 * RxJava functions for the verification calls: one compresses a selfie bitmap to JPEG bytes, one
 * maps status DTOs to entities, and one reports errors.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import android.graphics.Bitmap

import io.reactivex.functions.Function

import java.io.ByteArrayOutputStream

import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.verification_passport.model.dto.VerificationStatusDto
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus

object SaveSelfieMapper : Function<Bitmap, ByteArray> {
    override fun apply(photo: Bitmap): ByteArray =
        ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}

object VerificationStatusMapper : Function<VerificationStatusDto, VerificationStatus> {
    /**
     * A null status becomes an empty string.
     */
    override fun apply(dto: VerificationStatusDto) = VerificationStatus(dto.status ?: "")
}

/**
 * The uploads answer with the status too.
 */
typealias SendSelfieMapper = VerificationStatusMapper
typealias SavePassportMapper = VerificationStatusMapper

/**
 * As a Kotlin function type, this object fits any (Throwable) -> Unit parameter, such as an Rx
 * error consumer. Each call creates a new ErrorHandler.
 */
object VerificationStatusErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorHandler().handle(error)
    }
}

typealias SendSelfieErrorHandler = VerificationStatusErrorHandler
typealias SavePassportErrorHandler = VerificationStatusErrorHandler
