/*
 * Exposes the views of a contact form as read-only extension properties on any View. Each property
 * resolves its id through KaceViewUtils.findViewById, passing the receiver as the view to search
 * and the widget class it expects. None of the properties has a backing field, so every read
 * repeats the lookup, and a caller that touches one view many times can keep it in a local
 * instead. The ids come from the presentation module's R class.
 */
package kotlinx.android.synthetic.main.fragment_contact_us.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as GlobalToolbar from the shared resource library, so callers reach that view's own
 * members without casting.
 */
public val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Requested as a plain TextView, unlike the AppCompat text views around it, so only TextView
 * members are reachable through this property.
 */
public val View.view_action_send: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_send, TextView::class.java)

public val View.view_text_describe: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_describe, AppCompatTextView::class.java)

public val View.view_input_name: AppCompatEditText
  get() = KaceViewUtils.findViewById(this, R.id.view_input_name, AppCompatEditText::class.java)

public val View.view_text_name_error: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_name_error, AppCompatTextView::class.java)

public val View.view_input_phone: AppCompatEditText
  get() = KaceViewUtils.findViewById(this, R.id.view_input_phone, AppCompatEditText::class.java)

/**
 * The select properties for country, category, first and second are AppCompatTextView lookups, and
 * each has a matching _error property that is resolved with its own call.
 */
public val View.view_action_select_country: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_select_country,
      AppCompatTextView::class.java)

public val View.view_text_country_error: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_country_error, AppCompatTextView::class.java)

public val View.view_action_select_category: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_select_category,
      AppCompatTextView::class.java)

public val View.view_image_category: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_image_category, AppCompatImageView::class.java)

public val View.view_text_category_error: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_category_error,
      AppCompatTextView::class.java)

public val View.view_action_select_first: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_select_first, AppCompatTextView::class.java)

public val View.view_image_first: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_image_first, AppCompatImageView::class.java)

public val View.view_text_first_error: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_first_error, AppCompatTextView::class.java)

/**
 * The container for the second field is looked up by itself, and reading it gives no access to the
 * input, selector, image and error views, which each have their own property.
 */
public val View.view_group_second: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.view_group_second, FrameLayout::class.java)

public val View.view_input_second: AppCompatEditText
  get() = KaceViewUtils.findViewById(this, R.id.view_input_second, AppCompatEditText::class.java)

public val View.view_action_select_second: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_select_second, AppCompatTextView::class.java)

public val View.view_image_second: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_image_second, AppCompatImageView::class.java)

public val View.view_text_second_error: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_second_error, AppCompatTextView::class.java)

/**
 * A separate lookup from view_text_describe above: this one returns an editable AppCompatEditText,
 * the other an AppCompatTextView.
 */
public val View.view_input_describe: AppCompatEditText
  get() = KaceViewUtils.findViewById(this, R.id.view_input_describe, AppCompatEditText::class.java)
