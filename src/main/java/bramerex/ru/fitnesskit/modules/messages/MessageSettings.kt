/*
 * Mutable ARGB colours for message badges and info text, exposed as Java fields.
 */
package bramerex.ru.fitnesskit.modules.messages

object MessageSettings {
    @JvmField
    var BADGE_BACKGROUND_COLOR: Int = 0xFFE53935.toInt()
    @JvmField
    var BADGE_TEXT_COLOR: Int = 0xFFFFFFFF.toInt()
    @JvmField
    var INFO_TEXT_COLOR: Int = 0xFF757575.toInt()
}
