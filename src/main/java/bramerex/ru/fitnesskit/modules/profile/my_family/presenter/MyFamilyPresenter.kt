/*
 * Actions of the family screen: load the members, and switch by token.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.presenter

interface MyFamilyPresenter {
    fun requestUsers()
    fun switchClicked(token: String)
}
