// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/loyalty_fragment.xml
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.loyalty_fragment

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.account.ui.BonusInfoCard

/**
 * Throws where kotlin-android-extensions returns null (no fragment view, or absent id), and caches
 * no lookup.
 */
val Fragment.bonusInfoCard: BonusInfoCard get() = requireView().findViewById<BonusInfoCard>(R.id.bonusInfoCard)!!
val Fragment.purchasesLayout: ViewGroup get() = requireView().findViewById<ViewGroup>(R.id.purchasesLayout)!!
val Fragment.discountsLayout: ViewGroup get() = requireView().findViewById<ViewGroup>(R.id.discountsLayout)!!
val Fragment.purchasesFullProgress: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.purchasesFullProgress)!!
val Fragment.nextMonthInfoText: TextView get() = requireView().findViewById<TextView>(R.id.nextMonthInfoText)!!
val Fragment.allPurchases: TextView get() = requireView().findViewById<TextView>(R.id.allPurchases)!!
