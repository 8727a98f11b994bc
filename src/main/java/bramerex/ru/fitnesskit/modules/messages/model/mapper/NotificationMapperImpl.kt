/*
 * Converts backend DTOs and database rows into Notification entities. Null fields are replaced
 * with defaults (0, empty string or false), and date strings are parsed with
 * SimpleDateTimeSecondsFormatter.
 */
package bramerex.ru.fitnesskit.modules.messages.model.mapper

import bramerex.ru.fitnesskit.modules.messages.model.dto.NotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter
import java.text.ParseException

class NotificationMapperImpl : NotificationMapper {
    @Throws(ParseException::class)
    override fun mapDto(from: List<NotificationDto>) : List<Notification> {
        return from.map {
            Notification(it.id ?: 0,
                    it.title ?: "",
                    it.description ?: "",
                    SimpleDateTimeSecondsFormatter.parse(it.date ?: ""),
                    it.isRead ?: false)
        }
    }

    @Throws(ParseException::class)
    override fun mapDbModel(from: List<NotificationModel>): List<Notification> {
        return from.map {
            Notification(it.id,
                    it.title ?: "",
                    it.text ?: "",
                    SimpleDateTimeSecondsFormatter.parse(it.date ?: ""),
                    it.isRead)
        }
    }
}
