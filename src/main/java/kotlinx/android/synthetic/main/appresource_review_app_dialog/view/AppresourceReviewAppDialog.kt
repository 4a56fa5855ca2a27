/*
 * Gives typed access to the children of an inflated view. Each extension property takes any View
 * as receiver and asks KaceViewUtils.findViewById for the matching R.id entry from the
 * appresourcelib module. It passes the expected widget class so the result comes back already
 * typed. The getters have no backing field, so every read runs the lookup again, and code that
 * touches a widget often can keep it in a local. The receiver is the first argument, so the view a
 * caller reads the property on decides which hierarchy the lookup is given.
 */
package kotlinx.android.synthetic.main.appresource_review_app_dialog.view

import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The property name mirrors the id, so renaming the id in the resources breaks compilation here,
 * and callers then need the new property name too.
 */
public val View.review_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.review_root, ConstraintLayout::class.java)

public val View.review_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.review_view, ConstraintLayout::class.java)

public val View.title_view: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.title_view, AppCompatTextView::class.java)

public val View.subtitle_view: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.subtitle_view, AppCompatTextView::class.java)

public val View.no_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.no_view, ConstraintLayout::class.java)

public val View.no_icon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.no_icon, AppCompatImageView::class.java)

public val View.no_text: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.no_text, AppCompatTextView::class.java)

public val View.yes_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.yes_view, ConstraintLayout::class.java)

public val View.yes_icon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.yes_icon, AppCompatImageView::class.java)

public val View.yes_text: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.yes_text, AppCompatTextView::class.java)

public val View.desc_view: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.desc_view, AppCompatTextView::class.java)

/**
 * Group is a ConstraintLayout helper, not a drawn widget; visibility set on it applies to each
 * view it references, so the referenced views show or hide together.
 */
public val View.review_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.review_group, Group::class.java)

public val View.feedback_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.feedback_view, ConstraintLayout::class.java)

public val View.feedback_title_view: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.feedback_title_view, AppCompatTextView::class.java)

public val View.feedback_subtitle_view: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.feedback_subtitle_view, AppCompatTextView::class.java)

/**
 * Typed as AppCompatEditText, unlike the other text children, so callers can read and edit the
 * text the user types.
 */
public val View.feedback_edit_view: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.feedback_edit_view, AppCompatEditText::class.java)

public val View.submit_view: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.submit_view, AppCompatTextView::class.java)

/**
 * Barrier is a ConstraintLayout helper whose position follows the views it references; it holds no
 * content of its own.
 */
public val View.barrier: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.barrier, Barrier::class.java)

public val View.close_view: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.close_view, AppCompatImageView::class.java)
