/*
 * Non-null verification status as the presenter consumes it.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.entity

class VerificationStatus(val status: String)
