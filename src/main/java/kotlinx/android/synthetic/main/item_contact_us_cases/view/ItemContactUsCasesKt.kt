/*
 * Gives any View typed access to the five contact-us case item children by id. Each getter calls
 * KaceViewUtils.findViewById with the id and expected class. No cache is kept here, so each read
 * repeats the lookup.
 */
package kotlinx.android.synthetic.main.item_contact_us_cases.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public inline val View.view_text_title: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_title, AppCompatTextView::class.java)

public inline val View.view_text_time: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_time, AppCompatTextView::class.java)

public inline val View.view_text_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_describe, AppCompatTextView::class.java)

public inline val View.view_image_state: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_image_state, AppCompatImageView::class.java)

public inline val View.view_text_state: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_state, AppCompatTextView::class.java)
