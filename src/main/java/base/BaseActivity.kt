package base

import androidx.appcompat.widget.Toolbar
import dagger.android.support.DaggerAppCompatActivity

/**
 * Base of the injected activities: Dagger injection through DaggerAppCompatActivity, and the
 * screen's toolbar as its action bar.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }
}
