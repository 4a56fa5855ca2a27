/*
 * Gives Activity and Fragment code typed access to the new-address screen's action bar, scroll
 * view, address form, save container, default-address checkbox and save button, with ids from the
 * shop package's R class. Each view repeats the pattern of a private AndroidExtensionsBase getter
 * plus internal Activity and Fragment getters that cast the receiver to AndroidExtensionsBase and
 * call findViewByIdCached with the receiver, the id and the expected class. Getters have no
 * backing field, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_new_address

import android.app.Activity
import android.widget.CheckBox
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressFormView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.actionbar_new_address: ShopActionbar
    get() = findViewByIdCached(this, R.id.actionbar_new_address, ShopActionbar::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase fails with
 * ClassCastException at the cast.
 */
internal val Activity.actionbar_new_address: ShopActionbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ShopActionbar>(this, R.id.actionbar_new_address, ShopActionbar::class.java)

/**
 * The Fragment variant passes the fragment as owner, so the fragment itself must implement
 * AndroidExtensionsBase.
 */
internal val Fragment.actionbar_new_address: ShopActionbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ShopActionbar>(this, R.id.actionbar_new_address, ShopActionbar::class.java)

/**
 * If the receiver class declares a member named contentView, Kotlin picks the member over this
 * extension.
 */
private val AndroidExtensionsBase.contentView: ScrollView
    get() = findViewByIdCached(this, R.id.contentView, ScrollView::class.java)

internal val Activity.contentView: ScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ScrollView>(this, R.id.contentView, ScrollView::class.java)

internal val Fragment.contentView: ScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ScrollView>(this, R.id.contentView, ScrollView::class.java)

private val AndroidExtensionsBase.address_form_view: AddressFormView
    get() = findViewByIdCached(this, R.id.address_form_view, AddressFormView::class.java)

internal val Activity.address_form_view: AddressFormView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AddressFormView>(this, R.id.address_form_view, AddressFormView::class.java)

internal val Fragment.address_form_view: AddressFormView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AddressFormView>(this, R.id.address_form_view, AddressFormView::class.java)

/**
 * The generic type argument and the Class argument both name ConstraintLayout and must change
 * together if the layout's view type changes.
 */
private val AndroidExtensionsBase.const_save: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_save, ConstraintLayout::class.java)

internal val Activity.const_save: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.const_save, ConstraintLayout::class.java)

internal val Fragment.const_save: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.const_save, ConstraintLayout::class.java)

/**
 * Typed as CheckBox, so callers can read isChecked on the result directly.
 */
private val AndroidExtensionsBase.cb_default_address: CheckBox
    get() = findViewByIdCached(this, R.id.cb_default_address, CheckBox::class.java)

internal val Activity.cb_default_address: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_default_address, CheckBox::class.java)

internal val Fragment.cb_default_address: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_default_address, CheckBox::class.java)

private val AndroidExtensionsBase.btn_save_new_address: AppCompatButton
    get() = findViewByIdCached(this, R.id.btn_save_new_address, AppCompatButton::class.java)

internal val Activity.btn_save_new_address: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatButton>(this, R.id.btn_save_new_address, AppCompatButton::class.java)

internal val Fragment.btn_save_new_address: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatButton>(this, R.id.btn_save_new_address, AppCompatButton::class.java)
