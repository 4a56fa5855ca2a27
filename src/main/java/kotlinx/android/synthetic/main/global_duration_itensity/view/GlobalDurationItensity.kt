/*
 * Provides typed extension properties on View that look up a control of one duration and intensity
 * layout by its R.id through KaceViewUtils. Each getter has no backing field, so every read runs a
 * new lookup under the receiver view, and nothing is stored between reads. The only shared inputs
 * are the R.id values from the common resource library and the receiver. Callers read these
 * properties on a view whose subtree holds that layout.
 */
package kotlinx.android.synthetic.main.global_duration_itensity.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Reading this in a loop or a tight update path repeats the lookup each time, so keep a local val
 * when the same control is touched repeatedly.
 */
public val View.container: ConstraintLayout get() = KaceViewUtils.findViewById(this,
    R.id.container, ConstraintLayout::class.java)

public val View.container_inside: ConstraintLayout get() = KaceViewUtils.findViewById(this,
    R.id.container_inside, ConstraintLayout::class.java)

/**
 * Typed as plain View, so only View members are available here without a cast.
 */
public val View.line: View get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public val View.intensity_image: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.intensity_image, ImageView::class.java)

public val View.intensity_title: TextView get() = KaceViewUtils.findViewById(this,
    R.id.intensity_title, TextView::class.java)

public val View.intensity_number: TextView get() = KaceViewUtils.findViewById(this,
    R.id.intensity_number, TextView::class.java)

/**
 * The minus and plus buttons of each value are looked up separately, so wiring a listener on one
 * does nothing for its partner.
 */
public val View.intensity_minus: ImageButton get() = KaceViewUtils.findViewById(this,
    R.id.intensity_minus, ImageButton::class.java)

public val View.intensity_plus: ImageButton get() = KaceViewUtils.findViewById(this,
    R.id.intensity_plus, ImageButton::class.java)

public val View.duration_image: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.duration_image, ImageView::class.java)

public val View.duration_number: TextView get() = KaceViewUtils.findViewById(this,
    R.id.duration_number, TextView::class.java)

public val View.tv_duration_title: TextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_duration_title, TextView::class.java)

public val View.duration_minus: ImageButton get() = KaceViewUtils.findViewById(this,
    R.id.duration_minus, ImageButton::class.java)

public val View.duration_plus: ImageButton get() = KaceViewUtils.findViewById(this,
    R.id.duration_plus, ImageButton::class.java)

/**
 * Typed as ConstraintLayout, so the result can be shown, hidden or re-laid out as a whole
 * container.
 */
public val View.constraint_group_only_show: ConstraintLayout get() =
    KaceViewUtils.findViewById(this, R.id.constraint_group_only_show,
    ConstraintLayout::class.java)

public val View.line_small: View get() = KaceViewUtils.findViewById(this, R.id.line_small,
    View::class.java)

/**
 * The _show properties use their own ids, separate from intensity_image and intensity_number, so a
 * caller showing both forms must update each view itself.
 */
public val View.intensity_image_show: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.intensity_image_show, ImageView::class.java)

public val View.intensity_number_show: TextView get() = KaceViewUtils.findViewById(this,
    R.id.intensity_number_show, TextView::class.java)

public val View.duration_image_show: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.duration_image_show, ImageView::class.java)

public val View.duration_number_show: TextView get() = KaceViewUtils.findViewById(this,
    R.id.duration_number_show, TextView::class.java)

/**
 * Returns the ConstraintLayout helper object itself, which positions other views but draws no
 * content.
 */
public val View.guideline: Guideline get() = KaceViewUtils.findViewById(this,
    R.id.guideline, Guideline::class.java)

public val View.guideline_text: Guideline get() = KaceViewUtils.findViewById(this,
    R.id.guideline_text, Guideline::class.java)

public val View.barrier: Barrier get() = KaceViewUtils.findViewById(this, R.id.barrier,
    Barrier::class.java)

/**
 * The declared type is TextView, so clicks are handled through the ordinary View listener API
 * rather than a Button type.
 */
public val View.tryNowButton: TextView get() = KaceViewUtils.findViewById(this,
    R.id.tryNowButton, TextView::class.java)
