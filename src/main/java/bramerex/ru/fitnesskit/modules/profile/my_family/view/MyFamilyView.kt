/*
 * View contract that receives the family members as display items.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem

interface MyFamilyView : BaseView {
    fun showUsers(users: List<UserItem>)
}
