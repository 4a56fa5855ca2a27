/*
 * Exposes the same widgets as extension properties on any View, for code that holds an inflated
 * root rather than its Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver as the root. No AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.dialog_fragment_premium_mode_preview.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.FaqCareToolbar
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * This form passes only the root view, the id and the class. It supplies no separate owner object
 * the way the Activity and Fragment getters do.
 */
val View.view_empty: View
    get() = KaceViewUtils.findViewById(this, R.id.view_empty, View::class.java)

val View.const_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_dialog, ConstraintLayout::class.java)

val View.fc_toolbar: FaqCareToolbar
    get() = KaceViewUtils.findViewById(this, R.id.fc_toolbar, FaqCareToolbar::class.java)

val View.viewPager2: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.viewPager2, ViewPager2::class.java)

val View.tab_layout: TabLayout
    get() = KaceViewUtils.findViewById(this, R.id.tab_layout, TabLayout::class.java)

/**
 * The names match the Activity and Fragment properties in the sibling package. Only the package
 * imported at the call site decides which form applies.
 */
val View.subscribeButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.subscribeButton, AppCompatButton::class.java)
