/*
 * Turns the employee-prices response into EmployeeService entries, one per price entry, with coach
 * left null.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper

import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

class ProductDescriptionDtoMapperImpl : ProductDescriptionDtoMapper {

    override fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService> {
        // A missing list yields an empty list, and a missing price or id becomes an empty string.
        return from.employeesPrices?.map { EmployeeService(
                price = it.price ?: "",
                employeeId = it.employeeId ?: ""
        ) } ?: listOf()
    }

}
