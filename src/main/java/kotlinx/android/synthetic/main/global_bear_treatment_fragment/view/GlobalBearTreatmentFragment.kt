/*
 * Typed extension properties on View that find this screen's child views by id. Each getter passes
 * the receiver, an id from the imported R and the expected widget class to
 * KaceViewUtils.findViewById. The ids must therefore resolve under the view the property is called
 * on. Because the properties are inline, each read expands to a new lookup at the call site, and
 * this file caches nothing.
 */
package kotlinx.android.synthetic.main.global_bear_treatment_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument matches the declared return type GlobalToolbar; a getter's id and class must
 * be changed together.
 */
public inline val View.toolbar:GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

/** 护理计时 **/
public inline val View.layout_treatment:ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_treatment, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** 分钟 **/
public inline val View.text_treatment_countdown_minutes:TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_treatment_countdown_minutes, android.widget.TextView::class.java)

/** 分钟秒钟间的点 **/
public inline val View.text_colon:TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_colon, android.widget.TextView::class.java)

/** 多少秒 **/
public inline val View.text_treatment_countdown_seconds:TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_treatment_countdown_seconds, android.widget.TextView::class.java)

/** 播放器 **/
public inline val View.player_view:AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.player_view, com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer::class.java)

/** 停止护理 **/
public inline val View.button_stop_treatment:TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_stop_treatment, android.widget.TextView::class.java)

/** 3，2，1，开始 **/
public inline val View.layout_countdown:LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_countdown, android.widget.LinearLayout::class.java)

/**
 * The same lookup pattern applies here, so code that reads this property repeatedly, such as each
 * countdown step, repeats the findViewById call.
 */
public inline val View.text_countdown_number:TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_countdown_number, android.widget.TextView::class.java)
