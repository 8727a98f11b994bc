/*
 * Plain title and value pair for the remaining-freeze-days row.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

class FreezeRemainItem(
    val title: String,
    val value: String
)
