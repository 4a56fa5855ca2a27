/*
 * Gives any View typed properties for the children of the global advanced common settings layout,
 * each looked up by its id from the commonresourcelib R class. Every property is a getter with no
 * backing field, so each read calls KaceViewUtils.findViewById again on the receiver. The class
 * passed with each id has to match the widget declared for that id in the layout XML.
 */
package kotlinx.android.synthetic.main.global_advanced_common_settings_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.rootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.iv_center_line: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_center_line, ImageView::class.java)

public val View.iv_close: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.tv_settings_title: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_settings_title, AppCompatTextView::class.java)

public val View.layoutScene: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.layoutScene, FrameLayout::class.java)

public val View.scroll_view: NestedScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scroll_view, NestedScrollView::class.java)

public val View.rv_treatment_list: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_treatment_list, RecyclerView::class.java)

/**
 * Declared as the library ShadowLayout instead of a platform view, so the layout must use that
 * class for this id.
 */
public val View.resetLayout: ShadowLayout
  get() = KaceViewUtils.findViewById(this, R.id.resetLayout, ShadowLayout::class.java)

public val View.tv_apply_reset: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_apply_reset, TextView::class.java)

/**
 * unlock_view is a LinearLayout while lock_view below is a RelativeLayout. If either container
 * type changes in the XML, the matching property type here must change too.
 */
public val View.unlock_view: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.unlock_view, LinearLayout::class.java)

public val View.btn_stop_treatment_setting: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_stop_treatment_setting, TextView::class.java)

public val View.btn_save_treatment_setting: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_save_treatment_setting, TextView::class.java)

public val View.lock_view: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.lock_view, RelativeLayout::class.java)
