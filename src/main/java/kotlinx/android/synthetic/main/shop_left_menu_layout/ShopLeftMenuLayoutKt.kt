/*
 * Adds getters for four shop_left_menu_layout ids: shopMenuParentView, tvMenuTitle,
 * menuRecycleview and ivBackIcon. Each comes in three forms: public ones on Activity and Fragment,
 * and a private one on AndroidExtensionsBase. The public forms cast the receiver to
 * AndroidExtensionsBase and call its findViewByIdCached with the id and the expected class; the
 * private form skips the cast. The file-wide suppression is aimed at public inline getters that
 * call members which are not public.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.shop_left_menu_layout

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.app.Activity.shopMenuParentView: ConstraintLayout
    get() {
        // The cast is checked only at runtime. An Activity that is not an AndroidExtensionsBase
        // throws ClassCastException here, before any lookup runs.
        val container = this as AndroidExtensionsBase
        // Because the getter is inline, this call and the cast are copied into each caller's body.
        // A change to this body takes effect in a caller only once that caller is recompiled.
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.shopMenuParentView,
            ConstraintLayout::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * Same body as the Activity form. Keep the id and class in step between the two, and with the View
 * form in the view package.
 */
public inline val androidx.fragment.app.Fragment.shopMenuParentView: ConstraintLayout
    get() {
        val container = this as AndroidExtensionsBase
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.shopMenuParentView,
            ConstraintLayout::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * Needs no cast because the receiver already has the container type.
 */
private inline val AndroidExtensionsBase.shopMenuParentView: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.shopMenuParentView, ConstraintLayout::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * The class argument TextView::class.java and the declared type must change together if the widget
 * under tvMenuTitle changes.
 */
public inline val android.app.Activity.tvMenuTitle: TextView
    get() {
        val container = this as AndroidExtensionsBase
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.tvMenuTitle,
            TextView::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val androidx.fragment.app.Fragment.tvMenuTitle: TextView
    get() {
        val container = this as AndroidExtensionsBase
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.tvMenuTitle,
            TextView::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
private inline val AndroidExtensionsBase.tvMenuTitle: TextView
    get() = this.findViewByIdCached(this, R.id.tvMenuTitle, TextView::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * The property name repeats the id spelling menuRecycleview. Renaming the id means updating all
 * three forms here and the View form as well.
 */
public inline val android.app.Activity.menuRecycleview: RecyclerView
    get() {
        val container = this as AndroidExtensionsBase
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.menuRecycleview,
            RecyclerView::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val androidx.fragment.app.Fragment.menuRecycleview: RecyclerView
    get() {
        val container = this as AndroidExtensionsBase
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.menuRecycleview,
            RecyclerView::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
private inline val AndroidExtensionsBase.menuRecycleview: RecyclerView
    get() = this.findViewByIdCached(this, R.id.menuRecycleview, RecyclerView::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.app.Activity.ivBackIcon: ImageView
    get() {
        val container = this as AndroidExtensionsBase
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.ivBackIcon,
            ImageView::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val androidx.fragment.app.Fragment.ivBackIcon: ImageView
    get() {
        val container = this as AndroidExtensionsBase
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.ivBackIcon,
            ImageView::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
private inline val AndroidExtensionsBase.ivBackIcon: ImageView
    get() = this.findViewByIdCached(this, R.id.ivBackIcon, ImageView::class.java)
