// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/sms_login_fragment2.xml
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.sms_login_fragment2

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.R

/**
 * No fragment view or no such id throws here; kotlin-android-extensions returns null.
 */
val Fragment.agreeCheckBox: CheckBox get() = requireView().findViewById<CheckBox>(R.id.agreeCheckBox)!!
val Fragment.submitButton: Button get() = requireView().findViewById<Button>(R.id.submitButton)!!
val Fragment.phoneEditText: EditText get() = requireView().findViewById<EditText>(R.id.phoneEditText)!!
val Fragment.telegramButton: Button get() = requireView().findViewById<Button>(R.id.telegramButton)!!
val Fragment.userAgreement: TextView get() = requireView().findViewById<TextView>(R.id.userAgreement)!!
