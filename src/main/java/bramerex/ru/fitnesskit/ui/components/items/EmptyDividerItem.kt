/*
 * Row model with no data; only its class tells it apart.
 */
package bramerex.ru.fitnesskit.ui.components.items

class EmptyDividerItem
