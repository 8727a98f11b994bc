/*
 * Describes whether a lesson can be booked: access, price, free slots, an error code with its
 * short and full messages, an agreement text and whether to hide the appointment button.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity

import bramerex.ru.fitnesskit.app.dagger.Settings

data class LessonAvailable(
   val access: Boolean,
   val price: Float,
   val availableSlots: Int,
   val errorCode: Int,
   val errorMessage: String,
   val errorMessageFull: String,
   val agreementText: String,
   val shouldHideAppointmentButton: Boolean
) {
   /**
    * The field availableSlots holds either a real slot count or one of these negative markers, -2
    * for unknown and -1 for unlimited.
    */
   companion object {
      const val AVAILABILITY_UNKNOWN = -2
      const val AVAILABILITY_UNLIMITED = -1

      /**
       * EMPTY is the fallback value, with no access, unknown availability and the common error
       * text as its full message.
       */
      val EMPTY = LessonAvailable(
         access = false, price = 0f, availableSlots = AVAILABILITY_UNKNOWN,
         errorCode = 0, errorMessage = "", errorMessageFull = Settings.COMMON_ERROR_MESSAGE,
         agreementText = "", shouldHideAppointmentButton = false
      )
   }
}
