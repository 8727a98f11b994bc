package bramerex.ru.fitnesskit.ui.components.items

/**
 * A blank row of the given height in dp.
 */
class EmptySpaceItem(val height: Int)
