/*
 * Gives Activity and Fragment typed, read-only properties for the views of one layout. There are
 * four SkinScoreView phase views, three ImageViews and four Space views, each found by its id in
 * the shared R class and returned as the declared class. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with that base as both receiver and first
 * argument. Any Activity or Fragment that reads these properties must therefore implement that
 * interface. A private getter on AndroidExtensionsBase exists for each of the eleven names and
 * does the same lookup without a cast. The Activity and Fragment forms of each name use the same
 * id and the same class.
 */
package kotlinx.android.synthetic.main.global_circular_skin_measurement_layout

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

//
// Main symbols
//
public val Activity.fourth_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() {
        // The as cast is checked only at run time. If the Activity does not implement
        // AndroidExtensionsBase, the first read of this property throws ClassCastException.
        val base = this as AndroidExtensionsBase
        // The class literal sets the return type, so R.id.fourth_phase must hold a SkinScoreView
        // in the inflated layout. A different fourth_phase view type in another layout does not
        // change what this getter expects.
        return base.findViewByIdCached(base, R.id.fourth_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
    }
public val Activity.image_face: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // image_face, image_phase and image_rectangle all use the ImageView class. Only the id
        // tells them apart, so swapping ids in the layout silently swaps which image each property
        // returns.
        return base.findViewByIdCached(base, R.id.image_face, android.widget.ImageView::class.java)
    }
public val Activity.image_phase: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image_phase, android.widget.ImageView::class.java)
    }
public val Activity.image_rectangle: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image_rectangle, android.widget.ImageView::class.java)
    }
/**
 * The Fragment form repeats the Activity form with the same id and class. A Fragment that does not
 * implement AndroidExtensionsBase fails the cast in the same way.
 */
public val Fragment.fourth_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() {
        // The cast needs the Fragment instance itself to implement AndroidExtensionsBase. The
        // Activity that hosts it implementing the interface is not enough.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fourth_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
    }
public val Fragment.image_face: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image_face, android.widget.ImageView::class.java)
    }
public val Fragment.image_phase: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image_phase, android.widget.ImageView::class.java)
    }
public val Fragment.image_rectangle: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image_rectangle, android.widget.ImageView::class.java)
    }

/**
 * The private forms take AndroidExtensionsBase as the receiver, so they need no cast and cannot
 * throw ClassCastException. Because they are private top-level properties, only code in this file
 * can reach them.
 */
private val AndroidExtensionsBase.image_face: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.image_face, android.widget.ImageView::class.java)
private val AndroidExtensionsBase.image_rectangle: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.image_rectangle, android.widget.ImageView::class.java)
/**
 * first_phase, second_phase and third_phase follow the fourth_phase pattern, each with its own id.
 * Each reads a distinct SkinScoreView, so the four names map one-to-one onto four views in the
 * layout.
 */
public val Activity.first_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.first_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
    }
private val AndroidExtensionsBase.first_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() = findViewByIdCached(this, R.id.first_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
public val Activity.second_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() {
        val base = this as AndroidExtensionsBase
        // Both the id and the class literal must be edited together if the second phase view
        // changes type in the layout.
        return base.findViewByIdCached(base, R.id.second_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
    }
public val Fragment.first_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.first_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
    }
private val AndroidExtensionsBase.second_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() = findViewByIdCached(this, R.id.second_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
public val Fragment.second_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.second_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
    }
/**
 * The order of declarations here does not matter. Each property stands alone and reads only its
 * own id.
 */
public val Activity.third_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.third_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
    }
private val AndroidExtensionsBase.fourth_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() = findViewByIdCached(this, R.id.fourth_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
private val AndroidExtensionsBase.third_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() = findViewByIdCached(this, R.id.third_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
public val Fragment.third_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.third_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView::class.java)
    }
private val AndroidExtensionsBase.image_phase: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.image_phase, android.widget.ImageView::class.java)
/**
 * The four view_space_* properties return Space views. A Space draws nothing and only occupies
 * room, so these exist for reading or changing that room, not for showing content.
 */
public val Activity.view_space_bottom: android.widget.Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space_bottom, android.widget.Space::class.java)
    }
/**
 * Like the other private forms, this one calls findViewByIdCached on the receiver and passes the
 * receiver again as the first argument.
 */
private val AndroidExtensionsBase.view_space_bottom: android.widget.Space
    get() = findViewByIdCached(this, R.id.view_space_bottom, android.widget.Space::class.java)
public val Fragment.view_space_bottom: android.widget.Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space_bottom, android.widget.Space::class.java)
    }
public val Activity.view_space_left: android.widget.Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space_left, android.widget.Space::class.java)
    }
private val AndroidExtensionsBase.view_space_left: android.widget.Space
    get() = findViewByIdCached(this, R.id.view_space_left, android.widget.Space::class.java)
public val Fragment.view_space_left: android.widget.Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space_left, android.widget.Space::class.java)
    }
public val Activity.view_space_right: android.widget.Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space_right, android.widget.Space::class.java)
    }
private val AndroidExtensionsBase.view_space_right: android.widget.Space
    get() = findViewByIdCached(this, R.id.view_space_right, android.widget.Space::class.java)
public val Fragment.view_space_right: android.widget.Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space_right, android.widget.Space::class.java)
    }
/**
 * view_space_top follows the same cast and lookup as the other three Space getters, with its own
 * id.
 */
public val Activity.view_space_top: android.widget.Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space_top, android.widget.Space::class.java)
    }
private val AndroidExtensionsBase.view_space_top: android.widget.Space
    get() = findViewByIdCached(this, R.id.view_space_top, android.widget.Space::class.java)
public val Fragment.view_space_top: android.widget.Space
    get() {
        val base = this as AndroidExtensionsBase
        // Like every getter here, this one calls findViewByIdCached on each access. Whether an
        // earlier result is reused depends on that method, not on anything this getter keeps.
        return base.findViewByIdCached(base, R.id.view_space_top, android.widget.Space::class.java)
    }
