/*
 * Gives any View typed properties for the seven widgets of this layout. Each getter passes the
 * receiver, a resource id from the shared R class and the expected widget class to
 * KaceViewUtils.findViewById. The properties store nothing themselves, so every read goes back
 * through that call on whichever view it is read from.
 */
package kotlinx.android.synthetic.main.fragment_device_reminder_repeat_day_confirm_dialog.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R

public val View.cl_parent: androidx.constraintlayout.widget.ConstraintLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cl_parent,
      androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.tv_title: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_title,
      android.widget.TextView::class.java)

/**
 * Typed as plain View, so callers get no narrower widget type for line.
 */
public val View.line: android.view.View
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.line,
      android.view.View::class.java)

public val View.rv_recurring_days: androidx.recyclerview.widget.RecyclerView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.rv_recurring_days,
      androidx.recyclerview.widget.RecyclerView::class.java)

public val View.tv_desc: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_desc,
      android.widget.TextView::class.java)

public val View.tv_apply: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_apply,
      android.widget.TextView::class.java)

public val View.tv_cancel: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_cancel,
      android.widget.TextView::class.java)
