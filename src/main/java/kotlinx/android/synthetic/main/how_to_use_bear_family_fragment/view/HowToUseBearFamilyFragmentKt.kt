/*
 * Adds View properties for a toolbar, four step images, four description texts and a gotItButton
 * of one layout. Each is read through KaceViewUtils.findViewById with the receiver view as the
 * root.
 */
package kotlinx.android.synthetic.main.how_to_use_bear_family_fragment.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

/**
 * This View.toolbar returns a different class from the GlobalToolbar returned by the View.toolbar
 * in luna3men_message_fragment.view. Importing both into one file makes toolbar ambiguous for View
 * receivers.
 */
public val View.toolbar: com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar::class.java)

public val View.step1_image: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.step1_image, android.widget.ImageView::class.java)

public val View.step2_image: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.step2_image, android.widget.ImageView::class.java)

public val View.step3_image: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.step3_image, android.widget.ImageView::class.java)

public val View.step4_image: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.step4_image, android.widget.ImageView::class.java)

public val View.desc1_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.desc1_text, android.widget.TextView::class.java)

public val View.desc2_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.desc2_text, android.widget.TextView::class.java)

public val View.desc3_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.desc3_text, android.widget.TextView::class.java)

public val View.desc4_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.desc4_text, android.widget.TextView::class.java)

/**
 * gotItButton is declared as a TextView, so callers reach its text and click handling through
 * TextView and View members rather than a Button type.
 */
public val View.gotItButton: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.gotItButton, android.widget.TextView::class.java)
