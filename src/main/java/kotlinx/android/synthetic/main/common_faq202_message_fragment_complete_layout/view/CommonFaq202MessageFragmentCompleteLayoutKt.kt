/*
 * Exposes the child views of one layout as read-only extension properties on View, so code holding
 * the inflated root can reach each child by name. Every getter passes its receiver, an R.id
 * constant from the common resource library and the expected class to KaceViewUtils.findViewById,
 * and returns the result typed as that class. The receiver must therefore be a view whose subtree
 * contains that id.
 */
package kotlinx.android.synthetic.main.common_faq202_message_fragment_complete_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.llTopLayout: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.llTopLayout, LinearLayout::class.java)
    }

public val View.llCompleteTopLayout: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.llCompleteTopLayout, LinearLayout::class.java)
    }

/**
 * The Lottie type comes from the com.airbnb.lottie library, so this property needs that dependency
 * on the classpath to compile.
 */
public val View.completed_lottie_animation: LottieAnimationView
    get() {
        return KaceViewUtils.findViewById(this, R.id.completed_lottie_animation, LottieAnimationView::class.java)
    }

public val View.tvCongrats: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvCongrats, TextView::class.java)
    }

public val View.rv_step2: RecyclerView
    get() {
        return KaceViewUtils.findViewById(this, R.id.rv_step2, RecyclerView::class.java)
    }

public val View.llBottomLayout: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.llBottomLayout, LinearLayout::class.java)
    }

public val View.tvSetUpReminder: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvSetUpReminder, TextView::class.java)
    }
