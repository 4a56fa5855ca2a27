/*
 * Exposes the views of one dialog layout as extension properties on any View. Each property reads
 * its id from the common resource R and passes the receiver, that id and the expected widget class
 * to findViewById. The receiver must be the inflated layout or a view that contains these ids.
 */
package kotlinx.android.synthetic.main.global_dialog_ble_connect_failed.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.findViewById

/**
 * The class argument must match the widget bound to the id, because the property's declared type
 * promises that class to every caller.
 */
public val View.blurry_background: ConstraintLayout
  get() = findViewById(this, R.id.blurry_background, ConstraintLayout::class.java)

public val View.title: TextView
  get() = findViewById(this, R.id.title, TextView::class.java)

public val View.line: LinearLayout
  get() = findViewById(this, R.id.line, LinearLayout::class.java)

public val View.connectingDevice: ConstraintLayout
  get() = findViewById(this, R.id.connectingDevice, ConstraintLayout::class.java)

/**
 * Each row is an itemN_image and tv_itemN pair with separate ids, so a new row needs its own pair
 * of properties.
 */
public val View.item1_image: ImageView
  get() = findViewById(this, R.id.item1_image, ImageView::class.java)

public val View.tv_item1: TextView
  get() = findViewById(this, R.id.tv_item1, TextView::class.java)

public val View.item2_image: ImageView
  get() = findViewById(this, R.id.item2_image, ImageView::class.java)

public val View.tv_item2: TextView
  get() = findViewById(this, R.id.tv_item2, TextView::class.java)

public val View.item3_image: ImageView
  get() = findViewById(this, R.id.item3_image, ImageView::class.java)

public val View.tv_item3: TextView
  get() = findViewById(this, R.id.tv_item3, TextView::class.java)

public val View.item4_image: ImageView
  get() = findViewById(this, R.id.item4_image, ImageView::class.java)

public val View.tv_item4: TextView
  get() = findViewById(this, R.id.tv_item4, TextView::class.java)

public val View.button: Button
  get() = findViewById(this, R.id.button, Button::class.java)
