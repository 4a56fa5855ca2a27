/*
 * View-based counterparts of the shop usage-conditions lookups: each getter passes the receiver, a
 * shop R id and the widget class to KaceViewUtils.findViewById and keeps no field.
 */
package kotlinx.android.synthetic.main.shop_adapter_usage_conditions.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

inline
val View.dot: AppCompatImageView get() = KaceViewUtils.findViewById(this, R.id.dot, androidx.appcompat.widget.AppCompatImageView::class.java)

inline
val View.conditions_text: TextView get() = KaceViewUtils.findViewById(this, R.id.conditions_text, android.widget.TextView::class.java)
