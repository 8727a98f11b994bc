// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/membership_card_item.xml
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.membership_card_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bramerex.ru.fitnesskit.R

/**
 * A missing id throws NullPointerException here, where kotlin-android-extensions gives null.
 */
val View.tvCardName: TextView get() = findViewById<TextView>(R.id.tvCardName)!!
val View.tvStatus: TextView get() = findViewById<TextView>(R.id.tvStatus)!!
val View.tvFreezeManage: TextView get() = findViewById<TextView>(R.id.tvFreezeManage)!!
val View.tvLeftDays: TextView get() = findViewById<TextView>(R.id.tvLeftDays)!!
val View.tvExpiredPeriod: TextView get() = findViewById<TextView>(R.id.tvExpiredPeriod)!!
val View.tvAddition: TextView get() = findViewById<TextView>(R.id.tvAddition)!!
val View.ivClock: ImageView get() = findViewById<ImageView>(R.id.ivClock)!!
val View.ivCalendar: ImageView get() = findViewById<ImageView>(R.id.ivCalendar)!!
val View.ivInfo: ImageView get() = findViewById<ImageView>(R.id.ivInfo)!!
