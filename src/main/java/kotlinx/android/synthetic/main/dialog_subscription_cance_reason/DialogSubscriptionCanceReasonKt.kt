/*
 * Exposes typed getters for the seven widgets of the subscription-cancel-reason dialog layout.
 * Each widget has three getters that do the same lookup: findViewByIdCached on an
 * AndroidExtensionsBase, which is passed as both receiver and host, together with an id from the
 * imported R class and the expected widget class. The private getter takes the base directly. The
 * public Activity and Fragment getters first cast their receiver to AndroidExtensionsBase, so they
 * work only on hosts that implement it. Because the public getters are inline, their bodies are
 * copied into every call site.
 */
package kotlinx.android.synthetic.main.dialog_subscription_cance_reason

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private getter serves code whose receiver is already typed AndroidExtensionsBase, so it
 * needs no cast.
 */
private val AndroidExtensionsBase.coordinator: ConstraintLayout
    get() = findViewByIdCached(this, R.id.coordinator, ConstraintLayout::class.java)

public inline val Activity.coordinator: ConstraintLayout
    get() {
        // The `as` cast is checked only at run time. An Activity that does not implement
        // AndroidExtensionsBase makes this line throw ClassCastException on every access.
        val base = this as AndroidExtensionsBase
        // The lookup is written out again instead of calling the private getter above, because a
        // public inline getter may not refer to private declarations.
        return base.findViewByIdCached(base, R.id.coordinator, ConstraintLayout::class.java)
    }

public inline val Fragment.coordinator: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment object itself, not its root view, is handed to findViewByIdCached, so what
        // the search covers rests entirely on that call.
        return base.findViewByIdCached(base, R.id.coordinator, ConstraintLayout::class.java)
    }

/**
 * This getter is typed as plain View, so callers get only base View members such as visibility and
 * click listeners unless they cast further.
 */
private val AndroidExtensionsBase.touch_outside: View
    get() = findViewByIdCached(this, R.id.touch_outside, View::class.java)

public inline val Activity.touch_outside: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.touch_outside, View::class.java)
    }

public inline val Fragment.touch_outside: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.touch_outside, View::class.java)
    }

/**
 * The widget class passed here must agree with the declared ConstraintLayout type. All three
 * getters for this id repeat it, so a change to the widget type has to be made in all three.
 */
private val AndroidExtensionsBase.design_bottom_sheet: ConstraintLayout
    get() = findViewByIdCached(this, R.id.design_bottom_sheet, ConstraintLayout::class.java)

public inline val Activity.design_bottom_sheet: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.design_bottom_sheet, ConstraintLayout::class.java)
    }

public inline val Fragment.design_bottom_sheet: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.design_bottom_sheet, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.close_image_view: AppCompatImageView
    get() = findViewByIdCached(this, R.id.close_image_view, AppCompatImageView::class.java)

public inline val Activity.close_image_view: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.close_image_view, AppCompatImageView::class.java)
    }

public inline val Fragment.close_image_view: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.close_image_view, AppCompatImageView::class.java)
    }

/**
 * The getter returns the RecyclerView as found. It sets no adapter or layout manager, so both are
 * left to the caller.
 */
private val AndroidExtensionsBase.reason_recycler_view: RecyclerView
    get() = findViewByIdCached(this, R.id.reason_recycler_view, RecyclerView::class.java)

public inline val Activity.reason_recycler_view: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.reason_recycler_view, RecyclerView::class.java)
    }

public inline val Fragment.reason_recycler_view: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.reason_recycler_view, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.button_group_view: LinearLayoutCompat
    get() = findViewByIdCached(this, R.id.button_group_view, LinearLayoutCompat::class.java)

public inline val Activity.button_group_view: LinearLayoutCompat
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.button_group_view, LinearLayoutCompat::class.java)
    }

public inline val Fragment.button_group_view: LinearLayoutCompat
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.button_group_view, LinearLayoutCompat::class.java)
    }

/**
 * If the widget type of continue_button_view changes in the layout, the type and class argument
 * must change in all three getters below.
 */
private val AndroidExtensionsBase.continue_button_view: AppCompatButton
    get() = findViewByIdCached(this, R.id.continue_button_view, AppCompatButton::class.java)

public inline val Activity.continue_button_view: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.continue_button_view, AppCompatButton::class.java)
    }

public inline val Fragment.continue_button_view: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.continue_button_view, AppCompatButton::class.java)
    }
