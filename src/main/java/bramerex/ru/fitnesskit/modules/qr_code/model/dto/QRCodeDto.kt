/*
 * Carries the QR code image as a Base64 string from the QR code service.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.dto

data class QRCodeDto(
    val image: String
)
