// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/deposit_fragment2.xml
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.deposit_fragment2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R

/**
 * No fragment view, or no such id, throws here; kotlin-android-extensions returns null and caches
 * lookups.
 */
val Fragment.fullLayout: View get() = requireView().findViewById<View>(R.id.fullLayout)!!
val Fragment.rvBills: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvBills)!!
val Fragment.btnReplenishAccount: View get() = requireView().findViewById<View>(R.id.btnReplenishAccount)!!
val Fragment.clBottomSheetBehavior: View get() = requireView().findViewById<View>(R.id.clBottomSheetBehavior)!!
val Fragment.rvTransactions: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvTransactions)!!
val Fragment.vLine1: View get() = requireView().findViewById<View>(R.id.vLine1)!!
val Fragment.transactionSrimmer: View get() = requireView().findViewById<View>(R.id.transactionSrimmer)!!
