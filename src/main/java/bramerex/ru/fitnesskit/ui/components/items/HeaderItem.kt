/*
 * Row model carrying one header title.
 */
package bramerex.ru.fitnesskit.ui.components.items

class HeaderItem(val title: String)
