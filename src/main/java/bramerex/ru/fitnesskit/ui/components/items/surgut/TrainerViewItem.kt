/*
 * Trainer row data: image, name and position strings, plus the related EmployeeService, which may
 * be null.
 */
package bramerex.ru.fitnesskit.ui.components.items.surgut

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

class TrainerViewItem(
    val image: String,
    val name: String,
    val position: String,
    val employee: EmployeeService?
)
