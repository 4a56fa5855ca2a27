/*
 * Exposes the toolbar, scrollView, view_list, view_action_submit and view_action_again_try views
 * as typed properties on Activity and Fragment. Each name has three members: a public Activity
 * property, a private AndroidExtensionsBase property and a public Fragment property. The two
 * public ones cast their receiver and defer to the private one. That private property passes the
 * id together with the declared widget class to findViewByIdCached, so one lookup serves both
 * receiver kinds.
 */
package kotlinx.android.synthetic.main.faq_fragment_questionnaire

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase,
 * and the same holds for every Activity and Fragment property in this file.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar


public val Activity.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

private val AndroidExtensionsBase.scrollView: NestedScrollView
    get() = findViewByIdCached(this, R.id.scrollView, NestedScrollView::class.java)

public val Fragment.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView


public val Activity.view_list: RecyclerView
    get() = (this as AndroidExtensionsBase).view_list

private val AndroidExtensionsBase.view_list: RecyclerView
    get() = findViewByIdCached(this, R.id.view_list, RecyclerView::class.java)

public val Fragment.view_list: RecyclerView
    get() = (this as AndroidExtensionsBase).view_list


public val Activity.view_action_submit: TextView
    get() = (this as AndroidExtensionsBase).view_action_submit

/**
 * The class argument fixes the return type. This one hands back TextView, while
 * view_action_again_try below asks for AppCompatTextView, so callers get different static types
 * for the two action views.
 */
private val AndroidExtensionsBase.view_action_submit: TextView
    get() = findViewByIdCached(this, R.id.view_action_submit, TextView::class.java)

public val Fragment.view_action_submit: TextView
    get() = (this as AndroidExtensionsBase).view_action_submit


public val Activity.view_action_again_try: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_again_try

private val AndroidExtensionsBase.view_action_again_try: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_again_try, AppCompatTextView::class.java)

public val Fragment.view_action_again_try: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_again_try
