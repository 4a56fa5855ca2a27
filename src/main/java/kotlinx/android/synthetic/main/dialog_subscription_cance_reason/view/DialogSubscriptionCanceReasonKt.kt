/*
 * Gives any View typed getters for the seven ids of the subscription-cancel-reason dialog layout.
 * Each getter searches under the receiver view through KaceViewUtils.findViewById, with no cast to
 * AndroidExtensionsBase, so it also works where the host is not such a base.
 */
package kotlinx.android.synthetic.main.dialog_subscription_cance_reason.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view being searched, so call these getters on the inflated dialog view that
 * holds the ids rather than on an unrelated view.
 */
public val View.coordinator: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.coordinator, ConstraintLayout::class.java)

public val View.touch_outside: View
    get() = KaceViewUtils.findViewById(this, R.id.touch_outside, View::class.java)

public val View.design_bottom_sheet: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.design_bottom_sheet, ConstraintLayout::class.java)

public val View.close_image_view: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.close_image_view, AppCompatImageView::class.java)

public val View.reason_recycler_view: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.reason_recycler_view, RecyclerView::class.java)

public val View.button_group_view: LinearLayoutCompat
    get() = KaceViewUtils.findViewById(this, R.id.button_group_view, LinearLayoutCompat::class.java)

/**
 * The declared AppCompatButton type and the class argument must stay in step with the widget that
 * the layout uses for this id.
 */
public val View.continue_button_view: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.continue_button_view, AppCompatButton::class.java)
