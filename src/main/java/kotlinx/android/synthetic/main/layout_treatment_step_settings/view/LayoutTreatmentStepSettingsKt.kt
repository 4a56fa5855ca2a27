/*
 * Exposes the treatment step settings layout's views as read-only extension properties on any
 * View. Each id comes from the shared resource module's R class and is passed, with the declared
 * class, to KaceViewUtils.findViewById, which starts the lookup from the receiver. Every property
 * read repeats that call.
 */
package kotlinx.android.synthetic.main.layout_treatment_step_settings.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.treatment_Setting_Title_View: TextView
  get() = KaceViewUtils.findViewById(this, R.id.treatment_Setting_Title_View, android.widget.TextView::class.java)

public val View.treatment_Setting_CardView: CardView
  get() = KaceViewUtils.findViewById(this, R.id.treatment_Setting_CardView, androidx.cardview.widget.CardView::class.java)

public val View.treatment_Plan_Icon_View: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.treatment_Plan_Icon_View, android.widget.ImageView::class.java)

/**
 * Typed as AppCompatTextView rather than TextView, so callers get the AppCompat subclass directly
 * without casting.
 */
public val View.treatment_Setting_Subtitle_View: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.treatment_Setting_Subtitle_View, androidx.appcompat.widget.AppCompatTextView::class.java)

public val View.treatment_Setting_Desc_View: TextView
  get() = KaceViewUtils.findViewById(this, R.id.treatment_Setting_Desc_View, android.widget.TextView::class.java)

public val View.treatment_Setting_RecyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.treatment_Setting_RecyclerView, androidx.recyclerview.widget.RecyclerView::class.java)
