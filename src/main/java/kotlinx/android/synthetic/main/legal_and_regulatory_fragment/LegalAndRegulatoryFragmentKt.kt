/*
 * Gives Activity and Fragment receivers typed getters for three views, rootLayout, toolbar and
 * tb_list_view, with ids from the appresourcelib R class. Each public getter casts its receiver to
 * AndroidExtensionsBase and passes it to findViewByIdCached, both as the receiver and as the first
 * argument, along with the view's id and expected class. Each view appears three times: once as a
 * private getter on AndroidExtensionsBase itself, and once each as public Activity and Fragment
 * getters with the same body inlined.
 */
package kotlinx.android.synthetic.main.legal_and_regulatory_fragment

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Takes the AndroidExtensionsBase directly, so no cast is needed here.
 */
private val AndroidExtensionsBase.rootLayout: ConstraintLayout
  inline get() = this.findViewByIdCached(this, R.id.rootLayout, ConstraintLayout::class.java)

public val Activity.rootLayout: ConstraintLayout
  inline get() {
    // The as cast throws ClassCastException unless the Activity implements AndroidExtensionsBase,
    // so only such activities may read this property.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rootLayout, ConstraintLayout::class.java)
  }

public val Fragment.rootLayout: ConstraintLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rootLayout, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.toolbar: AppResourceToolbar
  inline get() = this.findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

public val Activity.toolbar: AppResourceToolbar
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, AppResourceToolbar::class.java)
  }

public val Fragment.toolbar: AppResourceToolbar
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, AppResourceToolbar::class.java)
  }

private val AndroidExtensionsBase.tb_list_view: TabLayoutListView
  inline get() = this.findViewByIdCached(this, R.id.tb_list_view, TabLayoutListView::class.java)

public val Activity.tb_list_view: TabLayoutListView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tb_list_view, TabLayoutListView::class.java)
  }

public val Fragment.tb_list_view: TabLayoutListView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tb_list_view, TabLayoutListView::class.java)
  }
