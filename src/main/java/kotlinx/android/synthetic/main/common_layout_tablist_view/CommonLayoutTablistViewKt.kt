/*
 * Gives Activities and Fragments typed access to a LinearLayout, a MagicIndicator and a ViewPager
 * in one layout. Each view has three getters: a private one on AndroidExtensionsBase, and public
 * inline ones on Activity and Fragment. All of them call findViewByIdCached, passing the base as
 * both receiver and first argument, along with the id and the expected class. The Activity and
 * Fragment getters only work when the host implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.common_layout_tablist_view

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase
import net.lucode.hackware.magicindicator.MagicIndicator

private val AndroidExtensionsBase.ll_root: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_root, LinearLayout::class.java)

/**
 * This getter is public and inline, so its body is copied into callers and may not reference the
 * private property above; it repeats the lookup instead.
 */
inline val Activity.ll_root: LinearLayout
    get() {
        // The cast throws ClassCastException when this Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_root, LinearLayout::class.java)
    }

inline val Fragment.ll_root: LinearLayout
    get() {
        // The same cast rule applies to Fragments: a Fragment that does not implement
        // AndroidExtensionsBase fails here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_root, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.magic_indicator: MagicIndicator
    get() = this.findViewByIdCached(this, R.id.magic_indicator, MagicIndicator::class.java)

inline val Activity.magic_indicator: MagicIndicator
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.magic_indicator, MagicIndicator::class.java)
    }

inline val Fragment.magic_indicator: MagicIndicator
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.magic_indicator, MagicIndicator::class.java)
    }

private val AndroidExtensionsBase.view_pager: ViewPager
    get() = this.findViewByIdCached(this, R.id.view_pager, ViewPager::class.java)

inline val Activity.view_pager: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_pager, ViewPager::class.java)
    }

inline val Fragment.view_pager: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_pager, ViewPager::class.java)
    }
