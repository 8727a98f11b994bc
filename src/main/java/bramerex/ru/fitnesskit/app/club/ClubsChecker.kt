/*
 * Compares two club lists with data-class equality, element by element and in order.
 */
package bramerex.ru.fitnesskit.app.club

object ClubsChecker {
    fun checkEquals(old: List<Club>, new: List<Club>): Boolean = old == new
}
