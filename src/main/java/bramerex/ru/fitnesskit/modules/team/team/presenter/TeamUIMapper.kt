/*
 * Turns coaches into whatever item types the list adapter displays.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

interface TeamUIMapper {
    fun map(from: List<CoachData>): List<Any>
}
