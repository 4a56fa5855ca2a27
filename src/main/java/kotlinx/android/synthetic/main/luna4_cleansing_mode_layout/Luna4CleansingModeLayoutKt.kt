/*
 * Gives Activity and Fragment code typed properties for ten views identified by commonresourcelib
 * R ids: one ConstraintLayout, three ImageViews, four Luna4CleansingModeValueLayout phases and two
 * TextViews. Every view comes in three forms, a public Activity getter, a public Fragment getter
 * and a file-private AndroidExtensionsBase getter, and all of them delegate to findViewByIdCached
 * with the receiver, the id and the class the result must have. The public getters cast the
 * receiver to AndroidExtensionsBase first, so a host that does not implement it fails with
 * ClassCastException on first access. No state is kept in this file; each read calls the lookup
 * again.
 */
@file:JvmName("Luna4CleansingModeLayoutKt")

package kotlinx.android.synthetic.main.luna4_cleansing_mode_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.widget.Luna4CleansingModeValueLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class passed is ConstraintLayout, matching the property type, so changing this view's type
 * in the layout means changing both.
 */
public val Activity.modeLayout: ConstraintLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.modeLayout, ConstraintLayout::class.java)
  }

/**
 * In the Fragment variant, the Fragment itself, not its host Activity, is cast and passed as the
 * lookup receiver.
 */
public val Fragment.modeLayout: ConstraintLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.modeLayout, ConstraintLayout::class.java)
  }

/**
 * File-private variant for receivers already typed as AndroidExtensionsBase, so it needs no cast.
 */
private val AndroidExtensionsBase.modeLayout: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.modeLayout, ConstraintLayout::class.java)

/**
 * Like every getter here, this one reads its id from the commonresourcelib R class, so the id must
 * exist in that module's resources.
 */
public val Activity.imageRectangle: ImageView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.imageRectangle, ImageView::class.java)
  }

public val Fragment.imageRectangle: ImageView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.imageRectangle, ImageView::class.java)
  }

private val AndroidExtensionsBase.imageRectangle: ImageView
  get() = this.findViewByIdCached(this, R.id.imageRectangle, ImageView::class.java)

/**
 * The four phase getters are declared in the order first, fourth, second, third; this order has no
 * effect, since each getter looks up its own id independently.
 */
public val Activity.firstPhase: Luna4CleansingModeValueLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.firstPhase, Luna4CleansingModeValueLayout::class.java)
  }

public val Fragment.firstPhase: Luna4CleansingModeValueLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.firstPhase, Luna4CleansingModeValueLayout::class.java)
  }

/**
 * Because this getter is file-private, callers outside this file reach firstPhase only through the
 * Activity or Fragment forms.
 */
private val AndroidExtensionsBase.firstPhase: Luna4CleansingModeValueLayout
  get() = this.findViewByIdCached(this, R.id.firstPhase, Luna4CleansingModeValueLayout::class.java)

public val Activity.fourthPhase: Luna4CleansingModeValueLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.fourthPhase, Luna4CleansingModeValueLayout::class.java)
  }

public val Fragment.fourthPhase: Luna4CleansingModeValueLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.fourthPhase, Luna4CleansingModeValueLayout::class.java)
  }

private val AndroidExtensionsBase.fourthPhase: Luna4CleansingModeValueLayout
  get() = this.findViewByIdCached(this, R.id.fourthPhase, Luna4CleansingModeValueLayout::class.java)

/**
 * secondPhase and thirdPhase use the same Luna4CleansingModeValueLayout class as the other phases,
 * so only their ids tell them apart.
 */
public val Activity.secondPhase: Luna4CleansingModeValueLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.secondPhase, Luna4CleansingModeValueLayout::class.java)
  }

public val Fragment.secondPhase: Luna4CleansingModeValueLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.secondPhase, Luna4CleansingModeValueLayout::class.java)
  }

private val AndroidExtensionsBase.secondPhase: Luna4CleansingModeValueLayout
  get() = this.findViewByIdCached(this, R.id.secondPhase, Luna4CleansingModeValueLayout::class.java)

public val Activity.thirdPhase: Luna4CleansingModeValueLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.thirdPhase, Luna4CleansingModeValueLayout::class.java)
  }

public val Fragment.thirdPhase: Luna4CleansingModeValueLayout
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.thirdPhase, Luna4CleansingModeValueLayout::class.java)
  }

private val AndroidExtensionsBase.thirdPhase: Luna4CleansingModeValueLayout
  get() = this.findViewByIdCached(this, R.id.thirdPhase, Luna4CleansingModeValueLayout::class.java)

/**
 * face and facePhase are separate ids of the same ImageView type, and each is resolved by its own
 * lookup.
 */
public val Activity.face: ImageView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.face, ImageView::class.java)
  }

public val Fragment.face: ImageView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.face, ImageView::class.java)
  }

private val AndroidExtensionsBase.face: ImageView
  get() = this.findViewByIdCached(this, R.id.face, ImageView::class.java)

public val Activity.facePhase: ImageView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.facePhase, ImageView::class.java)
  }

public val Fragment.facePhase: ImageView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.facePhase, ImageView::class.java)
  }

private val AndroidExtensionsBase.facePhase: ImageView
  get() = this.findViewByIdCached(this, R.id.facePhase, ImageView::class.java)

/**
 * The title and the value are separate TextViews under distinct ids, so updating one does not
 * touch the other.
 */
public val Activity.totalDurationTitle: TextView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.totalDurationTitle, TextView::class.java)
  }

public val Fragment.totalDurationTitle: TextView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.totalDurationTitle, TextView::class.java)
  }

private val AndroidExtensionsBase.totalDurationTitle: TextView
  get() = this.findViewByIdCached(this, R.id.totalDurationTitle, TextView::class.java)

/**
 * This is the last view; its three getters follow the same Activity, Fragment and private pattern
 * as all the others.
 */
public val Activity.totalDurationValue: TextView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.totalDurationValue, TextView::class.java)
  }

public val Fragment.totalDurationValue: TextView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.totalDurationValue, TextView::class.java)
  }

private val AndroidExtensionsBase.totalDurationValue: TextView
  get() = this.findViewByIdCached(this, R.id.totalDurationValue, TextView::class.java)
