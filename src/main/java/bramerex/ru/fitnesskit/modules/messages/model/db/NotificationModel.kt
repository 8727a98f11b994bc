package bramerex.ru.fitnesskit.modules.messages.model.db

import io.realm.RealmObject

/**
 * The cached notification; date is in the SimpleDateTimeSecondsFormatter format.
 */
open class NotificationModel(
        var id: Int = 0,
        var title: String? = null,
        var text: String? = null,
        var date: String? = null,
        var isRead: Boolean = false
) : RealmObject()
