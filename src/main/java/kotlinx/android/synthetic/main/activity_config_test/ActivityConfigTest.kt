/*
 * Gives Activity and Fragment typed properties for the toolbar, the radio group, four radio
 * buttons, five text views and the save button under the ids used here. Every view follows one
 * pattern: a private inline getter on AndroidExtensionsBase resolves the id through
 * findViewByIdCached with the expected class, and two public getters cast their receiver to
 * AndroidExtensionsBase and call it. No state is held in these declarations, and no getter depends
 * on another being read first.
 */
package kotlinx.android.synthetic.main.activity_config_test

import android.app.Activity
import android.widget.Button
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is copied into the two public getters below; it passes the
 * receiver itself as the first argument, along with R.id.toolbar and GlobalToolbar's class.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, so only such
 * Activities may read this property.
 */
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The same precondition holds for Fragments: the Fragment itself, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The group is typed as the plain RadioGroup, while its domain_* buttons below are each looked up
 * on their own as AppCompatRadioButton.
 */
private inline val AndroidExtensionsBase.rg_domain: RadioGroup
    get() = findViewByIdCached(this, R.id.rg_domain, RadioGroup::class.java)

val Activity.rg_domain: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_domain

val Fragment.rg_domain: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_domain

/**
 * Each domain_* button repeats this three-declaration block with only the id changed, so a new
 * button needs all three to be reachable from both Activity and Fragment.
 */
private inline val AndroidExtensionsBase.domain_pro: AppCompatRadioButton
    get() = findViewByIdCached(this, R.id.domain_pro, AppCompatRadioButton::class.java)

val Activity.domain_pro: AppCompatRadioButton
    get() = (this as AndroidExtensionsBase).domain_pro

val Fragment.domain_pro: AppCompatRadioButton
    get() = (this as AndroidExtensionsBase).domain_pro

private inline val AndroidExtensionsBase.domain_fea: AppCompatRadioButton
    get() = findViewByIdCached(this, R.id.domain_fea, AppCompatRadioButton::class.java)

val Activity.domain_fea: AppCompatRadioButton
    get() = (this as AndroidExtensionsBase).domain_fea

val Fragment.domain_fea: AppCompatRadioButton
    get() = (this as AndroidExtensionsBase).domain_fea

private inline val AndroidExtensionsBase.domain_dev: AppCompatRadioButton
    get() = findViewByIdCached(this, R.id.domain_dev, AppCompatRadioButton::class.java)

val Activity.domain_dev: AppCompatRadioButton
    get() = (this as AndroidExtensionsBase).domain_dev

val Fragment.domain_dev: AppCompatRadioButton
    get() = (this as AndroidExtensionsBase).domain_dev

private inline val AndroidExtensionsBase.domain_staging: AppCompatRadioButton
    get() = findViewByIdCached(this, R.id.domain_staging, AppCompatRadioButton::class.java)

val Activity.domain_staging: AppCompatRadioButton
    get() = (this as AndroidExtensionsBase).domain_staging

val Fragment.domain_staging: AppCompatRadioButton
    get() = (this as AndroidExtensionsBase).domain_staging

/**
 * The five view_text_* properties share AppCompatTextView as their type and differ only in their
 * id.
 */
private inline val AndroidExtensionsBase.view_text_product: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_product, AppCompatTextView::class.java)

val Activity.view_text_product: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_product

val Fragment.view_text_product: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_product

private inline val AndroidExtensionsBase.view_text_feature: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_feature, AppCompatTextView::class.java)

val Activity.view_text_feature: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_feature

val Fragment.view_text_feature: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_feature

private inline val AndroidExtensionsBase.view_text_dev: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_dev, AppCompatTextView::class.java)

val Activity.view_text_dev: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_dev

val Fragment.view_text_dev: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_dev

private inline val AndroidExtensionsBase.view_text_staging: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_staging, AppCompatTextView::class.java)

val Activity.view_text_staging: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_staging

val Fragment.view_text_staging: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_staging

private inline val AndroidExtensionsBase.view_text_other_host: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_other_host, AppCompatTextView::class.java)

val Activity.view_text_other_host: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_other_host

val Fragment.view_text_other_host: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_other_host

/**
 * btn_save is typed as the framework Button, unlike the AppCompat widgets above, so its lookup
 * passes Button::class.java.
 */
private inline val AndroidExtensionsBase.btn_save: Button
    get() = findViewByIdCached(this, R.id.btn_save, Button::class.java)

val Activity.btn_save: Button
    get() = (this as AndroidExtensionsBase).btn_save

val Fragment.btn_save: Button
    get() = (this as AndroidExtensionsBase).btn_save
