/*
 * Gives Activities and Fragments typed, nullable access to the ll_root, magic_indicator and
 * view_pager widgets of the tab-layout list layout. Each public getter casts its receiver to
 * AndroidExtensionsBase and asks findViewByIdCached for the view, passing that same base object
 * both as receiver and as the first argument. The Activity or Fragment must therefore implement
 * AndroidExtensionsBase. The private AndroidExtensionsBase properties make the same call directly
 * on a receiver already of that type, and the public getters repeat that call rather than
 * delegating to them.
 */
package kotlinx.android.synthetic.main.layout_common_tablayout_listview

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

import net.lucode.hackware.magicindicator.MagicIndicator

private val AndroidExtensionsBase.`ll_root`: LinearLayout?
    get() = this.findViewByIdCached(this, R.id.ll_root, LinearLayout::class.java)

public val Activity.`ll_root`: LinearLayout?
    get() {
        // The compiler does not check this cast. An Activity that does not implement
        // AndroidExtensionsBase makes the getter throw ClassCastException instead of returning
        // null.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_root, LinearLayout::class.java)
    }

public val Fragment.`ll_root`: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_root, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.`magic_indicator`: MagicIndicator?
    get() = this.findViewByIdCached(this, R.id.magic_indicator, MagicIndicator::class.java)

public val Activity.`magic_indicator`: MagicIndicator?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.magic_indicator, MagicIndicator::class.java)
    }

public val Fragment.`magic_indicator`: MagicIndicator?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.magic_indicator, MagicIndicator::class.java)
    }

private val AndroidExtensionsBase.`view_pager`: ViewPager2?
    get() = this.findViewByIdCached(this, R.id.view_pager, ViewPager2::class.java)

public val Activity.`view_pager`: ViewPager2?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_pager, ViewPager2::class.java)
    }

public val Fragment.`view_pager`: ViewPager2?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_pager, ViewPager2::class.java)
    }
