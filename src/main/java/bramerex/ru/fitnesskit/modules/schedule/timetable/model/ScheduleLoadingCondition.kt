package bramerex.ru.fitnesskit.modules.schedule.timetable.model

import android.content.Context

/**
 * Remembers per club whether the last schedule load from the backend succeeded.
 */
class ScheduleLoadingCondition(context: Context, val clubId: Int) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun isLoaded(): Boolean = preferences.getBoolean(key(), false)

    fun setLoaded(loaded: Boolean) {
        preferences.edit().putBoolean(key(), loaded).apply()
    }

    private fun key() = "loaded_$clubId"

    companion object {
        private const val PREFERENCES = "SCHEDULE_LOADING_CONDITION"
    }
}
