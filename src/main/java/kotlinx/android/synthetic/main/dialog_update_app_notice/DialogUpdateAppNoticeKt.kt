/*
 * Exposes eight views, found by appresourcelib ids, as properties on Activity and Fragment. Each
 * view has three declarations. A private property on AndroidExtensionsBase fixes the resource id
 * and class and calls findViewByIdCached. The public Activity and Fragment properties cast their
 * receiver to AndroidExtensionsBase and read that private property. The ids come from the
 * appresourcelib R class, not the commonresourcelib one used by the dialog_success accessors.
 */
package kotlinx.android.synthetic.main.dialog_update_app_notice

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private property is the only place where the id and class for guideline are named for the
 * lookup. The two public getters below forward to it, so a change of view type means editing all
 * three declared types.
 */
private val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these getters work only on activities that do.
 */
public val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

/**
 * The same cast rule holds for the Fragment receiver.
 */
public val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

private val AndroidExtensionsBase.view_image_update: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_update, AppCompatImageView::class.java)

public val Activity.view_image_update: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_update

public val Fragment.view_image_update: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_update

private val AndroidExtensionsBase.view_text_update_title: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_update_title, AppCompatTextView::class.java)

public val Activity.view_text_update_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_update_title

public val Fragment.view_text_update_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_update_title

private val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, R.id.view_line, View::class.java)

public val Activity.view_line: View
    get() = (this as AndroidExtensionsBase).view_line

public val Fragment.view_line: View
    get() = (this as AndroidExtensionsBase).view_line

private val AndroidExtensionsBase.view_text_update_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_update_describe, AppCompatTextView::class.java)

public val Activity.view_text_update_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_update_describe

public val Fragment.view_text_update_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_update_describe

/**
 * view_action_update and view_action_cancel are declared as plain TextView while the other text
 * views use AppCompatTextView. Callers get exactly the class named here.
 */
private val AndroidExtensionsBase.view_action_update: TextView
    get() = findViewByIdCached(this, R.id.view_action_update, TextView::class.java)

public val Activity.view_action_update: TextView
    get() = (this as AndroidExtensionsBase).view_action_update

public val Fragment.view_action_update: TextView
    get() = (this as AndroidExtensionsBase).view_action_update

private val AndroidExtensionsBase.view_action_cancel: TextView
    get() = findViewByIdCached(this, R.id.view_action_cancel, TextView::class.java)

public val Activity.view_action_cancel: TextView
    get() = (this as AndroidExtensionsBase).view_action_cancel

public val Fragment.view_action_cancel: TextView
    get() = (this as AndroidExtensionsBase).view_action_cancel

private val AndroidExtensionsBase.view_action_no_update_the_version: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_no_update_the_version, AppCompatTextView::class.java)

public val Activity.view_action_no_update_the_version: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_no_update_the_version

/**
 * Reading through a Fragment passes the Fragment itself, not its host Activity, as the receiver to
 * findViewByIdCached.
 */
public val Fragment.view_action_no_update_the_version: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_no_update_the_version
