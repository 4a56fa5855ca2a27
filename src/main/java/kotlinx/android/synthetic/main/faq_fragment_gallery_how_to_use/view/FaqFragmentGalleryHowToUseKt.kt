/*
 * Exposes the views of one layout as nullable extension properties on any View, so code holding a
 * root view can reach the toolbar, pager, counters, texts and buttons by name. Every getter hands
 * the receiver, a resource id from the shared R class and the expected class to
 * KaceViewUtils.findViewById on each read. Nothing is stored here, and callers must handle a null
 * result.
 */
@file:JvmName("FaqFragmentGalleryHowToUseKt")

package kotlinx.android.synthetic.main.faq_fragment_gallery_how_to_use.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar?
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.tvSubtitle: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvSubtitle, TextView::class.java)

public val View.view_pager_content: ViewPager2?
    get() = KaceViewUtils.findViewById(this, R.id.view_pager_content, ViewPager2::class.java)

public val View.llCount: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.llCount, LinearLayout::class.java)

/**
 * tvCurrentIndex and tvTotalCount are separate lookups, so showing "2 / 5" means two findViewById
 * calls; keep local references when updating both on every page change.
 */
public val View.tvCurrentIndex: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvCurrentIndex, TextView::class.java)

public val View.tvTotalCount: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvTotalCount, TextView::class.java)

public val View.tvTitle: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.progressBar: ProgressBar?
    get() = KaceViewUtils.findViewById(this, R.id.progressBar, ProgressBar::class.java)

public val View.tvDesc: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

public val View.rl_bottom_btn_layout: FrameLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rl_bottom_btn_layout, FrameLayout::class.java)

public val View.btnNext: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.btnNext, TextView::class.java)

public val View.rl_btn_layout: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rl_btn_layout, RelativeLayout::class.java)

/**
 * leftButton, rightButton and btnNext are typed as TextView, so only TextView members are
 * reachable from them without a further cast.
 */
public val View.leftButton: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.leftButton, TextView::class.java)

public val View.rightButton: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.rightButton, TextView::class.java)
