/*
 * Converts notifications from either the network DTOs or the cached database models into the same
 * Notification list.
 */
package bramerex.ru.fitnesskit.modules.messages.model.mapper

import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.messages.model.dto.NotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationMapper {
    fun mapDto(from: List<NotificationDto>): List<Notification>
    fun mapDbModel(from: List<NotificationModel>): List<Notification>
}
