/*
 * Gson shape of the verification status; status may be null.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.dto

import com.google.gson.annotations.SerializedName

class VerificationStatusDto(
    @SerializedName("status") var status: String?
)
