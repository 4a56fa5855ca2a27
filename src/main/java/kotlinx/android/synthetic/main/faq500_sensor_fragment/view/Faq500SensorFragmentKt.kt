/*
 * Gives any View typed properties for the same eleven ids as the Activity and Fragment forms. Each
 * property is found with KaceViewUtils.findViewById, starting from the receiver view. No cast to
 * AndroidExtensionsBase is made, so these properties also work on a plain View such as a
 * fragment's inflated root.
 */
package kotlinx.android.synthetic.main.faq500_sensor_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is passed as the starting view for the lookup, together with the id and the class
 * the result is returned as.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.scrollView: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView, ScrollView::class.java)

public val View.clMainLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clMainLayout, ConstraintLayout::class.java)

public val View.ivShowImg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivShowImg, ImageView::class.java)

public val View.circleProgress: CircleProgressView
    get() = KaceViewUtils.findViewById(this, R.id.circleProgress, CircleProgressView::class.java)

public val View.tvCountDown: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCountDown, TextView::class.java)

public val View.placeholderView1: View
    get() = KaceViewUtils.findViewById(this, R.id.placeholderView1, View::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

/**
 * This is typed as TextView here too, matching the Activity and Fragment button properties.
 */
public val View.button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button, TextView::class.java)

/**
 * This is returned as a plain View, like placeholderView1, so only View members are available
 * without a cast.
 */
public val View.sensorCompleteRootView: View
    get() = KaceViewUtils.findViewById(this, R.id.sensorCompleteRootView, View::class.java)
