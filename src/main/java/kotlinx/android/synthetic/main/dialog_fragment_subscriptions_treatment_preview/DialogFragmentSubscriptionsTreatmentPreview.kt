/*
 * Exposes ten widgets of one layout as typed extension properties, each id with an Activity getter
 * and a Fragment getter. Every getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the id and a class object. That class object also fixes the Kotlin type
 * callers get back, so the receiver must implement the interface or the cast throws.
 */
package kotlinx.android.synthetic.main.dialog_fragment_subscriptions_treatment_preview

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.ivBgImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBgImage, ImageView::class.java)

val Fragment.ivBgImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBgImage, ImageView::class.java)

val Activity.ivImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivImage, ImageView::class.java)

val Fragment.ivImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivImage, ImageView::class.java)

val Activity.titleLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.titleLayout, ConstraintLayout::class.java)

val Fragment.titleLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.titleLayout, ConstraintLayout::class.java)

val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

/**
 * This getter is typed as AppCompatTextView, while tvTitle and tvDesc use plain TextView. Callers
 * of this one get the AppCompat members.
 */
val Activity.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_time_describe, AppCompatTextView::class.java)

val Fragment.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_time_describe, AppCompatTextView::class.java)

/**
 * Barrier is a ConstraintLayout helper that sets a line from the edges of the views it references.
 * This getter returns that helper object, which draws nothing itself.
 */
val Activity.titleBarrier: Barrier
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.titleBarrier, Barrier::class.java)

val Fragment.titleBarrier: Barrier
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.titleBarrier, Barrier::class.java)

val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

val Activity.tvFaqCareHint0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvFaqCareHint0, TextView::class.java)

val Fragment.tvFaqCareHint0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvFaqCareHint0, TextView::class.java)

/**
 * The declared and requested class here is ImageView. Callers therefore get ImageView members
 * only.
 */
val Activity.tvClose: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvClose, ImageView::class.java)

val Fragment.tvClose: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvClose, ImageView::class.java)

/**
 * Like every getter here, payButton is evaluated again on each read. Keep the result in a local
 * when touching it several times in a row.
 */
val Activity.payButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.payButton, AppCompatButton::class.java)

val Fragment.payButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.payButton, AppCompatButton::class.java)
