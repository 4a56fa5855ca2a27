/*
 * Exposes each view of the reminder list item layout as a typed, read-only property on any View,
 * so a row's root view reaches its constraint root, device and alarm images, mask name text,
 * separator, and repeat row. Every getter takes its id from the common resource module's R and
 * calls KaceViewUtils.findViewById on each access; nothing is stored here.
 */
package kotlinx.android.synthetic.main.layout_reminder_list_rv_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_item_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_item_root, ConstraintLayout::class.java)

public val View.iv_device: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_device, ImageView::class.java)

public val View.tv_mask_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_mask_name, TextView::class.java)

public val View.iv_notification_switch: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_notification_switch, ImageView::class.java)

/**
 * Typed as a plain View, so callers get no widget-specific API for the separator.
 */
public val View.view_split: View
  get() = KaceViewUtils.findViewById(this, R.id.view_split, View::class.java)

public val View.iv_reminder_alarm: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_reminder_alarm, ImageView::class.java)

public val View.tv_reminder_alarm: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_reminder_alarm, TextView::class.java)

public val View.iv_reminder_repeat: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_reminder_repeat, ImageView::class.java)

public val View.tv_reminder_repeat: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_reminder_repeat, TextView::class.java)
