/*
 * Closed set of bottom sheet display modes, so a when over them can be exhaustive.
 */
package bramerex.ru.fitnesskit.ui

sealed class BottomSheetMode {
    object HalfScreenMode : BottomSheetMode()
    object FullScreenMode : BottomSheetMode()
    object PeekScreenMode : BottomSheetMode()
    object InfoDialogMode : BottomSheetMode()
    object InputDialogMode : BottomSheetMode()
}
