/*
 * Strips anchor tags, together with their text, from HTML and shows the rest in a TextView. On
 * Android N and later it uses the compact parser mode.
 */
package bramerex.ru.fitnesskit.util

import android.os.Build
import android.text.Html
import android.widget.TextView

object HtmlUtils {

  /**
   * Matches an opening a tag, then text without any '<', then its closing tag.
   */
  private val LINK_REGEX = """<\s*a[^>]*>[^<]*<\s*/*a\s*>""".toRegex()

  fun checkLinksTag(html: String): Boolean = LINK_REGEX.find(html) != null

  fun cleanHtml(html: String): String = removeLinks("""<\s*br\s*/*>""".toRegex().replace(html, "\n"))

  fun removeLinks(html: String): String = LINK_REGEX.replace(html, "")

  fun setHtml(textView: TextView, html: String) {
    // Only the links are removed: <br> stays a tag, since the parser collapses newlines.
    val withoutLinks = removeLinks(html)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      textView.text = Html.fromHtml(withoutLinks, Html.FROM_HTML_MODE_COMPACT)
    } else {
      @Suppress("DEPRECATION")
      textView.text = Html.fromHtml(withoutLinks)
    }
  }
}
