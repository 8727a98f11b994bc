/*
 * Holds the shipped per-club settings and answers for the currently selected club. init stores the
 * list and setSelectedClubId picks a club. Each property read then looks the club up again by id.
 * When no entry matches, personalAgreement falls back to Settings.DEFAULT_PERSONAL_AGREEMENT and
 * recurrentsUserAgreement gives null.
 */
package bramerex.ru.fitnesskit.app.club

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.ClubSettingsData
import bramerex.ru.fitnesskit.app.dagger.Settings

/**
 * The shipped settings of the selected club.
 */
object ClubSettings {
    private var clubs: List<ClubSettingsData> = emptyList()
    private var selectedId = 0

    fun init(settings: List<ClubSettingsData>) {
        clubs = settings
    }

    fun setSelectedClubId(id: Int) {
        selectedId = id
    }

    fun get(): ClubSettings = this

    private val data: ClubSettingsData? get() = clubs.firstOrNull { it.id == selectedId }

    val personalAgreement: String get() = data?.personalDataAgreement ?: Settings.DEFAULT_PERSONAL_AGREEMENT

    val recurrentsUserAgreement: String? get() = data?.recurrentsUserAgreement
}
