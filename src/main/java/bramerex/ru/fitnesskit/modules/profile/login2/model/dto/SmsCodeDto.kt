package bramerex.ru.fitnesskit.modules.profile.login2.model.dto

/**
 * The code is left out when the code is requested and sent when it is confirmed.
 */
data class SmsCodeDto(
    val phone: String,
    val code: String? = null
)
