/*
 * Converts lists of backend coach DTOs to CoachData. Because CoachDtoObsolete aliases CoachDto,
 * both methods accept the same list type.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.mapper

import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface EmployeesMapper {
    fun map(from: List<CoachDto>): List<CoachData>
    fun mapObsolete(from: List<CoachDtoObsolete>): List<CoachData>
}
