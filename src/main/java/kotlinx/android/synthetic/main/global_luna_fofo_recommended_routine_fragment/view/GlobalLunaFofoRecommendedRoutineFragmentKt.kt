/*
 * Exposes seven widgets of the recommended routine layout as read-only extension properties on any
 * View. Each one is resolved by its resource ID and expected class through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.global_luna_fofo_recommended_routine_fragment.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.kanyun.kace.KaceViewUtils

/**
 * The suppression list applies only to the toolbar property declared right after it, not to the
 * rest of the file.
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "DEPRECATION"
)
/**
 * There is no backing field, so every read repeats the lookup on the receiver. Code that reads a
 * widget many times can keep the result in a local.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.duration_intensity_view: CircularSettingsView
    get() = KaceViewUtils.findViewById(this, R.id.duration_intensity_view, CircularSettingsView::class.java)

public val View.text_skin_score_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_skin_score_title, TextView::class.java)

public val View.text_string_score: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_string_score, TextView::class.java)

public val View.text_skin_score_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_skin_score_value, TextView::class.java)

public val View.text_save_instruction: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_save_instruction, TextView::class.java)

public val View.button_save_recommended_routine: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_save_recommended_routine, TextView::class.java)
