/*
 * Only attachBaseContext2 adds behaviour. Every other override passes the call to superDelegate
 * and returns its result, so the action bar, content views, window features, night mode and
 * lifecycle state all stay in the wrapped delegate. The base context is built in a fixed order:
 * the base AppCompatDelegate's handling first, then superDelegate's, then the font scale reset,
 * and last the ViewPump wrapper, which therefore sits over a context whose fontScale is already 1.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Hands every call to the activity's own delegate, but gives the activity a base context whose
 * font scale is pinned at 1, so the app's text size does not follow the system font size, wrapped by
 * ViewPump, so the interceptors that the app registers (Philology) see every inflated view.
 */
class BaseContextWrappingDelegate(private val superDelegate: AppCompatDelegate) : AppCompatDelegate() {

    override fun attachBaseContext2(context: Context): Context {
        // superDelegate receives the context that has already been through the base class. The
        // context it returns, not the raw one, is the one checked and adjusted below.
        val attached = superDelegate.attachBaseContext2(super.attachBaseContext2(context))
        // A copy, so setting fontScale leaves the configuration of attached's own resources
        // unchanged.
        val configuration = Configuration(attached.resources.configuration)
        // When font scale is already 1, as with the default system setting, no extra configuration
        // context is created and attached is wrapped as is.
        if (configuration.fontScale == 1f) return ViewPumpContextWrapper.wrap(attached)
        // For example, a system font scale of 1.3 becomes 1 here, and every other field of the
        // copy keeps the attached context's values.
        configuration.fontScale = 1f
        // createConfigurationContext returns a new context whose resources use the changed copy.
        // That context, not attached, is what the activity gets as its base.
        return ViewPumpContextWrapper.wrap(attached.createConfigurationContext(configuration))
    }

    override fun getSupportActionBar(): ActionBar? = superDelegate.supportActionBar

    override fun setSupportActionBar(toolbar: Toolbar?) = superDelegate.setSupportActionBar(toolbar)

    override fun getMenuInflater(): MenuInflater = superDelegate.menuInflater

    override fun onCreate(savedInstanceState: Bundle?) = superDelegate.onCreate(savedInstanceState)

    override fun onPostCreate(savedInstanceState: Bundle?) = superDelegate.onPostCreate(savedInstanceState)

    override fun onConfigurationChanged(newConfig: Configuration?) = superDelegate.onConfigurationChanged(newConfig)

    override fun onStart() = superDelegate.onStart()

    override fun onStop() = superDelegate.onStop()

    override fun onPostResume() = superDelegate.onPostResume()

    override fun <T : View?> findViewById(id: Int): T? = superDelegate.findViewById(id)

    override fun setContentView(v: View?) = superDelegate.setContentView(v)

    override fun setContentView(resId: Int) = superDelegate.setContentView(resId)

    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = superDelegate.setContentView(v, lp)

    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = superDelegate.addContentView(v, lp)

    override fun setTitle(title: CharSequence?) = superDelegate.setTitle(title)

    override fun invalidateOptionsMenu() = superDelegate.invalidateOptionsMenu()

    override fun onDestroy() = superDelegate.onDestroy()

    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = superDelegate.drawerToggleDelegate

    override fun requestWindowFeature(featureId: Int): Boolean = superDelegate.requestWindowFeature(featureId)

    override fun hasWindowFeature(featureId: Int): Boolean = superDelegate.hasWindowFeature(featureId)

    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? =
        superDelegate.startSupportActionMode(callback)

    override fun installViewFactory() = superDelegate.installViewFactory()

    /**
     * View creation during inflation is answered entirely by superDelegate.
     */
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        superDelegate.createView(parent, name, context, attrs)

    override fun setHandleNativeActionModesEnabled(enabled: Boolean) =
        superDelegate.setHandleNativeActionModesEnabled(enabled)

    override fun isHandleNativeActionModesEnabled(): Boolean = superDelegate.isHandleNativeActionModesEnabled

    override fun onSaveInstanceState(outState: Bundle?) = superDelegate.onSaveInstanceState(outState)

    override fun applyDayNight(): Boolean = superDelegate.applyDayNight()

    override fun setLocalNightMode(mode: Int) = superDelegate.setLocalNightMode(mode)
}
