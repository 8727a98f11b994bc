/*
 * Names of custom analytics events, kept as compile-time constants so every report uses identical
 * strings.
 */
package bramerex.ru.fitnesskit.app.analytics

object MetricaEvent {
    const val DEPOSIT_PAYMENT_SUCCESS = "deposit_payment_success_"
    const val USER_APPLIED_ON_GROUP_LESSON = "user_applied_on_group_lesson"
    const val SHARE_IN_SOCIALS = "share_in_socials"
    const val SHARE_NOTIFICATION = "share_notification"
}
