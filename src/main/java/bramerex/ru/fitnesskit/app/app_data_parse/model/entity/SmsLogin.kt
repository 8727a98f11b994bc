/*
 * Gson parses this SMS login option; a missing use_telegram key leaves useTelegram null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class SmsLogin(@SerializedName("use_telegram") val useTelegram: Boolean?)
