/*
 * Request body holding only the device id, sent as device_id.
 */
package bramerex.ru.fitnesskit.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class DeviceIdDto(@SerializedName("device_id") val deviceId: String)
