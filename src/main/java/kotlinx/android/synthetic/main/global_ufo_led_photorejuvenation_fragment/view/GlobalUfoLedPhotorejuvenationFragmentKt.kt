/*
 * Gives any View typed access to the widgets of one camera screen layout. Each extension property
 * looks up a fixed R.id from the shared resource module, starting from the View it is called on,
 * and returns the widget as its declared class through KaceViewUtils.findViewById. To find these
 * ids, the receiver has to be the inflated layout root or a view that holds them.
 */
package kotlinx.android.synthetic.main.global_ufo_led_photorejuvenation_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils
import io.fotoapparat.view.CameraView

/**
 * The class argument sets the type the caller receives. The layout's widget under R.id.toolbar has
 * to be a GlobalToolbar for that typed result to hold.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * CameraView comes from the Fotoapparat camera library, so this property returns that library's
 * preview view.
 */
public val View.cameraView: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.cameraView, CameraView::class.java)

public val View.clDeviceContentLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clDeviceContentLayout, ConstraintLayout::class.java)

public val View.ivDeviceImg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivDeviceImg, ImageView::class.java)

public val View.ivFunctionImg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFunctionImg, ImageView::class.java)

/**
 * Property names match the R.id fields exactly, including tvFUnctionTitle and tvtvCautionDesc. If
 * an id is renamed in the layout, the property that references it no longer compiles.
 */
public val View.tvFUnctionTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFUnctionTitle, TextView::class.java)

public val View.tv_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)

public val View.bottom_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottom_layout, ConstraintLayout::class.java)

public val View.clCaution: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clCaution, ConstraintLayout::class.java)

public val View.ivCautionBg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCautionBg, ImageView::class.java)

public val View.tvCautionTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCautionTitle, TextView::class.java)

public val View.tvtvCautionDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvtvCautionDesc, TextView::class.java)

/**
 * mirror_button is declared as a TextView, so callers get only TextView members. startButton is
 * the one exposed as AppCompatButton.
 */
public val View.mirror_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

public val View.startButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.startButton, AppCompatButton::class.java)
