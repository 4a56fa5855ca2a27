/*
 * Exposes the views of a media item layout as typed properties on Activity and Fragment: a
 * ConstraintLayout container, a background image, a video PlayerView, a Barrier, a Space and three
 * AppCompatTextView labels. Each id has three properties: a private one on AndroidExtensionsBase
 * that calls findViewByIdCached with the id and expected class, and public Activity and Fragment
 * ones that cast the receiver and delegate to it. The properties have no backing fields, so every
 * read calls the lookup again.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_media

import android.app.Activity
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.clMediaSingle: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clMediaSingle, ConstraintLayout::class.java)
public val Activity.clMediaSingle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clMediaSingle
/**
 * A Fragment that does not implement AndroidExtensionsBase makes this read throw
 * ClassCastException.
 */
public val Fragment.clMediaSingle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clMediaSingle
private val AndroidExtensionsBase.ivBigBackground: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.ivBigBackground, CommonResizableImageView::class.java)
public val Activity.ivBigBackground: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).ivBigBackground
public val Fragment.ivBigBackground: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).ivBigBackground
/**
 * PlayerView comes from ExoPlayer's UI module, so this property ties callers to that library's
 * view type.
 */
private val AndroidExtensionsBase.pvVideo: PlayerView
    get() = findViewByIdCached(this, R.id.pvVideo, PlayerView::class.java)
public val Activity.pvVideo: PlayerView
    get() = (this as AndroidExtensionsBase).pvVideo
public val Fragment.pvVideo: PlayerView
    get() = (this as AndroidExtensionsBase).pvVideo
/**
 * Barrier and Space are layout helpers rather than visible content, yet they are exposed in the
 * same way as the other views.
 */
private val AndroidExtensionsBase.barrier: Barrier
    get() = findViewByIdCached(this, R.id.barrier, Barrier::class.java)
public val Activity.barrier: Barrier
    get() = (this as AndroidExtensionsBase).barrier
public val Fragment.barrier: Barrier
    get() = (this as AndroidExtensionsBase).barrier
private val AndroidExtensionsBase.space: Space
    get() = findViewByIdCached(this, R.id.space, Space::class.java)
public val Activity.space: Space
    get() = (this as AndroidExtensionsBase).space
public val Fragment.space: Space
    get() = (this as AndroidExtensionsBase).space
/**
 * Here tvHeading is typed AppCompatTextView, while the grid tile file declares it as TextView. The
 * two sit in separate packages, so the import a caller uses decides which type it gets.
 */
private val AndroidExtensionsBase.tvHeading: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvHeading, AppCompatTextView::class.java)
public val Activity.tvHeading: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvHeading
public val Fragment.tvHeading: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvHeading
private val AndroidExtensionsBase.tvSubheading: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvSubheading, AppCompatTextView::class.java)
public val Activity.tvSubheading: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvSubheading
public val Fragment.tvSubheading: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvSubheading
private val AndroidExtensionsBase.tvLabel: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvLabel, AppCompatTextView::class.java)
public val Activity.tvLabel: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvLabel
public val Fragment.tvLabel: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvLabel
