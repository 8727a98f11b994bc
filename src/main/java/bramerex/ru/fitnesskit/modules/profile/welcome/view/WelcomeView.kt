/*
 * A BaseView for the welcome screen that adds no methods of its own.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.view

import bramerex.ru.fitnesskit.base.BaseView

interface WelcomeView : BaseView
