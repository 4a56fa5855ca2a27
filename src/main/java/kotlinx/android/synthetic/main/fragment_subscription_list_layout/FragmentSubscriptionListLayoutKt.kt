/*
 * Exposes four views of the subscription list layout as typed properties on Activity and Fragment
 * receivers. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter. That getter passes the id and the expected class to findViewByIdCached
 * and returns the view as that class.
 */
package kotlinx.android.synthetic.main.fragment_subscription_list_layout

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionSampleListLayout
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * R here is com.dorrefen.foreoapp.faqcare.R, not commonresourcelib's R, so these ids resolve through
 * that module's R class. All four private getters share the lookup path through
 * findViewByIdCached.
 */
private inline val AndroidExtensionsBase.rootLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.rootLayout, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException if this Activity does not also implement
 * AndroidExtensionsBase, so only such activities can use this getter.
 */
public val Activity.rootLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootLayout

/**
 * The same precondition holds for Fragment: the receiver must implement AndroidExtensionsBase, or
 * the cast fails at runtime.
 */
public val Fragment.rootLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootLayout

/**
 * The class argument fixes the returned type, so AppResourceToolbar here must match the declared
 * property type.
 */
private inline val AndroidExtensionsBase.toolbar: AppResourceToolbar
  get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

public val Activity.toolbar: AppResourceToolbar
  get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: AppResourceToolbar
  get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.tb_list_view: TabLayoutListView
  get() = findViewByIdCached(this, R.id.tb_list_view, TabLayoutListView::class.java)

public val Activity.tb_list_view: TabLayoutListView
  get() = (this as AndroidExtensionsBase).tb_list_view

public val Fragment.tb_list_view: TabLayoutListView
  get() = (this as AndroidExtensionsBase).tb_list_view

/**
 * Being private inline, this getter is copied into the two public getters below and cannot be
 * called outside this file.
 */
private inline val AndroidExtensionsBase.sample_List_Layout: SubscriptionSampleListLayout
  get() = findViewByIdCached(this, R.id.sample_List_Layout, SubscriptionSampleListLayout::class.java)

public val Activity.sample_List_Layout: SubscriptionSampleListLayout
  get() = (this as AndroidExtensionsBase).sample_List_Layout

public val Fragment.sample_List_Layout: SubscriptionSampleListLayout
  get() = (this as AndroidExtensionsBase).sample_List_Layout
