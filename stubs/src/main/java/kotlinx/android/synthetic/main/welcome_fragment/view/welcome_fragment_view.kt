// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/welcome_fragment.xml
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.welcome_fragment.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import bramerex.ru.fitnesskit.R

/**
 * A missing id throws here; kotlin-android-extensions returns null.
 */
val View.topUserNameTxt: TextView get() = findViewById<TextView>(R.id.topUserNameTxt)!!
val View.middleUserNameTxt: TextView get() = findViewById<TextView>(R.id.middleUserNameTxt)!!
val View.avatarUserImg: ImageView get() = findViewById<ImageView>(R.id.avatarUserImg)!!
val View.continueBtn: Button get() = findViewById<Button>(R.id.continueBtn)!!
