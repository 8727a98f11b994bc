/*
 * Turns the employees-and-prices response into the EmployeeService list used by the product
 * description screen.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper

import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

interface ProductDescriptionDtoMapper {
    fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService>
}
