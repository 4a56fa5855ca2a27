/*
 * Exposes widgets of one layout as typed extension properties on Activity and Fragment, so callers
 * read a property such as subscribeButton instead of looking a view up by id. Every getter casts
 * its receiver to AndroidExtensionsBase and passes the receiver, the id and the expected class to
 * findViewByIdCached. The receiver must therefore implement that interface, or the cast throws
 * ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.dialog_fragment_premium_mode_preview

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.FaqCareToolbar
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These properties have no backing field, so the getter runs on every read. Any reuse of an
 * earlier result comes from findViewByIdCached, not from this property.
 */
val Activity.view_empty: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_empty, View::class.java)

/**
 * The Fragment form is written the same way as the Activity form. It passes the fragment itself as
 * the first argument to findViewByIdCached.
 */
val Fragment.view_empty: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_empty, View::class.java)

val Activity.const_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_dialog, ConstraintLayout::class.java)

val Fragment.const_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_dialog, ConstraintLayout::class.java)

val Activity.fc_toolbar: FaqCareToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fc_toolbar, FaqCareToolbar::class.java)

val Fragment.fc_toolbar: FaqCareToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fc_toolbar, FaqCareToolbar::class.java)

/**
 * The declared type is non-null. The result is therefore used directly, with no null check at the
 * call site.
 */
val Activity.viewPager2: ViewPager2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewPager2, ViewPager2::class.java)

val Fragment.viewPager2: ViewPager2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewPager2, ViewPager2::class.java)

val Activity.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)

val Fragment.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)

/**
 * Each id is declared once for Activity and once for Fragment. If the id or the class changes,
 * both getters must change together.
 */
val Activity.subscribeButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.subscribeButton, AppCompatButton::class.java)

val Fragment.subscribeButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.subscribeButton, AppCompatButton::class.java)
