/*
 * Shows a page loaded from a URL in a WebView under a toolbar with a back button. The title and
 * URL come from the arguments that newInstance stores, and a missing argument falls back to an
 * empty title or URL.
 */
package bramerex.ru.fitnesskit.modules.analysis.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment

class AnalysisDescriptionFragment : BaseFragment<Unit>() {

    override fun getLayoutResource() = R.layout.analysis_description_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(arguments?.getString(TITLE_ARG) ?: "")
        showToolbarBackButton(true)
        view.findViewById<WebView>(R.id.webView).loadUrl(arguments?.getString(URL_ARG) ?: "")
    }

    companion object {
        private const val TITLE_ARG = "TITLE_ARG"
        private const val URL_ARG = "URL_ARG"

        /**
         * Use this factory so both arguments are set before the view is built.
         */
        fun newInstance(title: String, url: String): AnalysisDescriptionFragment {
            return AnalysisDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_ARG, title)
                    putString(URL_ARG, url)
                }
            }
        }
    }
}
