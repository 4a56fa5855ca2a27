/*
 * Offers the same four case-details widgets as extension properties on any View, so they can be
 * read from an inflated view rather than only through an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById on every access, passing the id and the class that types the result.
 */
@file:JvmName("ItemCaseDetailsKt")

package kotlinx.android.synthetic.main.item_case_details.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.view_image_left_avatar: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_image_left_avatar,
            AppCompatImageView::class.java)

public val View.view_text_left_content: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_left_content,
            AppCompatTextView::class.java)

public val View.view_image_right_avatar: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_image_right_avatar,
            AppCompatImageView::class.java)

public val View.view_text_right_content: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_right_content,
            AppCompatTextView::class.java)
