/*
 * A title and value pair; it is open and the title is mutable, so subclasses can override the
 * title.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class TitleValueItem(open var title: String, val value: String)
