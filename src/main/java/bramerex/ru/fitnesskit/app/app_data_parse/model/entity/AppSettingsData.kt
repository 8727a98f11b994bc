package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import bramerex.ru.fitnesskit.app.club.Club
import com.google.gson.annotations.SerializedName

/**
 * The settings file shipped in res/raw/app_settings.json.
 */
class AppSettingsData(
    @SerializedName("clubs") val clubs: List<Club>,
    @SerializedName("club_settings") val clubSettings: List<ClubSettingsData>,
    @SerializedName("metrica_api_key") val metricaApiKey: String,
    @SerializedName("client_oriented_settings") val clientOrientedSettings: ClientOrientedSettings?,
    @SerializedName("sms_login") val smsLogin: SmsLogin?
)
