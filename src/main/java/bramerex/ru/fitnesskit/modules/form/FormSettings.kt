/*
 * Holds form texts read once from string resources when the object is first accessed, so the app
 * context must be set by then; each var can be reassigned.
 */
package bramerex.ru.fitnesskit.modules.form

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

object FormSettings {

    var COUNTRY_CODE: String = FitnessKitApp.appContext.getString(R.string.form_settings_country_code)
    var USER_AGREEMENT_FIRST_PART: String = FitnessKitApp.appContext.getString(R.string.form_settings_apply_on)
    var USER_AGREEMENT_SECOND_PART: String = FitnessKitApp.appContext.getString(R.string.form_settings_data_processing)
    var TITLE: String = FitnessKitApp.appContext.getString(R.string.form_settings_title)
    /**
     * Phone mask literal kept in code rather than in resources.
     */
    var PHONE_FORMAT: String = " ([___]) [___]-[__]-[__]"

}
