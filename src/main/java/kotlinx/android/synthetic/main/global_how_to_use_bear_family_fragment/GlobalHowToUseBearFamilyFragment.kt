/*
 * Exposes each view of the how-to-use layout as an extension property on both Activity and
 * Fragment, so host code can reach the toolbar, the step layouts, guidelines, images, descriptions
 * and the final button by name. Each view has a private inline getter on AndroidExtensionsBase
 * that passes the owner, the resource id and the expected view class to findViewByIdCached. Two
 * public getters, one for Activity and one for Fragment, cast their receiver and forward to that
 * private getter. None of the getters holds state of its own.
 */
package kotlinx.android.synthetic.main.global_how_to_use_bear_family_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's view cache; the Activity and Fragment receivers must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast is checked only at runtime, so an Activity that does not implement
 * AndroidExtensionsBase fails here with ClassCastException on first access, before any lookup
 * happens.
 */
public val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The Activity and Fragment getters share one private getter, so both resolve R.id.toolbar the
 * same way and return the same type.
 */
public val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Because the private getters are inline, each public property carries its own copy of the
 * findViewByIdCached call, while the id and class stay defined in one place.
 */
private inline val AndroidExtensionsBase.firstLayout
    get() = findViewByIdCached(this, R.id.firstLayout, ConstraintLayout::class.java)

public val Activity.firstLayout
    get() = (this as AndroidExtensionsBase).firstLayout

public val Fragment.firstLayout
    get() = (this as AndroidExtensionsBase).firstLayout

private inline val AndroidExtensionsBase.middle_guideline
    get() = findViewByIdCached(this, R.id.middle_guideline, Guideline::class.java)

public val Activity.middle_guideline
    get() = (this as AndroidExtensionsBase).middle_guideline

public val Fragment.middle_guideline
    get() = (this as AndroidExtensionsBase).middle_guideline

/**
 * The class argument fixes the property type: callers see step1_image as an ImageView. Changing
 * ImageView::class.java here changes the public type of both wrappers below.
 */
private inline val AndroidExtensionsBase.step1_image
    get() = findViewByIdCached(this, R.id.step1_image, ImageView::class.java)

public val Activity.step1_image
    get() = (this as AndroidExtensionsBase).step1_image

public val Fragment.step1_image
    get() = (this as AndroidExtensionsBase).step1_image

private inline val AndroidExtensionsBase.desc1_text
    get() = findViewByIdCached(this, R.id.desc1_text, TextView::class.java)

public val Activity.desc1_text
    get() = (this as AndroidExtensionsBase).desc1_text

public val Fragment.desc1_text
    get() = (this as AndroidExtensionsBase).desc1_text

private inline val AndroidExtensionsBase.secondLayout
    get() = findViewByIdCached(this, R.id.secondLayout, ConstraintLayout::class.java)

public val Activity.secondLayout
    get() = (this as AndroidExtensionsBase).secondLayout

public val Fragment.secondLayout
    get() = (this as AndroidExtensionsBase).secondLayout

private inline val AndroidExtensionsBase.middle2_guideline
    get() = findViewByIdCached(this, R.id.middle2_guideline, Guideline::class.java)

public val Activity.middle2_guideline
    get() = (this as AndroidExtensionsBase).middle2_guideline

public val Fragment.middle2_guideline
    get() = (this as AndroidExtensionsBase).middle2_guideline

/**
 * The second through fourth steps repeat the first step's pattern of guideline, image and
 * description, each with its own resource id. These ids must match the layout, since every lookup
 * goes by them.
 */
private inline val AndroidExtensionsBase.step2_image
    get() = findViewByIdCached(this, R.id.step2_image, ImageView::class.java)

public val Activity.step2_image
    get() = (this as AndroidExtensionsBase).step2_image

public val Fragment.step2_image
    get() = (this as AndroidExtensionsBase).step2_image

private inline val AndroidExtensionsBase.desc2_text
    get() = findViewByIdCached(this, R.id.desc2_text, TextView::class.java)

public val Activity.desc2_text
    get() = (this as AndroidExtensionsBase).desc2_text

public val Fragment.desc2_text
    get() = (this as AndroidExtensionsBase).desc2_text

private inline val AndroidExtensionsBase.thirdLayout
    get() = findViewByIdCached(this, R.id.thirdLayout, ConstraintLayout::class.java)

public val Activity.thirdLayout
    get() = (this as AndroidExtensionsBase).thirdLayout

public val Fragment.thirdLayout
    get() = (this as AndroidExtensionsBase).thirdLayout

private inline val AndroidExtensionsBase.middle3_guideline
    get() = findViewByIdCached(this, R.id.middle3_guideline, Guideline::class.java)

public val Activity.middle3_guideline
    get() = (this as AndroidExtensionsBase).middle3_guideline

public val Fragment.middle3_guideline
    get() = (this as AndroidExtensionsBase).middle3_guideline

private inline val AndroidExtensionsBase.step3_image
    get() = findViewByIdCached(this, R.id.step3_image, ImageView::class.java)

public val Activity.step3_image
    get() = (this as AndroidExtensionsBase).step3_image

public val Fragment.step3_image
    get() = (this as AndroidExtensionsBase).step3_image

private inline val AndroidExtensionsBase.desc3_text
    get() = findViewByIdCached(this, R.id.desc3_text, TextView::class.java)

public val Activity.desc3_text
    get() = (this as AndroidExtensionsBase).desc3_text

public val Fragment.desc3_text
    get() = (this as AndroidExtensionsBase).desc3_text

/**
 * The fourth step's guideline, image and text are declared here without a ConstraintLayout
 * property of their own, unlike the first three steps.
 */
private inline val AndroidExtensionsBase.middle4_guideline
    get() = findViewByIdCached(this, R.id.middle4_guideline, Guideline::class.java)

public val Activity.middle4_guideline
    get() = (this as AndroidExtensionsBase).middle4_guideline

public val Fragment.middle4_guideline
    get() = (this as AndroidExtensionsBase).middle4_guideline

private inline val AndroidExtensionsBase.step4_image
    get() = findViewByIdCached(this, R.id.step4_image, ImageView::class.java)

public val Activity.step4_image
    get() = (this as AndroidExtensionsBase).step4_image

public val Fragment.step4_image
    get() = (this as AndroidExtensionsBase).step4_image

private inline val AndroidExtensionsBase.desc4_text
    get() = findViewByIdCached(this, R.id.desc4_text, TextView::class.java)

public val Activity.desc4_text
    get() = (this as AndroidExtensionsBase).desc4_text

public val Fragment.desc4_text
    get() = (this as AndroidExtensionsBase).desc4_text

/**
 * gotItButton is looked up as a TextView, so callers get only the TextView API on it. Using a
 * Button or another subclass would need a different class argument here.
 */
private inline val AndroidExtensionsBase.gotItButton
    get() = findViewByIdCached(this, R.id.gotItButton, TextView::class.java)

public val Activity.gotItButton
    get() = (this as AndroidExtensionsBase).gotItButton

/**
 * Like every Fragment getter here, this one relies on the Fragment implementing
 * AndroidExtensionsBase, and the cast throws otherwise.
 */
public val Fragment.gotItButton
    get() = (this as AndroidExtensionsBase).gotItButton
