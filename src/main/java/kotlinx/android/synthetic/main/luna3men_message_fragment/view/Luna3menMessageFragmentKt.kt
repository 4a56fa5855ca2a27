/*
 * Adds 18 View properties for one layout. They cover a fotoapparat CameraView, two
 * BigMinusValuePlusView controls, constraint Groups, a RadioGroup, two DynamicColorRadioButtons,
 * several TextViews, an ImageView and a ScrollView. Each getter passes the receiver view, the id
 * and the class to KaceViewUtils.findViewById on every read, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.luna3men_message_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

import io.fotoapparat.view.CameraView

/**
 * cameraView and mirror_button share their names with Activity and Fragment properties in
 * luna_family_start_cleaning_fragment. These take a View receiver, so a fragment reaches this
 * package's versions by calling them on its root view, for example view.cameraView.
 */
val View.cameraView: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.cameraView, CameraView::class.java)
val View.ems_view: BigMinusValuePlusView
    get() = KaceViewUtils.findViewById(this, R.id.ems_view, BigMinusValuePlusView::class.java)
val View.img_device: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.img_device, ImageView::class.java)
val View.mainScroll: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.mainScroll, ScrollView::class.java)
val View.massage_description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.massage_description, TextView::class.java)
val View.mirror_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)
val View.motor_view: BigMinusValuePlusView
    get() = KaceViewUtils.findViewById(this, R.id.motor_view, BigMinusValuePlusView::class.java)
val View.start_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_button, TextView::class.java)
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
/**
 * view_group_ems, view_group_motor_level and view_group_motor_state are ConstraintLayout Groups,
 * which control the visibility of the views they reference rather than holding them as children.
 * view_group_motor_select is a RadioGroup despite the shared prefix.
 */
val View.view_group_ems: Group
    get() = KaceViewUtils.findViewById(this, R.id.view_group_ems, Group::class.java)
val View.view_group_motor_level: Group
    get() = KaceViewUtils.findViewById(this, R.id.view_group_motor_level, Group::class.java)
val View.view_group_motor_select: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.view_group_motor_select, RadioGroup::class.java)
val View.view_group_motor_state: Group
    get() = KaceViewUtils.findViewById(this, R.id.view_group_motor_state, Group::class.java)
val View.view_motor_off: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.view_motor_off, DynamicColorRadioButton::class.java)
val View.view_motor_on: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.view_motor_on, DynamicColorRadioButton::class.java)
val View.view_text_ems: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_ems, TextView::class.java)
val View.view_text_motor: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_motor, TextView::class.java)
val View.view_text_t_sonic: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_t_sonic, TextView::class.java)
