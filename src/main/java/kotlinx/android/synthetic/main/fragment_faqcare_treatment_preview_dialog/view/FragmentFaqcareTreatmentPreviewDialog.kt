/*
 * Offers the same ten widget properties on any View, for code that holds the dialog's root view
 * instead of an Activity or Fragment. Each getter hands the receiver, the R.id value and the
 * expected class to KaceViewUtils.findViewById, with no cast and no AndroidExtensionsBase
 * requirement. Because the names match the sibling package, the import decides which version a
 * call site uses.
 */
package kotlinx.android.synthetic.main.fragment_faqcare_treatment_preview_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.ivBgImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBgImage, ImageView::class.java)

public val View.ivImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivImage, ImageView::class.java)

public val View.titleLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.titleLayout, ConstraintLayout::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.view_text_time_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_time_describe, AppCompatTextView::class.java)

public val View.titleBarrier: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.titleBarrier, Barrier::class.java)

public val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

public val View.tvFaqCareHint0: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareHint0, TextView::class.java)

/**
 * As in the Activity and Fragment file, tvClose resolves to ImageView, so code switching between
 * the two packages sees the same type.
 */
public val View.tvClose: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tvClose, ImageView::class.java)

public val View.payButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.payButton, AppCompatButton::class.java)
