// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/online_material_categories_fragment.xml
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.online_material_categories_fragment.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bramerex.ru.fitnesskit.R

/**
 * A missing id throws here, where kotlin-android-extensions returns null.
 */
val View.srlOnlineMaterialCategories: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.srlOnlineMaterialCategories)!!
val View.rvOnlineMaterialCategories: RecyclerView get() = findViewById<RecyclerView>(R.id.rvOnlineMaterialCategories)!!
val View.tvNoCategories: TextView get() = findViewById<TextView>(R.id.tvNoCategories)!!
