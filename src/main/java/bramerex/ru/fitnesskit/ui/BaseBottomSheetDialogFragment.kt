/*
 * Serves as a base for bottom-sheet dialog fragments whose look and drag behavior depend on the
 * bottomSheetMode a subclass returns. onCreateDialog sets the window dim first. When the dialog
 * shows, it finds the sheet view and applies fit, background, initial state and peek height. It
 * then adds a callback that re-dims on slide, forwards each new state to stateChangeListener and
 * repaints the sheet when it expands. Other code can set the sheet state by emitting into
 * stateChangeObserver, or dismiss a resumed instance with a local HIDE_ACTION broadcast, and each
 * dismissal sends HIDDEN_ACTION through FitnessKitApp.sendBroadcast.
 */
package bramerex.ru.fitnesskit.ui

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.reactivex.subjects.PublishSubject
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.util.UIUtils
import kotlin.math.abs

abstract class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    /**
     * Called with every state the behavior callback reports; when null, nothing is notified.
     */
    var stateChangeListener: ((Int) -> Unit)? = null
    /**
     * Each emitted value is written to the behavior state, but the subscription is only made once
     * the dialog is shown, so a PublishSubject value emitted before then is not delivered.
     */
    val stateChangeObserver = PublishSubject.create<Int>()

    /**
     * Registered only between onResume and onPause, so a HIDE_ACTION sent while the fragment is
     * paused is not received.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                HIDE_ACTION -> this@BaseBottomSheetDialogFragment.dismiss()
            }
        }
    }

    /**
     * Peek height in pixels, read only in PeekScreenMode; subclasses override it to change how
     * much of the sheet shows collapsed.
     */
    open val headerHeight get() = 350

    open val bottomSheetMode: BottomSheetMode get() = BottomSheetMode.HalfScreenMode

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Sets the dim at creation time: 0.8 for modal-style modes, 0 for the others, which then
        // follow the slide offset.
        setDialogDimAmount(dialog)

        // Using BottomSheetDialog callback to access bottom-sheet behavior object
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(d: DialogInterface?) {
                // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in
                // onCreateDialog.
                val bsd = d as BottomSheetDialog
                // This is the bottom sheet
                val bottomSheet = bsd.findViewById<View>(MaterialR.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                        setContentFit(behavior)
                        setBackgroundColor(bottomSheet)
                        setInitialState(behavior)
                        setBottomSheetPeekHeight(behavior)
                    // callback when the bottom sheet is dragged or changes state
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            updateBackgroundDim(slideOffset)
                        }
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            behavior.state = newState
                            stateChangeListener?.invoke(newState)
                            when (newState) {
                                // Collapsed and half-expanded states clear the dim, whatever value
                                // the last slide left.
                                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> updateBackgroundDim(0.0f)
                            }
                            // Called after the listener, so listeners see the new state before the
                            // background changes.
                            updateBottomSheetBackground(bottomSheet,newState)
                        }
                    })
                    stateChangeObserver.subscribe { behavior.state = it }
                }
            }
        })
        return dialog
    }

    /**
     * Only FullScreenMode opens expanded; other modes keep the behavior's default starting state.
     */
    internal fun setInitialState(behavior: BottomSheetBehavior<View>) {
        when (bottomSheetMode) {
            BottomSheetMode.FullScreenMode -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
            else -> {}
        }
    }

    /**
     * Turning fit-to-contents off in PeekScreenMode lets the behavior stop at half-expanded
     * between peek and full height.
     */
    internal fun setContentFit(behavior: BottomSheetBehavior<View>) {
        when (bottomSheetMode) {
            BottomSheetMode.PeekScreenMode -> behavior.isFitToContents = false
            else -> behavior.isFitToContents = true
        }
    }

    /**
     * The rounded white background is set on reaching STATE_EXPANDED and is not removed on later
     * states; InfoDialogMode never gets it.
     */
    internal fun updateBottomSheetBackground(bottomSheet: View, newState: Int) {
        when (bottomSheetMode) {
            BottomSheetMode.InfoDialogMode -> {}
            else -> {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(bottomSheet, createDialogBackground())
                }
            }
        }
    }

    /**
     * In InfoDialogMode the sheet container becomes transparent, so only the inflated layout's own
     * background shows.
     */
    internal fun setBackgroundColor(view: View) {
        when (bottomSheetMode) {
            BottomSheetMode.InfoDialogMode -> {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }
            else -> {}
        }
    }

    internal fun setBottomSheetPeekHeight(behavior: BottomSheetBehavior<View>) {
        when (bottomSheetMode) {
            BottomSheetMode.FullScreenMode -> {
                // Peek height equal to the whole screen height makes the collapsed sheet as tall
                // as the display.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
            BottomSheetMode.PeekScreenMode -> {
                behavior.peekHeight = headerHeight
            }
            else -> {}
        }
    }

    private fun setDialogDimAmount(dialog: Dialog) {
        val window = dialog.window
        when (bottomSheetMode) {
            BottomSheetMode.InfoDialogMode, BottomSheetMode.InputDialogMode, BottomSheetMode.FullScreenMode -> window?.setDimAmount(0.8f)
            else -> window?.setDimAmount(0f)
        }
    }

    /**
     * In FullScreenMode the dim is inverted: if the rounded offset magnitude is 0.35, the dim
     * becomes 0.65, and magnitudes outside 0.2..0.8 leave it unchanged. Other non-dialog modes
     * copy the offset directly, so 0.5 gives dim 0.5, while negative offsets or those above 0.8
     * are ignored.
     */
    internal fun updateBackgroundDim(slideOffset: Float) {
        when (bottomSheetMode) {
            BottomSheetMode.InfoDialogMode, BottomSheetMode.InputDialogMode -> {}
            BottomSheetMode.FullScreenMode -> {
                val roundedSlideOffset = abs(slideOffset.roundValue(2))
                if (roundedSlideOffset in 0.2f..0.8f) {
                    dialog?.window?.setDimAmount(1 - roundedSlideOffset)
                }
            }
            else -> {
                if (slideOffset in 0.0f..0.8f) {
                    dialog?.window?.setDimAmount(slideOffset)
                }
            }
        }
    }

    /**
     * Rounds only the two top corners, using bottom_sheet_view_top_corner passed through
     * UIUtils.convertDpToPixel, and tints the shape white.
     */
    private fun createDialogBackground(): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED,
                UIUtils.convertDpToPixel(resources.getDimension(R.dimen.bottom_sheet_view_top_corner)))
            .setTopRightCorner(CornerFamily.ROUNDED,
                UIUtils.convertDpToPixel(resources.getDimension(R.dimen.bottom_sheet_view_top_corner)))
            .build()

        val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)

        backgroundDrawable.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        return backgroundDrawable
    }

    protected fun show(manager: FragmentManager) {
        // Uses the concrete subclass name as the fragment tag.
        show(manager, javaClass.name)
    }

    /**
     * Optional content fragment; it must be assigned before onViewCreated runs to be shown.
     */
    protected lateinit var sourceFragment: Fragment

    @LayoutRes
    abstract fun getLayoutResource(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::sourceFragment.isInitialized) {
            // replace uses the inflated root's id as the container, so the layout root needs an id
            // whenever sourceFragment is set.
            childFragmentManager.beginTransaction()
                .replace(view.id, sourceFragment)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applies the theme before super.onCreate so it is already in place when onCreateDialog
        // builds the dialog.
        applyStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(getLayoutResource(), container, false)
    }

    private fun applyStyle() {
        setStyle(STYLE_NORMAL,
            R.style.DimBackgroundBottomSheetDialogTheme
        )
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                broadCastReceiver, IntentFilter(HIDE_ACTION)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadCastReceiver)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal, including those caused by HIDE_ACTION.
        FitnessKitApp.sendBroadcast(Intent(HIDDEN_ACTION))
    }

    companion object {
        const val HIDDEN_ACTION = "bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDDEN_ACTION"
        const val HIDE_ACTION = "bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDE_ACTION"
    }
}
