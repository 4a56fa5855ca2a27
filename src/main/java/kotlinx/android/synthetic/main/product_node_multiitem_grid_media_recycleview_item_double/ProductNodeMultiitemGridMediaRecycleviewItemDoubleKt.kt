/*
 * Exposes six widgets of a media grid item as properties on both Activity and Fragment: a
 * resizable background image, a video PlayerView, a Space and three text views. Each widget has
 * one private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, an R.id value and the widget class. The public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and read that private getter, which is inlined into
 * them. The host must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_recycleview_item_double

import android.app.Activity
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into both public getters below,
 * and code outside this file cannot call it.
 */
private inline val AndroidExtensionsBase.ivBigBackground: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.ivBigBackground, CommonResizableImageView::class.java)

public val Activity.ivBigBackground: CommonResizableImageView
    @JvmName(name = "getIvBigBackground")
    get() = (this as AndroidExtensionsBase).ivBigBackground

/**
 * Shares the JVM name getIvBigBackground with the Activity version. The receiver types differ, so
 * the two compiled static methods still have distinct signatures.
 */
public val Fragment.ivBigBackground: CommonResizableImageView
    @JvmName(name = "getIvBigBackground")
    get() = (this as AndroidExtensionsBase).ivBigBackground

private inline val AndroidExtensionsBase.pvVideo: PlayerView
    get() = findViewByIdCached(this, R.id.pvVideo, PlayerView::class.java)

public val Activity.pvVideo: PlayerView
    @JvmName(name = "getPvVideo")
    get() = (this as AndroidExtensionsBase).pvVideo

public val Fragment.pvVideo: PlayerView
    @JvmName(name = "getPvVideo")
    get() = (this as AndroidExtensionsBase).pvVideo

private inline val AndroidExtensionsBase.space: Space
    get() = findViewByIdCached(this, R.id.space, Space::class.java)

public val Activity.space: Space
    @JvmName(name = "getSpace")
    get() = (this as AndroidExtensionsBase).space

public val Fragment.space: Space
    @JvmName(name = "getSpace")
    get() = (this as AndroidExtensionsBase).space

private inline val AndroidExtensionsBase.tvHeading: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvHeading, AppCompatTextView::class.java)

public val Activity.tvHeading: AppCompatTextView
    @JvmName(name = "getTvHeading")
    get() = (this as AndroidExtensionsBase).tvHeading

public val Fragment.tvHeading: AppCompatTextView
    @JvmName(name = "getTvHeading")
    get() = (this as AndroidExtensionsBase).tvHeading

private inline val AndroidExtensionsBase.tvSubheading: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvSubheading, AppCompatTextView::class.java)

public val Activity.tvSubheading: AppCompatTextView
    @JvmName(name = "getTvSubheading")
    get() = (this as AndroidExtensionsBase).tvSubheading

public val Fragment.tvSubheading: AppCompatTextView
    @JvmName(name = "getTvSubheading")
    get() = (this as AndroidExtensionsBase).tvSubheading

private inline val AndroidExtensionsBase.tvLabel: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvLabel, AppCompatTextView::class.java)

public val Activity.tvLabel: AppCompatTextView
    @JvmName(name = "getTvLabel")
    get() = (this as AndroidExtensionsBase).tvLabel

public val Fragment.tvLabel: AppCompatTextView
    @JvmName(name = "getTvLabel")
    get() = (this as AndroidExtensionsBase).tvLabel
