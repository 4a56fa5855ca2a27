/*
 * Gives activities and fragments typed access to six views of a FAQ care plan list item: a title
 * text, a plus image, a LinearLayout, price and price-unit texts, and a description text. Each
 * public getter casts its receiver to AndroidExtensionsBase and asks findViewByIdCached for the id
 * with the expected class, which matches the declared property type. Every id comes as a private
 * AndroidExtensionsBase getter plus Activity and Fragment getters. All of them are inline, so each
 * read runs the lookup at the call site.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_device_faq_care_choose_plan_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tvFaqCareNormalTitle: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareNormalTitle, TextView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the lookups.
public inline val Activity.tvFaqCareNormalTitle: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.tvFaqCareNormalTitle, TextView::class.java)
    }

/**
 * For a Fragment that is not an AndroidExtensionsBase, the cast throws ClassCastException on the
 * first read.
 */
public inline val Fragment.tvFaqCareNormalTitle: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.tvFaqCareNormalTitle, TextView::class.java)
    }

/**
 * This view is typed as the framework ImageView, not an AppCompat class, so both the class
 * argument and the return type use ImageView.
 */
private inline val AndroidExtensionsBase.iv_faq_care_plus: ImageView
    get() = findViewByIdCached(this, R.id.iv_faq_care_plus, ImageView::class.java)

public inline val Activity.iv_faq_care_plus: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.iv_faq_care_plus, ImageView::class.java)
    }

public inline val Fragment.iv_faq_care_plus: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.iv_faq_care_plus, ImageView::class.java)
    }

/**
 * As with every getter here, the Class passed and the return type name the same widget type,
 * LinearLayout in this case.
 */
private inline val AndroidExtensionsBase.llPrice: LinearLayout
    get() = findViewByIdCached(this, R.id.llPrice, LinearLayout::class.java)

public inline val Activity.llPrice: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.llPrice, LinearLayout::class.java)
    }

public inline val Fragment.llPrice: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.llPrice, LinearLayout::class.java)
    }

private inline val AndroidExtensionsBase.tvFaqCareNormalPrice: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareNormalPrice, TextView::class.java)

public inline val Activity.tvFaqCareNormalPrice: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.tvFaqCareNormalPrice, TextView::class.java)
    }

public inline val Fragment.tvFaqCareNormalPrice: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.tvFaqCareNormalPrice, TextView::class.java)
    }

/**
 * The price unit text has its own id, separate from tvFaqCareNormalPrice, so it gets its own set
 * of three getters.
 */
private inline val AndroidExtensionsBase.tvFaqCareNormalPriceUnit: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareNormalPriceUnit, TextView::class.java)

public inline val Activity.tvFaqCareNormalPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.tvFaqCareNormalPriceUnit, TextView::class.java)
    }

public inline val Fragment.tvFaqCareNormalPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.tvFaqCareNormalPriceUnit, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

public inline val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.tvDesc, TextView::class.java)
    }

/**
 * This is the Fragment variant of tvDesc. The cast requires the fragment to implement
 * AndroidExtensionsBase, the same precondition as every Activity and Fragment getter in this file.
 */
public inline val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.tvDesc, TextView::class.java)
    }
