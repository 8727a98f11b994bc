package bramerex.ru.fitnesskit.app.menu.presenter

/**
 * isRound is true for a counter drawn as a coloured bubble.
 */
class BadgeData(val text: String, val backgroundColor: Int, val textColor: Int, val isRound: Boolean)
