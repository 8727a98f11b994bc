/*
 * Turns plain text into clickable phone and web links, loads images into views, formats lesson
 * times and lets the user pick a date and time. setWebAndPhoneNumberLinks first has PhoneUtils add
 * dial spans, then setAllWebLinks adds URL spans to the same SpannableString. getTimeForLesson
 * builds its length part through getTimeCount.
 */
package bramerex.ru.fitnesskit.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.URLSpan
import android.util.Patterns
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.roundValue
import java.util.Calendar
import java.util.Date

fun String.setWebAndPhoneNumberLinks(fragment: Fragment): SpannableString {
  val pattern = Patterns.WEB_URL.toRegex()
  var string = this
  val listNameLinks = pattern.findAll(this).map { it.value }.toList()
  // drop the trailing slash after each link
  for (link in listNameLinks) {
    // If the match "a.ru" is followed by "/", every "a.ru/" in the text becomes "a.ru".
    string = string.replace("$link/", link)
  }
  val newText = PhoneUtils.addLinkSpanToPhones(string) {
    val phone = it.value
    val uri = Uri.parse("tel:$phone")
    val intent = Intent(Intent.ACTION_DIAL, uri)
    fragment.startActivity(intent)
  }
  // The web spans go onto the string that already carries the phone spans, so one result holds
  // both kinds.
  newText.setAllWebLinks()
  return newText
}

fun SpannableString.setAllWebLinks() {
  val pattern = Patterns.WEB_URL.toRegex()
  var myStartIndex = 0
  val listNameLinks = pattern.findAll(this.toString()).map { it.value }.toList()
  listNameLinks.forEach { link ->
    val index = this.toString().indexOf(link, myStartIndex)
    myStartIndex = index+link.length
    var strLink = this.subSequence(index, myStartIndex).toString()
    if (strLink.indexOf("http") < 0) {
      strLink = "https://$strLink"
    }
    this.setSpan(URLSpan(strLink), index, myStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}

fun ImageView.setFromUrl(url: String) {
  Glide.with(this.context)
      .load(url)
      .placeholder(R.drawable.avatar_placeholder)
      .dontAnimate()
      .into(this)
}

fun Date.getTimeForLesson(startTime: String, endTime: String): String {
  val dateDay = SimpleDayAndMonthDateTimeFormatter.format(this)
  val time = "$startTime-$endTime"
  val timeCount = getTimeCount(startTime, endTime)

  return "$dateDay | $time | $timeCount"
}

/**
 * Both times must contain a colon with an integer on each side, or split indexing or toInt throws.
 */
private fun getTimeCount(startTime: String, endTime: String): String {
  val startTimeArr = startTime.split(":")
  val startHours = startTimeArr[0].toInt()
  val startMins = startTimeArr[1].toInt()

  val endTimeArr = endTime.split(":")
  val endHours = endTimeArr[0].toInt()
  val endMins = endTimeArr[1].toInt()

  var countHours = endHours - startHours
  var countMins = endMins - startMins

  // Negative minutes borrow an hour: 10:45 to 12:15 gives 2 and -30, which becomes 1 hour 30
  // minutes.
  if (countMins < 0) {
    countMins += 60
    countHours--
  }

  // Zero hours shows only minutes (10:15 to 10:50 gives "35 минут"). Zero minutes shows whole
  // hours. Otherwise minutes become a fraction, so 1 h 30 min is 1.5 before roundValue(1).
  return when {
    countHours == 0 -> "$countMins минут"
    countMins == 0 -> "$countHours час(а)"
    else -> "${(countHours + countMins / 60f).roundValue(1)} час(а)"
  }
}

/**
 * The time dialog opens only after a date is set, and both dialogs start at the current moment.
 */
fun Fragment.showPickDateTime(checkResult: (date: Calendar) -> Unit) {
  val currentDateTime = Calendar.getInstance()
  val startYear = currentDateTime.get(Calendar.YEAR)
  val startMonth = currentDateTime.get(Calendar.MONTH)
  val startDay = currentDateTime.get(Calendar.DAY_OF_MONTH)
  val startHour = currentDateTime.get(Calendar.HOUR_OF_DAY)
  val startMinute = currentDateTime.get(Calendar.MINUTE)

  DatePickerDialog(
      requireContext(),
      DatePickerDialog.OnDateSetListener { _, year, month, day ->
        TimePickerDialog(requireContext(),
            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
              val pickDateTime = Calendar.getInstance()
              // Seconds and milliseconds keep the values of the moment the time was set. The month
              // is Calendar's zero-based value.
              pickDateTime.set(year, month, day, hour, minute)

              checkResult.invoke(pickDateTime)
            }, startHour, startMinute, DateFormat.is24HourFormat(activity)).show()
      },
      startYear, startMonth, startDay
  ).show()
}
