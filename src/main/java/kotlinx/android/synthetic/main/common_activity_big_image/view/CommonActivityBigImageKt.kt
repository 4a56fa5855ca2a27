/*
 * Gives any View the big-image layout's root, toolbar and image as properties. Each is found
 * within the receiver by id through KaceViewUtils.findViewById, and the toolbar comes back as a
 * plain View.
 */
package kotlinx.android.synthetic.main.common_activity_big_image.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_root: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)

public val View.toolbar: View
	get() = KaceViewUtils.findViewById(this, R.id.toolbar, View::class.java)

public val View.iv_image: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_image, ImageView::class.java)
