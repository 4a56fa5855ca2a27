/*
 * Gives any View typed accessors for the children of the treatment-settings dialog layout. Each
 * getter has no backing field, so every read looks the child up again by resource id through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.global_common_treatment_settings_dialog.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The receiver is the view tree that gets searched, so call these on the dialog root or on an
 * ancestor of the target id. The class argument sets the static type of the result.
 */
val View.topEmptyView: View get() = KaceViewUtils.findViewById(this, R.id.topEmptyView, View::class.java)
val View.dialogView: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.dialogView, ConstraintLayout::class.java)
/**
 * Uses the same R.id.toolbar and GlobalToolbar type as the device-care accessor, but with a View
 * receiver, so it searches only below that view.
 */
val View.toolbar: GlobalToolbar get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
val View.closeView: AppCompatImageView get() = KaceViewUtils.findViewById(this, R.id.closeView, AppCompatImageView::class.java)
val View.titleView: AppCompatTextView get() = KaceViewUtils.findViewById(this, R.id.titleView, AppCompatTextView::class.java)
val View.toolbar_barrier: Barrier get() = KaceViewUtils.findViewById(this, R.id.toolbar_barrier, Barrier::class.java)
val View.magicIndicator: MagicIndicator get() = KaceViewUtils.findViewById(this, R.id.magicIndicator, MagicIndicator::class.java)
val View.pagerView: ViewPager2 get() = KaceViewUtils.findViewById(this, R.id.pagerView, ViewPager2::class.java)
