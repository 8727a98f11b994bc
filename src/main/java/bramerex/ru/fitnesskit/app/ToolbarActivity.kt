package bramerex.ru.fitnesskit.app

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings

/**
 * An activity with the app's toolbar; fragments set its title, back button and extra views.
 */
abstract class ToolbarActivity : AppCompatActivity() {

    protected lateinit var toolbar: Toolbar
    private val addedViews = mutableListOf<View>()

    protected open fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setBackgroundColor(Settings.NAVIGATION_BAR_COLOR)
        toolbar.setTitleTextColor(Settings.NAVIGATION_BAR_TEXT_COLOR)
        window.statusBarColor = Settings.STATUS_BAR_COLOR
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /** Back to a plain visible toolbar, before a new screen sets it up. */
    fun resetToolbar() {
        toolbar.visibility = View.VISIBLE
        setToolbarTitle("")
        showToolbarBackButton(false)
        addedViews.forEach { toolbar.removeView(it) }
        addedViews.clear()
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    fun showToolbarBackButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    fun hideToolbar() {
        toolbar.visibility = View.GONE
    }

    fun addViewToToolbar(view: View) {
        toolbar.addView(view)
        addedViews += view
    }
}
