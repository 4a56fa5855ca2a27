/*
 * Offers the start screen's views as nullable extension properties on any View, for code that
 * holds an inflated root instead of an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, id and class on every read, with no cast and no
 * stored state.
 */
@file:JvmName("FaqFragmentGalleryHowToUseStartKt")

package kotlinx.android.synthetic.main.faq_fragment_gallery_how_to_use_start.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar?
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.view_pager_content: ViewPager2?
    get() = KaceViewUtils.findViewById(this, R.id.view_pager_content, ViewPager2::class.java)

public val View.tvTitle: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.progressBar: ProgressBar?
    get() = KaceViewUtils.findViewById(this, R.id.progressBar, ProgressBar::class.java)

public val View.tvDesc: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

/**
 * btnStart is read as a TextView, so any click handling must use TextView's own listener API.
 */
public val View.btnStart: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.btnStart, TextView::class.java)
