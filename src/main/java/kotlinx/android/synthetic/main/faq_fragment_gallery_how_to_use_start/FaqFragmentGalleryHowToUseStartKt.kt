/*
 * Gives Activities and Fragments direct access to the start screen's views by name. For each view,
 * a private property on AndroidExtensionsBase does the lookup through findViewByIdCached with a
 * resource id and the expected class, and two public properties, one on Activity and one on
 * Fragment, forward to it. The JvmName matches the one in the .view package, but the packages
 * differ, so the two Java classes do not clash.
 */
@file:JvmName("FaqFragmentGalleryHowToUseStartKt")

package kotlinx.android.synthetic.main.faq_fragment_gallery_how_to_use_start

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The only place where toolbar is actually looked up; because it is private, the Activity and
 * Fragment forms are the only public ways to reach it.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar?
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The receiver must implement AndroidExtensionsBase; the cast is checked only at runtime, so any
 * other Activity throws ClassCastException when this property is read.
 */
public val Activity.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.view_pager_content: ViewPager2?
    get() = findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java)

public val Activity.view_pager_content: ViewPager2?
    get() = (this as AndroidExtensionsBase).view_pager_content

public val Fragment.view_pager_content: ViewPager2?
    get() = (this as AndroidExtensionsBase).view_pager_content

private val AndroidExtensionsBase.tvTitle: TextView?
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.progressBar: ProgressBar?
    get() = findViewByIdCached(this, R.id.progressBar, ProgressBar::class.java)

public val Activity.progressBar: ProgressBar?
    get() = (this as AndroidExtensionsBase).progressBar

public val Fragment.progressBar: ProgressBar?
    get() = (this as AndroidExtensionsBase).progressBar

private val AndroidExtensionsBase.tvDesc: TextView?
    get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView?
    get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: TextView?
    get() = (this as AndroidExtensionsBase).tvDesc

private val AndroidExtensionsBase.btnStart: TextView?
    get() = findViewByIdCached(this, R.id.btnStart, TextView::class.java)

public val Activity.btnStart: TextView?
    get() = (this as AndroidExtensionsBase).btnStart

public val Fragment.btnStart: TextView?
    get() = (this as AndroidExtensionsBase).btnStart
