/*
 * Gives any View typed access to the widgets of a three-step how-to screen: a toolbar, three
 * ConstraintLayout blocks that each hold a guideline, a step image and a description text, and a
 * closing button. Each property passes its receiver, an id from the common resource R class and
 * the expected widget class to KaceViewUtils.findViewById and returns that result under the
 * declared type. The properties share no state and can be read in any order. The receiver must be
 * a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.global_how_to_use_luna3_family_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The lookup runs on each read and does not hold the result in a field, so a caller that uses a
 * widget often should keep it in a local.
 */
public val View.toolbar: GlobalToolbar
    get() {
        return KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * The three block layouts follow the same naming pattern, first to third, and each has its own
 * guideline, image and text ids.
 */
public val View.firstLayout: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.firstLayout, ConstraintLayout::class.java)
    }

/**
 * This is typed as a Guideline, so callers get a layout helper rather than a visible widget.
 */
public val View.middle_guideline: Guideline
    get() {
        return KaceViewUtils.findViewById(this, R.id.middle_guideline, Guideline::class.java)
    }

public val View.step1_image: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.step1_image, ImageView::class.java)
    }

public val View.desc1_text: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.desc1_text, TextView::class.java)
    }

public val View.secondLayout: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.secondLayout, ConstraintLayout::class.java)
    }

public val View.middle2_guideline: Guideline
    get() {
        return KaceViewUtils.findViewById(this, R.id.middle2_guideline, Guideline::class.java)
    }

public val View.step2_image: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.step2_image, ImageView::class.java)
    }

public val View.desc2_text: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.desc2_text, TextView::class.java)
    }

public val View.thirdLayout: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.thirdLayout, ConstraintLayout::class.java)
    }

public val View.middle3_guideline: Guideline
    get() {
        return KaceViewUtils.findViewById(this, R.id.middle3_guideline, Guideline::class.java)
    }

public val View.step3_image: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.step3_image, ImageView::class.java)
    }

public val View.desc3_text: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.desc3_text, TextView::class.java)
    }

/**
 * The button is declared as a TextView, so only TextView members can be used on it without a cast.
 */
public val View.gotItButton: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.gotItButton, TextView::class.java)
    }
