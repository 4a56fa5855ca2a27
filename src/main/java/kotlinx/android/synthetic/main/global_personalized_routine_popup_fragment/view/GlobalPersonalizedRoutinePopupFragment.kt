/*
 * Offers the same popup view lookups as extension properties on any View, for code that holds a
 * view instead of an activity or fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver, an id from the commonresourcelib R class and the expected class, so no
 * AndroidExtensionsBase cast is involved. The getters are inline, so the call is copied into every
 * call site and made on every read.
 */
package kotlinx.android.synthetic.main.global_personalized_routine_popup_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Shares its name with the Activity and Fragment properties, but Kotlin picks this one only for a
 * View receiver, so both packages can be imported together.
 */
inline val View.`title_text_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title_text_view, TextView::class.java)

inline val View.`measure_value_text_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.measure_value_text_view, TextView::class.java)

inline val View.`recommendation_title_text_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.recommendation_title_text_view, TextView::class.java)

inline val View.`pulsation_view`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.pulsation_view, LinearLayout::class.java)

inline val View.`pulsation_text_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.pulsation_text_value, TextView::class.java)

/**
 * Requested as plain View, matching the Activity and Fragment versions of pulsation_line.
 */
inline val View.`pulsation_line`: View
    get() = KaceViewUtils.findViewById(this, R.id.pulsation_line, View::class.java)

inline val View.`duration_view`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.duration_view, LinearLayout::class.java)

inline val View.`duration_image`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.duration_image, TextView::class.java)

inline val View.`duration_text_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.duration_text_value, TextView::class.java)

inline val View.`question_text_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.question_text_view, TextView::class.java)

inline val View.`apply_button`: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.apply_button, AppCompatButton::class.java)

inline val View.`cancel_button`: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.cancel_button, AppCompatButton::class.java)
