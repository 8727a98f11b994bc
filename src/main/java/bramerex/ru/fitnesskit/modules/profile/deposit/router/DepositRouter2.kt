/*
 * Navigation out of the deposit screen into the refill flow for a deposit.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.router

interface DepositRouter2 {
    fun openRefill(depositId: String)
}
