/*
 * Only an alias, so obsolete and current coach payloads share one type.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.dto

typealias CoachDtoObsolete = CoachDto
