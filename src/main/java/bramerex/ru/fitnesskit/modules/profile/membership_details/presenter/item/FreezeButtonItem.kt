/*
 * A titled row with an empty value that marks the freeze button among the rows.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class FreezeButtonItem(title: String) : TitleValueItem(title = title, value = "")
