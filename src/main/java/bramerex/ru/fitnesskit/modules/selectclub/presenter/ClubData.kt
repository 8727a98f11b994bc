/*
 * Mutable holder of a club's name and ofertaUrl strings.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

class ClubData {
    var name: String = ""
    var ofertaUrl: String = ""
}
