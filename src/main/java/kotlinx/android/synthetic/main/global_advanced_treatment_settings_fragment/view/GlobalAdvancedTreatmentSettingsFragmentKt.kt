/*
 * Extension properties on View that find child views of a treatment settings screen by ids from
 * the commonresourcelib R class, each typed as the widget class the layout is expected to hold.
 * Every getter is inline and passes the receiver, the id and the expected class to
 * KaceViewUtils.findViewById. The properties hold no state, so each read makes a new call, and the
 * receiver should be a view whose hierarchy contains these ids.
 */
package kotlinx.android.synthetic.main.global_advanced_treatment_settings_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Because the getter is inline, the lookup call is copied into each caller, and the receiver View
 * is the root the id is searched from.
 */
public val View.tv_settings_title: AppCompatTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_settings_title, AppCompatTextView::class.java)

public val View.tv_settings_content: AppCompatTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_settings_content, AppCompatTextView::class.java)

/**
 * A scroll_view property also exists on Activity and Fragment in the global_alert_dialog package,
 * with ids from a different R class; the receiver type and the import at the call site decide
 * which one applies.
 */
public val View.scroll_view: NestedScrollView
    inline get() = KaceViewUtils.findViewById(this, R.id.scroll_view, NestedScrollView::class.java)

public val View.rv_treatment_list: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R.id.rv_treatment_list, RecyclerView::class.java)

/**
 * The expected class here is ShadowLayout from an imported library, unlike the platform and
 * AndroidX widget types used for the other ids in this file.
 */
public val View.resetLayout: ShadowLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.resetLayout, ShadowLayout::class.java)

public val View.tv_apply_reset: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_apply_reset, TextView::class.java)

public val View.clDoNotShowAgainLayout: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.clDoNotShowAgainLayout, ConstraintLayout::class.java)

public val View.checkboxDoNotShowAgain: AppCompatCheckBox
    inline get() = KaceViewUtils.findViewById(this, R.id.checkboxDoNotShowAgain, AppCompatCheckBox::class.java)

public val View.unlock_view: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.unlock_view, LinearLayout::class.java)

/**
 * The two button properties are typed as TextView, so callers get only TextView methods without a
 * further cast.
 */
public val View.btn_stop_treatment_setting: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.btn_stop_treatment_setting, TextView::class.java)

public val View.btn_save_treatment_setting: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.btn_save_treatment_setting, TextView::class.java)
