/*
 * Gives any View typed properties for the title, subtitle, error and arrow views. Each getter has
 * no backing field, so every read looks the view up by its R.id through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.checkout_item_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.titleTextView: TextView
	get() = KaceViewUtils.findViewById(this, R.id.titleTextView, TextView::class.java)

public val View.subtitleTextView: TextView
	get() = KaceViewUtils.findViewById(this, R.id.subtitleTextView, TextView::class.java)

public val View.errorTextView: TextView
	get() = KaceViewUtils.findViewById(this, R.id.errorTextView, TextView::class.java)

/**
 * Typed as ImageView, unlike the three TextView lookups above.
 */
public val View.arrowImageView: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.arrowImageView, ImageView::class.java)
