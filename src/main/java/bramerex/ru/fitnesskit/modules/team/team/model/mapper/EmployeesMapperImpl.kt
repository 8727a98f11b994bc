/*
 * Converts two coach DTO shapes, the current one and the obsolete one, into CoachData. Every
 * nullable string becomes an empty string and a null department list becomes an empty list, so
 * code downstream never sees nulls. The public list methods apply a private per-item overload to
 * each element and keep the input order, with one output per input.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.mapper

import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachDepartmentData

class EmployeesMapperImpl : EmployeesMapper {

    /**
     * `this::map` resolves to the private single-item overload because its parameter type is
     * CoachDto, not a list.
     */
    override fun map(from: List<CoachDto>): List<CoachData> =
            from.map(this::map)

    override fun mapObsolete(from: List<CoachDtoObsolete>): List<CoachData> =
            from.map(this::mapObsolete)

    /**
     * Example: a DTO whose name is null and whose departments hold one entry with a null name and
     * position "x" yields name "" and departments [CoachDepartmentData("", "x")].
     */
    private fun map(coachDto: CoachDto): CoachData =
            with(coachDto) {
                CoachData(
                        coachId = employeeId.orEmpty(),
                        name = name.orEmpty(),
                        lastName = lastName.orEmpty(),
                        secondName = secondName.orEmpty(),
                        position = position.orEmpty(),
                        phone = phone.orEmpty(),
                        email = email.orEmpty(),
                        description = description.orEmpty(),
                        image = imageUrl.orEmpty(),
                        workHours = workingHours.orEmpty(),
                        departments = departments?.map { CoachDepartmentData(it.name.orEmpty(), it.position.orEmpty()) }
                                ?: listOf()
                )
            }

    /**
     * This body matches map field for field, so any new CoachData field has to be filled in here
     * as well.
     */
    private fun mapObsolete(coachDto: CoachDtoObsolete): CoachData =
            with(coachDto) {
                CoachData(
                        coachId = employeeId.orEmpty(),
                        name = name.orEmpty(),
                        lastName = lastName.orEmpty(),
                        secondName = secondName.orEmpty(),
                        position = position.orEmpty(),
                        phone = phone.orEmpty(),
                        email = email.orEmpty(),
                        description = description.orEmpty(),
                        image = imageUrl.orEmpty(),
                        workHours = workingHours.orEmpty(),
                        departments = departments?.map { CoachDepartmentData(it.name.orEmpty(), it.position.orEmpty()) }
                                ?: listOf()
                )
            }
}
