package bramerex.ru.fitnesskit.modules.profile.account.model.entity

/**
 * Membership state as the server sends it: "Active", "NotActive", anything else is frozen.
 */
enum class Status(val title: String) {
    ACTIVE("Активен"),
    NOT_ACTIVE("Не активен"),
    FROZEN("Заморожен");

    companion object {
        fun from(status: String): Status = when (status) {
            "Active" -> ACTIVE
            "NotActive" -> NOT_ACTIVE
            else -> FROZEN
        }
    }
}
