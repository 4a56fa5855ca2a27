/*
 * Exposes the views of the warning-tips layout as properties on Activity and Fragment. For each
 * view, two public getters cast their receiver to AndroidExtensionsBase and read one private
 * inline getter. That getter calls findViewByIdCached with the view's id and expected class.
 * Because the private getter is inline, its body is copied into both public getters, so each
 * lookup is written once and adds no extra call at runtime.
 */
package kotlinx.android.synthetic.main.global_common_warning_tips_dialog

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private and inline, so callers can reach it only through the Activity and
 * Fragment wrappers below, which supply the AndroidExtensionsBase receiver.
 */
private inline val AndroidExtensionsBase.root_content_view: ConstraintLayout get() = findViewByIdCached(this, R.id.root_content_view, ConstraintLayout::class.java)
/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
val Activity.root_content_view: ConstraintLayout get() = (this as AndroidExtensionsBase).root_content_view
/**
 * The same rule applies here: the Fragment must implement AndroidExtensionsBase, or the cast
 * throws ClassCastException.
 */
val Fragment.root_content_view: ConstraintLayout get() = (this as AndroidExtensionsBase).root_content_view
private inline val AndroidExtensionsBase.text_title: AppCompatTextView get() = findViewByIdCached(this, R.id.text_title, AppCompatTextView::class.java)
val Activity.text_title: AppCompatTextView get() = (this as AndroidExtensionsBase).text_title
val Fragment.text_title: AppCompatTextView get() = (this as AndroidExtensionsBase).text_title
private inline val AndroidExtensionsBase.view_group_scroll: NestedScrollView get() = findViewByIdCached(this, R.id.view_group_scroll, NestedScrollView::class.java)
val Activity.view_group_scroll: NestedScrollView get() = (this as AndroidExtensionsBase).view_group_scroll
val Fragment.view_group_scroll: NestedScrollView get() = (this as AndroidExtensionsBase).view_group_scroll
private inline val AndroidExtensionsBase.recyclerView: RecyclerView get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
val Activity.recyclerView: RecyclerView get() = (this as AndroidExtensionsBase).recyclerView
val Fragment.recyclerView: RecyclerView get() = (this as AndroidExtensionsBase).recyclerView
private inline val AndroidExtensionsBase.view_check_box: AppCompatCheckBox get() = findViewByIdCached(this, R.id.view_check_box, AppCompatCheckBox::class.java)
val Activity.view_check_box: AppCompatCheckBox get() = (this as AndroidExtensionsBase).view_check_box
val Fragment.view_check_box: AppCompatCheckBox get() = (this as AndroidExtensionsBase).view_check_box
private inline val AndroidExtensionsBase.button_agree: TextView get() = findViewByIdCached(this, R.id.button_agree, TextView::class.java)
val Activity.button_agree: TextView get() = (this as AndroidExtensionsBase).button_agree
val Fragment.button_agree: TextView get() = (this as AndroidExtensionsBase).button_agree
