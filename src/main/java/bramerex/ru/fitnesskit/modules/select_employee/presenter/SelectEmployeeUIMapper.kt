/*
 * Turns the team's coaches into list items for picking a seller, with each kept trainer followed
 * by an 8-size spacer item.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamUIMapper
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

/**
 * Keeps the coaches who sell the product: those the server named for the service, else those
 * listed on the product. A seller's price replaces the position line.
 */
class SelectEmployeeUIMapper(
    private val product: ProductData,
    private val employees: List<EmployeeService>
) : TeamUIMapper {

    override fun map(from: List<CoachData>): List<Any> {
        val sellerIds = employees.map { it.employeeId }.ifEmpty { product.employees }
        // Example: sellers [coach 5 at price 1500] and coaches 5 and 7 give two items. The first
        // is coach 5 with 1500 and the currency symbol; the second is the spacer. Coach 7 is
        // dropped.
        return from.filter { it.coachId in sellerIds }.flatMap { coach ->
            val price = employees.find { it.employeeId == coach.coachId }?.price.orEmpty()
            listOf(
                TrainerViewItem(
                    coach.image,
                    "${coach.name} ${coach.lastName}".trim(),
                    if (price.isEmpty()) coach.position else "$price ${PaymentSettings.CURRENCY_SYMBOL}",
                    EmployeeService(coach, price, coach.coachId)
                ),
                EmptySpaceItem(8)
            )
        }
    }
}
