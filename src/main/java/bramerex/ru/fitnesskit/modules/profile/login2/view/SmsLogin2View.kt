/*
 * Marker view for the SMS login screen, adding nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.view

import bramerex.ru.fitnesskit.base.BaseView

interface SmsLogin2View : BaseView
