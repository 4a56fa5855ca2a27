/*
 * Exposes each view of the reminder-list layout as a typed property on Activity and Fragment, so
 * screen code reads a view by name instead of calling a lookup with its id. Every id gets three
 * getters: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. The
 * public getters cast the receiver to AndroidExtensionsBase and call findViewByIdCached with the
 * receiver, the id from the common resource R, and the view's class. No field is declared here, so
 * each read goes back to findViewByIdCached. The JvmName gives Java callers the class
 * FragmentReminderListKt, which does not clash with the same JVM name in the view subpackage
 * because the packages differ.
 */
@file:JvmName("FragmentReminderListKt")

package kotlinx.android.synthetic.main.fragment_reminder_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The generic argument and the Class object passed must name the same view class as the property
 * type. If the view's type changes, all three must be edited together, in each of the three
 * getters for that id.
 */
private val AndroidExtensionsBase.cl_root: ConstraintLayout
 get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase makes this read throw ClassCastException, so these getters only serve
 * activities that do.
 */
public val Activity.cl_root: ConstraintLayout
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ConstraintLayout>(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * Fragments have the same contract: the Fragment must implement AndroidExtensionsBase, and it is
 * passed both as the receiver of the call and as its first argument.
 */
public val Fragment.cl_root: ConstraintLayout
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ConstraintLayout>(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * GlobalToolbar is the custom view from the common resource library, so the property type and the
 * Class argument name that class, not a platform Toolbar.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
 get() = findViewByIdCached<GlobalToolbar>(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<GlobalToolbar>(this, R.id.toolbar, GlobalToolbar::class.java)

public val Fragment.toolbar: GlobalToolbar
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<GlobalToolbar>(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Ids come from commonresourcelib's R, so renaming an id resource there breaks every getter naming
 * it, both here and in the view subpackage.
 */
private val AndroidExtensionsBase.cl_add_remind: ConstraintLayout
 get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_add_remind, ConstraintLayout::class.java)

public val Activity.cl_add_remind: ConstraintLayout
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ConstraintLayout>(this, R.id.cl_add_remind, ConstraintLayout::class.java)

public val Fragment.cl_add_remind: ConstraintLayout
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ConstraintLayout>(this, R.id.cl_add_remind, ConstraintLayout::class.java)

private val AndroidExtensionsBase.iv_add_reminder: ImageView
 get() = findViewByIdCached<ImageView>(this, R.id.iv_add_reminder, ImageView::class.java)

public val Activity.iv_add_reminder: ImageView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ImageView>(this, R.id.iv_add_reminder, ImageView::class.java)

public val Fragment.iv_add_reminder: ImageView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ImageView>(this, R.id.iv_add_reminder, ImageView::class.java)

private val AndroidExtensionsBase.tv_add_reminder: TextView
 get() = findViewByIdCached<TextView>(this, R.id.tv_add_reminder, TextView::class.java)

public val Activity.tv_add_reminder: TextView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<TextView>(this, R.id.tv_add_reminder, TextView::class.java)

public val Fragment.tv_add_reminder: TextView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<TextView>(this, R.id.tv_add_reminder, TextView::class.java)

/**
 * SmartRefreshLayout comes from the scwang refresh library. The property type ties this file and
 * its view-package counterpart to that dependency.
 */
private val AndroidExtensionsBase.refresh_layout: SmartRefreshLayout
 get() = findViewByIdCached<SmartRefreshLayout>(this, R.id.refresh_layout, SmartRefreshLayout::class.java)

public val Activity.refresh_layout: SmartRefreshLayout
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<SmartRefreshLayout>(this, R.id.refresh_layout, SmartRefreshLayout::class.java)

public val Fragment.refresh_layout: SmartRefreshLayout
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<SmartRefreshLayout>(this, R.id.refresh_layout, SmartRefreshLayout::class.java)

private val AndroidExtensionsBase.rv_reminder_list: RecyclerView
 get() = findViewByIdCached<RecyclerView>(this, R.id.rv_reminder_list, RecyclerView::class.java)

public val Activity.rv_reminder_list: RecyclerView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<RecyclerView>(this, R.id.rv_reminder_list, RecyclerView::class.java)

public val Fragment.rv_reminder_list: RecyclerView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<RecyclerView>(this, R.id.rv_reminder_list, RecyclerView::class.java)

/**
 * The no-data group and each view inside it have their own ids, so callers can reach the inner
 * image and texts directly without first reading cl_no_data.
 */
private val AndroidExtensionsBase.cl_no_data: ConstraintLayout
 get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_no_data, ConstraintLayout::class.java)

public val Activity.cl_no_data: ConstraintLayout
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ConstraintLayout>(this, R.id.cl_no_data, ConstraintLayout::class.java)

public val Fragment.cl_no_data: ConstraintLayout
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ConstraintLayout>(this, R.id.cl_no_data, ConstraintLayout::class.java)

private val AndroidExtensionsBase.iv_no_data: ImageView
 get() = findViewByIdCached<ImageView>(this, R.id.iv_no_data, ImageView::class.java)

public val Activity.iv_no_data: ImageView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ImageView>(this, R.id.iv_no_data, ImageView::class.java)

public val Fragment.iv_no_data: ImageView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<ImageView>(this, R.id.iv_no_data, ImageView::class.java)

private val AndroidExtensionsBase.tv_no_data_title: TextView
 get() = findViewByIdCached<TextView>(this, R.id.tv_no_data_title, TextView::class.java)

public val Activity.tv_no_data_title: TextView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<TextView>(this, R.id.tv_no_data_title, TextView::class.java)

public val Fragment.tv_no_data_title: TextView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<TextView>(this, R.id.tv_no_data_title, TextView::class.java)

private val AndroidExtensionsBase.tv_no_data_desc: TextView
 get() = findViewByIdCached<TextView>(this, R.id.tv_no_data_desc, TextView::class.java)

public val Activity.tv_no_data_desc: TextView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<TextView>(this, R.id.tv_no_data_desc, TextView::class.java)

/**
 * This is the last of eleven ids. The same eleven appear as View extensions in the view
 * subpackage, where the lookup starts from a given View rather than from an Activity or Fragment.
 */
public val Fragment.tv_no_data_desc: TextView
 get() = (this as com.kanyun.kace.AndroidExtensionsBase).`findViewByIdCached`<TextView>(this, R.id.tv_no_data_desc, TextView::class.java)
