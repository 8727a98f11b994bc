// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/online_materials_fragment.xml
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.online_materials_fragment.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bramerex.ru.fitnesskit.R

/**
 * An absent id throws here; kotlin-android-extensions returns null instead.
 */
val View.srlOnlineMaterials: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.srlOnlineMaterials)!!
val View.rvOnlineMaterials: RecyclerView get() = findViewById<RecyclerView>(R.id.rvOnlineMaterials)!!
val View.tvNoMaterials: TextView get() = findViewById<TextView>(R.id.tvNoMaterials)!!
