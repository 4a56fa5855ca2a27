/*
 * Resolves five views by id from an Activity or Fragment host. Each id has one private inline
 * helper on AndroidExtensionsBase and two public wrappers. The helper calls findViewByIdCached
 * with the host, the id and the class of its return type. Each wrapper casts its Activity or
 * Fragment receiver to AndroidExtensionsBase and then calls the helper. Because the helper is
 * inline, its body is copied into both wrappers, so they run the same lookup. The cast throws
 * ClassCastException for any host that does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_luna3_men_massage_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline fun AndroidExtensionsBase.getList_item_image_tyep2(): ImageView = findViewByIdCached(this,
    R.id.list_item_image_tyep2, ImageView::class.java)

/**
 * The explicit cast is needed because Activity is not an AndroidExtensionsBase by type. It
 * succeeds only when the concrete activity class implements it.
 */
fun Activity.getList_item_image_tyep2(): ImageView = (this as AndroidExtensionsBase).getList_item_image_tyep2()

fun Fragment.getList_item_image_tyep2(): ImageView = (this as AndroidExtensionsBase).getList_item_image_tyep2()

private inline fun AndroidExtensionsBase.getCenter_guideline(): Guideline = findViewByIdCached(this,
    R.id.center_guideline, Guideline::class.java)

fun Activity.getCenter_guideline(): Guideline = (this as AndroidExtensionsBase).getCenter_guideline()

fun Fragment.getCenter_guideline(): Guideline = (this as AndroidExtensionsBase).getCenter_guideline()

/**
 * Typed TextView here, while the list-item layout's functions type the same id as
 * AutoAdjustTextSizeByRowsTextView.
 */
private inline fun AndroidExtensionsBase.getList_item_text_title(): TextView = findViewByIdCached(this,
    R.id.list_item_text_title, TextView::class.java)

fun Activity.getList_item_text_title(): TextView = (this as AndroidExtensionsBase).getList_item_text_title()

fun Fragment.getList_item_text_title(): TextView = (this as AndroidExtensionsBase).getList_item_text_title()

private inline fun AndroidExtensionsBase.getList_item_text_duration(): TextView = findViewByIdCached(this,
    R.id.list_item_text_duration, TextView::class.java)

fun Activity.getList_item_text_duration(): TextView =
    (this as AndroidExtensionsBase).getList_item_text_duration()

fun Fragment.getList_item_text_duration(): TextView =
    (this as AndroidExtensionsBase).getList_item_text_duration()

private inline fun AndroidExtensionsBase.getMassage_description_text_view(): TextView =
    findViewByIdCached(this, R.id.massage_description_text_view, TextView::class.java)

fun Activity.getMassage_description_text_view(): TextView =
    (this as AndroidExtensionsBase).getMassage_description_text_view()

fun Fragment.getMassage_description_text_view(): TextView =
    (this as AndroidExtensionsBase).getMassage_description_text_view()
