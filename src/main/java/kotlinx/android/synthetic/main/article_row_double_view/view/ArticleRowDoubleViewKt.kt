/*
 * Exposes the views of a two-card article row as typed properties on any View receiver. Each
 * getter looks up its id under the receiver through KaceViewUtils.findViewById, passing the class
 * it expects. None of these properties has a backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.article_row_double_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoapp.presentation.R
import com.google.android.material.card.MaterialCardView
import com.kanyun.kace.KaceViewUtils

public val View.guideline: Guideline
	get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public val View.card_left: MaterialCardView
	get() = KaceViewUtils.findViewById(this, R.id.card_left, MaterialCardView::class.java)

public val View.image_left: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.image_left, ImageView::class.java)

public val View.title_left: TextView
	get() = KaceViewUtils.findViewById(this, R.id.title_left, TextView::class.java)

/**
 * The right-hand card, image and title mirror the left-hand set with their own ids, so each side
 * of the row is read separately.
 */
public val View.card_right: MaterialCardView
	get() = KaceViewUtils.findViewById(this, R.id.card_right, MaterialCardView::class.java)

public val View.image_right: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.image_right, ImageView::class.java)

public val View.title_right: TextView
	get() = KaceViewUtils.findViewById(this, R.id.title_right, TextView::class.java)
