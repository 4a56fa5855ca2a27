/*
 * Exposes this layout's GlobalToolbar and ViewPager2 on Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase, which fails for receivers that do not implement it,
 * and then reads through a private getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.common_faq202_devices_technologies_fragment

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shares the name toolbar with the big-image layout's property but is typed GlobalToolbar here.
 * The two sit in different packages, so a file that imports both needs an alias.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.view_pager_content: ViewPager2
	get() = findViewByIdCached(this, R.id.view_pager_content, androidx.viewpager2.widget.ViewPager2::class.java)

public val Activity.view_pager_content: ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager_content

public val Fragment.view_pager_content: ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager_content
