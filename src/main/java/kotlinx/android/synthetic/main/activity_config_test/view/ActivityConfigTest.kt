/*
 * Exposes the widgets of a configuration screen as extension properties on View, so code holding
 * the inflated root can read root.btn_save instead of calling findViewById itself. Each getter
 * passes the receiver, an id from the presentation module's R class and the expected widget class
 * to KaceViewUtils.findViewById. The properties have no backing field, so the lookup runs again on
 * every read and nothing is stored here.
 */
package kotlinx.android.synthetic.main.activity_config_test.view

import android.view.View
import android.widget.Button
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Typed as the platform android.widget.RadioGroup, unlike the RadioGroup used by the product
 * details accessors, which is a shop module class.
 */
public val View.rg_domain: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.rg_domain, RadioGroup::class.java)

/**
 * The four domain_* getters differ only in id; if the layout changes a widget's type, change the
 * property type and the class argument together, since both name the same class.
 */
public val View.domain_pro: AppCompatRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.domain_pro, AppCompatRadioButton::class.java)

public val View.domain_fea: AppCompatRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.domain_fea, AppCompatRadioButton::class.java)

public val View.domain_dev: AppCompatRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.domain_dev, AppCompatRadioButton::class.java)

public val View.domain_staging: AppCompatRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.domain_staging, AppCompatRadioButton::class.java)

/**
 * Each view_text_* getter returns an AppCompatTextView; view_text_other_host has no matching
 * domain_* radio button among these accessors.
 */
public val View.view_text_product: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_product, AppCompatTextView::class.java)

public val View.view_text_feature: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_feature, AppCompatTextView::class.java)

public val View.view_text_dev: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_dev, AppCompatTextView::class.java)

public val View.view_text_staging: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_staging, AppCompatTextView::class.java)

public val View.view_text_other_host: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_other_host, AppCompatTextView::class.java)

/**
 * btn_save is declared as android.widget.Button rather than an AppCompat class, so callers get
 * only the platform Button API.
 */
public val View.btn_save: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_save, Button::class.java)
