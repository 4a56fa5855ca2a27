/*
 * Provides 23 Fragment-only properties for one details layout, typed as TextView, ImageView,
 * ConstraintLayout or plain View. There is no private AndroidExtensionsBase layer here: each
 * getter is an inline get that does the cast and the findViewByIdCached call itself, so its body
 * is copied into every call site. There are no Activity variants, so an Activity that shows this
 * layout gets no properties from this package.
 */
package kotlinx.android.synthetic.main.common_registration_details_fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The fragment accessors of common_registration_details_fragment: each view is looked up through
 * the fragment, which must implement AndroidExtensionsBase, and cached there.
 */
public val Fragment.toolbar: View
    /**
     * An inline getter is expanded into the calling code at compile time, so a change to this body
     * reaches a caller only when that caller is compiled again. The cast still throws
     * ClassCastException at the call site when the fragment does not implement
     * AndroidExtensionsBase. This toolbar is typed as plain View, so callers must cast it to reach
     * any toolbar members.
     */
    inline get() {
        // base is passed both as the receiver and as the first argument of findViewByIdCached,
        // matching the form the other getters use with this.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, View::class.java)
    }

public val Fragment.tv_sn: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sn, TextView::class.java)
    }

public val Fragment.tv_copy_sn: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_copy_sn, TextView::class.java)
    }

/**
 * Each cl_ property returns a ConstraintLayout with its own id, separate from the TextView and
 * ImageView ids next to it. Reading one does not fetch the others, so every one of the 23 getters
 * makes its own findViewByIdCached call.
 */
public val Fragment.cl_warranty: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_warranty, ConstraintLayout::class.java)
    }

public val Fragment.tv_warranty: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_warranty, TextView::class.java)
    }

public val Fragment.cl_firmware_version: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_firmware_version, ConstraintLayout::class.java)
    }

public val Fragment.tv_firmware_version: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_firmware_version, TextView::class.java)
    }

public val Fragment.cl_register_date: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_register_date, ConstraintLayout::class.java)
    }

public val Fragment.tv_register_date: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_register_date, TextView::class.java)
    }

public val Fragment.iv_register_date_arrow: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_register_date_arrow, ImageView::class.java)
    }

public val Fragment.cl_buy_channel: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_buy_channel, ConstraintLayout::class.java)
    }

public val Fragment.tv_buy_channel: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_buy_channel, TextView::class.java)
    }

public val Fragment.iv_buy_channel_arrow: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_buy_channel_arrow, ImageView::class.java)
    }

public val Fragment.cl_upload_receipt: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_upload_receipt, ConstraintLayout::class.java)
    }

public val Fragment.iv_upload_receipt_arrow: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_upload_receipt_arrow, ImageView::class.java)
    }

public val Fragment.iv_display_big_image: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_display_big_image, ImageView::class.java)
    }

public val Fragment.imageView: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.imageView, ImageView::class.java)
    }

public val Fragment.imageView2: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.imageView2, ImageView::class.java)
    }

/**
 * iv_test_icon_big also has a LayoutContainer getter in the card_devices_device package. The two
 * are separate extensions on different receivers, and which one runs depends on the import and the
 * receiver type.
 */
public val Fragment.iv_test_icon_big: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_test_icon_big, ImageView::class.java)
    }

public val Fragment.cl_bottom_button: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_bottom_button, ConstraintLayout::class.java)
    }

public val Fragment.tv_apply_for_warranty: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_apply_for_warranty, TextView::class.java)
    }

public val Fragment.tv_faqcare: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_faqcare, TextView::class.java)
    }

/**
 * Like every getter in this package, tv_save_changes has a non-null declared type, so a caller
 * cannot test through the type whether the view is present.
 */
public val Fragment.tv_save_changes: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_save_changes, TextView::class.java)
    }
