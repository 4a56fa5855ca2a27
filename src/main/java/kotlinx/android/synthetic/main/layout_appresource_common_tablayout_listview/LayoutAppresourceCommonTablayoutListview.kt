/*
 * Gives Activity and Fragment receivers typed properties for ll_root, magic_indicator and
 * view_pager, with ids from appresourcelib's R. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with that same object as both receiver and
 * first argument, plus the id and the class the result is returned as. The private variants make
 * the same call with no cast.
 */
package kotlinx.android.synthetic.main.layout_appresource_common_tablayout_listview

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase
import net.lucode.hackware.magicindicator.MagicIndicator

private val AndroidExtensionsBase.ll_root: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_root, LinearLayout::class.java)

/**
 * The cast throws ClassCastException on the first read if the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.ll_root: LinearLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ll_root, LinearLayout::class.java) }

/**
 * The Fragment object itself, not its view, is what gets cast, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.ll_root: LinearLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ll_root, LinearLayout::class.java) }

private val AndroidExtensionsBase.magic_indicator: MagicIndicator
    get() = this.findViewByIdCached(this, R.id.magic_indicator, MagicIndicator::class.java)

public val Activity.magic_indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.magic_indicator, MagicIndicator::class.java) }

public val Fragment.magic_indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.magic_indicator, MagicIndicator::class.java) }

private val AndroidExtensionsBase.view_pager: ViewPager2
    get() = this.findViewByIdCached(this, R.id.view_pager, ViewPager2::class.java)

public val Activity.view_pager: ViewPager2
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_pager, ViewPager2::class.java) }

public val Fragment.view_pager: ViewPager2
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_pager, ViewPager2::class.java) }
