/*
 * Wraps one PersonalLessonDescriptionData as a row model for a list.
 */
package bramerex.ru.fitnesskit.ui.components.items

import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData

class PersonalLessonItem(val data: PersonalLessonDescriptionData)
