/*
 * Gives Activity and Fragment receivers typed getters for seven views, with ids from the
 * commonresourcelib R class: blurry_background, title, line, connectingDevice, three item images
 * and button. Every public getter casts its receiver to AndroidExtensionsBase and hands it to
 * findViewByIdCached, together with the id and the expected view class. The receiver must
 * therefore implement that interface, or the read throws. Each view has three getters that share
 * one body: a private one on AndroidExtensionsBase and public ones for Activity and Fragment. No
 * state is held in these properties, and they may be read in any order.
 */
package kotlinx.android.synthetic.main.lelo_dialog_ble_connect_failed

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private form has an AndroidExtensionsBase receiver and performs the same lookup as the
 * public pair below, without any cast.
 */
private val AndroidExtensionsBase.blurry_background: ConstraintLayout
  inline get() = this.findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java)

public val Activity.blurry_background: ConstraintLayout
  inline get() {
    // The as cast is unchecked: an Activity that does not implement AndroidExtensionsBase raises
    // ClassCastException here, before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.blurry_background, ConstraintLayout::class.java)
  }

public val Fragment.blurry_background: ConstraintLayout
  /**
   * Same cast for a Fragment; the Fragment itself, not its view, is the object handed to
   * findViewByIdCached.
   */
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.blurry_background, ConstraintLayout::class.java)
  }

/**
 * The id title is looked up as a TextView, using R.id.title from commonresourcelib.
 */
private val AndroidExtensionsBase.title: TextView
  inline get() = this.findViewByIdCached(this, R.id.title, TextView::class.java)

public val Activity.title: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, TextView::class.java)
  }

public val Fragment.title: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, TextView::class.java)
  }

private val AndroidExtensionsBase.line: LinearLayout
  inline get() = this.findViewByIdCached(this, R.id.line, LinearLayout::class.java)

public val Activity.line: LinearLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, LinearLayout::class.java)
  }

public val Fragment.line: LinearLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.connectingDevice: ConstraintLayout
  inline get() = this.findViewByIdCached(this, R.id.connectingDevice, ConstraintLayout::class.java)

public val Activity.connectingDevice: ConstraintLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.connectingDevice, ConstraintLayout::class.java)
  }

public val Fragment.connectingDevice: ConstraintLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.connectingDevice, ConstraintLayout::class.java)
  }

/**
 * item1_image, item2_image and item3_image are three separate ids, each read as an ImageView
 * through the same three-getter pattern.
 */
private val AndroidExtensionsBase.item1_image: ImageView
  inline get() = this.findViewByIdCached(this, R.id.item1_image, ImageView::class.java)

public val Activity.item1_image: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item1_image, ImageView::class.java)
  }

public val Fragment.item1_image: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item1_image, ImageView::class.java)
  }

private val AndroidExtensionsBase.item2_image: ImageView
  inline get() = this.findViewByIdCached(this, R.id.item2_image, ImageView::class.java)

public val Activity.item2_image: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item2_image, ImageView::class.java)
  }

public val Fragment.item2_image: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item2_image, ImageView::class.java)
  }

private val AndroidExtensionsBase.item3_image: ImageView
  inline get() = this.findViewByIdCached(this, R.id.item3_image, ImageView::class.java)

public val Activity.item3_image: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item3_image, ImageView::class.java)
  }

public val Fragment.item3_image: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item3_image, ImageView::class.java)
  }

/**
 * button is typed as android.widget.Button; the Class object passed tells findViewByIdCached which
 * type the caller expects.
 */
private val AndroidExtensionsBase.button: Button
  inline get() = this.findViewByIdCached(this, R.id.button, Button::class.java)

public val Activity.button: Button
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.button, Button::class.java)
  }

/**
 * Inline getter: every read of button on a Fragment expands at the call site into the cast and the
 * findViewByIdCached call.
 */
public val Fragment.button: Button
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.button, Button::class.java)
  }
