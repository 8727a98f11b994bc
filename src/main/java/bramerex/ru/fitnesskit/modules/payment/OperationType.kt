/*
 * Payment operation kinds, each paired with a lowercase name string.
 */
package bramerex.ru.fitnesskit.modules.payment

enum class OperationType(val operationTypeName: String) {
    GOODS("goods"),
    GROUP_LESSON("group_lesson"),
    DEBT("debt"),
    REFILL_DEPOSIT("refill_deposit")
}
