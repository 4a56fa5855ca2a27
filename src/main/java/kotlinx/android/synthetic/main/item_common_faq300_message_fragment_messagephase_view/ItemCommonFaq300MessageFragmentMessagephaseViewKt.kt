/*
 * Exposes two views from the commonresourcelib layout, a ConstraintLayout content container and
 * the custom FaqMessagePhaseView, on Activity and Fragment receivers. Each public getter casts the
 * receiver to AndroidExtensionsBase and fetches the view through its findViewByIdCached, passing
 * the library's R.id. The file-level suppression allows these public inline getters to make that
 * call. Because the getters are inline, the ids are compiled into every caller.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_common_faq300_message_fragment_messagephase_view

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.FaqMessagePhaseView
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "nothing_to_inline",
        "unused_anonymous_parameter"
)
private inline val AndroidExtensionsBase.const_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public inline val Activity.const_content: ConstraintLayout
    get() {
        // The cast throws ClassCastException before any lookup happens when the Activity does not
        // implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
    }

public inline val Fragment.const_content: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
    }

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "nothing_to_inline",
        "unused_anonymous_parameter"
)
private inline val AndroidExtensionsBase.phaseView: FaqMessagePhaseView
    get() = findViewByIdCached(this, R.id.phaseView, FaqMessagePhaseView::class.java)

public inline val Activity.phaseView: FaqMessagePhaseView
    get() {
        val base = this as AndroidExtensionsBase
        // The result is typed as FaqMessagePhaseView, so callers can use its own methods without
        // another cast.
        return base.findViewByIdCached(base, R.id.phaseView, FaqMessagePhaseView::class.java)
    }

public inline val Fragment.phaseView: FaqMessagePhaseView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.phaseView, FaqMessagePhaseView::class.java)
    }
