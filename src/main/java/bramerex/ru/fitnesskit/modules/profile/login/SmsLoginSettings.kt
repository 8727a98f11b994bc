/*
 * A global mutable switch, exposed to Java as a static field through JvmField.
 */
package bramerex.ru.fitnesskit.modules.profile.login

object SmsLoginSettings {
    @JvmField
    var USE_TELEGRAM: Boolean = false
}
