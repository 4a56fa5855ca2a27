/*
 * Extension getters on any View that find the children of one how-to-use screen layout by resource
 * id and return each as a concrete widget type. Each function hands its receiver, one R.id
 * constant and the expected class to KaceViewUtils.findViewById and returns the result; the file
 * keeps no state. The views are numbered step guidelines, images and description texts for steps
 * one to four, three ConstraintLayouts, a toolbar and a TextView with the gotItButton id.
 */
@file:JvmName("GlobalHowToUseBearFamilyFragmentKt")

package kotlinx.android.synthetic.main.global_how_to_use_bear_family_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver can be any View, such as an inflated root, and is passed to the lookup as it is,
 * with no cast, so it works the same from an Activity, a Fragment or an adapter.
 */
public fun View.getToolbar(): GlobalToolbar = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public fun View.getFirstLayout(): ConstraintLayout = KaceViewUtils.findViewById(this, R.id.firstLayout, ConstraintLayout::class.java)

/**
 * Each step's getters come in a fixed order of guideline, image, then description;
 * middle_guideline, step1_image and desc1_text cover step one, and the pattern repeats for steps
 * two to four.
 */
public fun View.getMiddle_guideline(): Guideline = KaceViewUtils.findViewById(this, R.id.middle_guideline, Guideline::class.java)

public fun View.getStep1_image(): ImageView = KaceViewUtils.findViewById(this, R.id.step1_image, ImageView::class.java)

public fun View.getDesc1_text(): TextView = KaceViewUtils.findViewById(this, R.id.desc1_text, TextView::class.java)

public fun View.getSecondLayout(): ConstraintLayout = KaceViewUtils.findViewById(this, R.id.secondLayout, ConstraintLayout::class.java)

public fun View.getMiddle2_guideline(): Guideline = KaceViewUtils.findViewById(this, R.id.middle2_guideline, Guideline::class.java)

public fun View.getStep2_image(): ImageView = KaceViewUtils.findViewById(this, R.id.step2_image, ImageView::class.java)

public fun View.getDesc2_text(): TextView = KaceViewUtils.findViewById(this, R.id.desc2_text, TextView::class.java)

public fun View.getThirdLayout(): ConstraintLayout = KaceViewUtils.findViewById(this, R.id.thirdLayout, ConstraintLayout::class.java)

public fun View.getMiddle3_guideline(): Guideline = KaceViewUtils.findViewById(this, R.id.middle3_guideline, Guideline::class.java)

public fun View.getStep3_image(): ImageView = KaceViewUtils.findViewById(this, R.id.step3_image, ImageView::class.java)

public fun View.getDesc3_text(): TextView = KaceViewUtils.findViewById(this, R.id.desc3_text, TextView::class.java)

public fun View.getMiddle4_guideline(): Guideline = KaceViewUtils.findViewById(this, R.id.middle4_guideline, Guideline::class.java)

public fun View.getStep4_image(): ImageView = KaceViewUtils.findViewById(this, R.id.step4_image, ImageView::class.java)

public fun View.getDesc4_text(): TextView = KaceViewUtils.findViewById(this, R.id.desc4_text, TextView::class.java)

/**
 * The got-it control is typed as TextView, so callers get its text and click APIs but nothing
 * specific to Button.
 */
public fun View.getGotItButton(): TextView = KaceViewUtils.findViewById(this, R.id.gotItButton, TextView::class.java)
