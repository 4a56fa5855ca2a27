/*
 * Gives any View the same two lookups through KaceViewUtils.findViewById, searching from that view
 * with the id and expected class, so no AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.main_fragment.view

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.splashFrameLayout: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.splashFrameLayout, FrameLayout::class.java)
