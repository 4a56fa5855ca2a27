/*
 * Gives any View lookups of the same five ids as the Activity and Fragment variants, with the same
 * declared types. Each one calls KaceViewUtils.findViewById with the receiver as the root of the
 * search.
 */
package kotlinx.android.synthetic.main.global_luna3_men_massage_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

fun View.getList_item_image_tyep2(): ImageView = KaceViewUtils.findViewById(this,
    R.id.list_item_image_tyep2, ImageView::class.java)

/**
 * Guideline comes back as its own class, so callers can use its guide-specific setters without a
 * cast.
 */
fun View.getCenter_guideline(): Guideline = KaceViewUtils.findViewById(this, R.id.center_guideline,
    Guideline::class.java)

fun View.getList_item_text_title(): TextView = KaceViewUtils.findViewById(this,
    R.id.list_item_text_title, TextView::class.java)

fun View.getList_item_text_duration(): TextView = KaceViewUtils.findViewById(this,
    R.id.list_item_text_duration, TextView::class.java)

fun View.getMassage_description_text_view(): TextView = KaceViewUtils.findViewById(this,
    R.id.massage_description_text_view, TextView::class.java)
