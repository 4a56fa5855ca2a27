/*
 * Exposes the child views of one settings layout as extension properties on any View, so code can
 * write view.intensity_plus instead of calling findViewById itself. Each getter passes its
 * receiver, a resource id and an expected class to KaceViewUtils.findViewById and returns the
 * result as a non-null type. Nothing is stored here, and the getters may be read in any order. The
 * receiver should be the inflated layout, or a view that contains it.
 */
@file:JvmName("LayoutSettingsChildViewKt")

package kotlinx.android.synthetic.main.layout_settings_child_view.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The outer ConstraintLayout; container_inside is a separate id that is looked up the same way.
 */
public val View.container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, ConstraintLayout::class.java)

public val View.container_inside: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.container_inside, ConstraintLayout::class.java)

/**
 * This is typed as a plain View, so only View members are available on it.
 */
public val View.line: View
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public val View.intensity_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.intensity_image, ImageView::class.java)

public val View.intensity_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.intensity_number, TextView::class.java)

public val View.intensity_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.intensity_title, TextView::class.java)

/**
 * The minus and plus buttons come in pairs, one pair for intensity and one for duration.
 */
public val View.intensity_minus: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.intensity_minus, ImageButton::class.java)

public val View.intensity_plus: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.intensity_plus, ImageButton::class.java)

public val View.duration_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.duration_image, ImageView::class.java)

public val View.duration_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.duration_number, TextView::class.java)

public val View.tv_duration_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_duration_title, TextView::class.java)

public val View.duration_minus: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.duration_minus, ImageButton::class.java)

public val View.duration_plus: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.duration_plus, ImageButton::class.java)

/**
 * This is typed as a TextView, not a Button.
 */
public val View.tryNowButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tryNowButton, TextView::class.java)
