/*
 * The two design variants, OLD and SURGUT, as named constants.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

enum class TypeDesign {
    OLD,
    SURGUT
}
