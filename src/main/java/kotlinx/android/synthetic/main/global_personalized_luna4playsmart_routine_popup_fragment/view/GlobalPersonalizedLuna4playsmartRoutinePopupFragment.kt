/*
 * Offers the same view IDs as properties on any View, searching from that view through
 * KaceViewUtils.findViewById with the ID and the expected class. No AndroidExtensionsBase cast is
 * involved, so these properties work on any root, such as a view the popup has inflated itself.
 * They share their names with the Activity and Fragment properties in the parent package, and
 * keeping them in a separate view package lets a file import whichever set it needs.
 */
package kotlinx.android.synthetic.main.global_personalized_luna4playsmart_routine_popup_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each read calls KaceViewUtils.findViewById again, because the getter holds no field, so keep the
 * result in a local when reusing it several times.
 */
public val View.`recommendation_title_text_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`recommendation_title_text_view`, TextView::class.java)

public val View.`line`: View
    get() = KaceViewUtils.findViewById(this, R.id.`line`, View::class.java)

public val View.`pulsation_view`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.`pulsation_view`, LinearLayout::class.java)

public val View.`pulsation_text_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`pulsation_text_value`, TextView::class.java)

public val View.`duration_view`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.`duration_view`, LinearLayout::class.java)

public val View.`duration_image`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`duration_image`, TextView::class.java)

public val View.`duration_text_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`duration_text_value`, TextView::class.java)

public val View.`question_text_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`question_text_view`, TextView::class.java)

public val View.`apply_button`: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.`apply_button`, AppCompatButton::class.java)

public val View.`cancel_button`: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.`cancel_button`, AppCompatButton::class.java)
