/*
 * Gson shapes of the employees-and-prices reply. The price stays a string and every field may be
 * null.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.dto

import com.google.gson.annotations.SerializedName

class EmployeeServicesResponse(
    @SerializedName("employees_prices") var employeesPrices: List<EmployeePriceDto>?
)

class EmployeePriceDto(
    @SerializedName("price") var price: String?,
    @SerializedName("employee_id") var employeeId: String?
)
