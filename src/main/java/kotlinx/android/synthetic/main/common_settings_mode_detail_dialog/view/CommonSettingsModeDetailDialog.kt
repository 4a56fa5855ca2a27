/*
 * Gives any View typed properties for the same layout's child views, each calling
 * KaceViewUtils.findViewById with the receiver, an R.id value and the expected class. No cast or
 * interface is needed, so these properties work on an inflated view that is not an Activity or
 * Fragment.
 */
package kotlinx.android.synthetic.main.common_settings_mode_detail_dialog.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view the lookup starts from. This is a separate call from the Activity and
 * Fragment properties, so the two sets of properties do not share a single access path.
 */
public val View.toolBar: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.toolBar, ConstraintLayout::class.java)

public val View.toolBar_Close_ImageView: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.toolBar_Close_ImageView, AppCompatImageView::class.java)

public val View.toolBar_Title_TextView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.toolBar_Title_TextView, AppCompatTextView::class.java)

public val View.settings_Mode_ImageView: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.settings_Mode_ImageView, AppCompatImageView::class.java)

public val View.standard_Mode_Title_TextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.standard_Mode_Title_TextView, TextView::class.java)

public val View.standard_Mode_Subtitle_TextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.standard_Mode_Subtitle_TextView, TextView::class.java)

/**
 * mode_lineView again comes back as a plain View, matching the type of the Activity and Fragment
 * properties for the same id.
 */
public val View.mode_lineView: View
  get() = KaceViewUtils.findViewById(this, R.id.mode_lineView, View::class.java)

public val View.pro_Mode_Title_TextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.pro_Mode_Title_TextView, TextView::class.java)

public val View.pro_Mode_Subtitle_TextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.pro_Mode_Subtitle_TextView, TextView::class.java)

public val View.pro_Mode_Description_TextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.pro_Mode_Description_TextView, TextView::class.java)
