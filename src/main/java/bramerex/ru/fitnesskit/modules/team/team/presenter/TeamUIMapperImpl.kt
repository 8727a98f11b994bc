/*
 * Turns coaches into adapter items, with one TrainerViewItem followed by one EmptySpaceItem per
 * coach. Two coaches give four items.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class TeamUIMapperImpl : TeamUIMapper {

    override fun map(from: List<CoachData>): List<Any> =
            mutableListOf<Any>().apply {
                from.forEach { coach ->
                    add(
                            TrainerViewItem(
                                    coach.image,
                                    "${coach.name} ${coach.lastName}".trim(),
                                    coach.position,
                                    EmployeeService(coach, "", "")
                            )
                    )
                    // A spacer follows every trainer row, including the last one.
                    add(EmptySpaceItem(8))
                }
            }
}
