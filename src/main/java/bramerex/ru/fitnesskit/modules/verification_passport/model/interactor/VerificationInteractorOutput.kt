/*
 * Results of verification calls. The upload callbacks have empty defaults, so implementers must
 * define only verificationStatus.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus

interface VerificationInteractorOutput {
    fun verificationStatus(status: VerificationStatus?)
    fun saveSelfieSuccess(result: VerificationStatus) {}
    fun savePassportSuccess(result: VerificationStatus) {}
}
