/*
 * Resolves the same rootView id from any View receiver through KaceViewUtils.findViewById,
 * returning a nullable ConstraintLayout and storing nothing.
 */
package kotlinx.android.synthetic.main.fragment_faq_care_nav_host.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.rootView: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)
