/*
 * Row model holding one title, shown centred.
 */
package bramerex.ru.fitnesskit.ui.components.items

class CenteredTitleItem(val title: String)
