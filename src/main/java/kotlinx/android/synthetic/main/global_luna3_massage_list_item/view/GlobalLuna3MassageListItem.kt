/*
 * Gives any View typed access to its child views by id for one list-item layout. Each of the nine
 * extension functions passes the receiver, an R.id value and the class of its own return type to
 * KaceViewUtils.findViewById, and returns the result as that class. The receiver is the root of
 * the search, so it must contain these ids for the lookups to find them. The same function names
 * exist in other packages, so the import a caller picks decides which layout's types come back.
 */
package kotlinx.android.synthetic.main.global_luna3_massage_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.KaceViewUtils

fun View.getItem_rootview(): RelativeLayout = KaceViewUtils.findViewById(this, R.id.item_rootview,
    RelativeLayout::class.java)

fun View.getBackgroundImgType1(): ImageView = KaceViewUtils.findViewById(this, R.id.backgroundImgType1,
    ImageView::class.java)

fun View.getList_item_image_tyep2(): ImageView = KaceViewUtils.findViewById(this,
    R.id.list_item_image_tyep2, ImageView::class.java)

/**
 * This id is typed AutoAdjustTextSizeByRowsTextView here but TextView in the men list-item
 * functions, so switching imports changes what a caller can do with the result.
 */
fun View.getList_item_text_title(): AutoAdjustTextSizeByRowsTextView =
    KaceViewUtils.findViewById(this, R.id.list_item_text_title, AutoAdjustTextSizeByRowsTextView::class.java)

fun View.getList_item_text_duration(): TextView = KaceViewUtils.findViewById(this,
    R.id.list_item_text_duration, TextView::class.java)

fun View.getLlLedColor(): LinearLayout = KaceViewUtils.findViewById(this, R.id.llLedColor,
    LinearLayout::class.java)

fun View.getLed_color_text_desc(): TextView = KaceViewUtils.findViewById(this,
    R.id.led_color_text_desc, TextView::class.java)

fun View.getLlColorPlaceholder(): LinearLayout = KaceViewUtils.findViewById(this,
    R.id.llColorPlaceholder, LinearLayout::class.java)

/**
 * This id is typed AppCompatTextView here but plain TextView in the men list-item variant.
 */
fun View.getMassage_description_text_view(): AppCompatTextView = KaceViewUtils.findViewById(this,
    R.id.massage_description_text_view, AppCompatTextView::class.java)
