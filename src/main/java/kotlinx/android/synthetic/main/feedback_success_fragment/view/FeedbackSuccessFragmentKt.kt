/*
 * Lets code that holds a View read four views of one layout by name through extension properties.
 * Each getter hands the receiver, an id from the presentation module's R and the expected class to
 * KaceViewUtils.findViewById, and repeats that lookup on every read.
 */
package kotlinx.android.synthetic.main.feedback_success_fragment.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.view_image_submit: AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_image_submit, AppCompatImageView::class.java)

public val View.view_text_title: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.view_text_title, AppCompatTextView::class.java)

public val View.view_text_content: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.view_text_content, AppCompatTextView::class.java)

public val View.view_action_open_shop: TextView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_open_shop, TextView::class.java)
