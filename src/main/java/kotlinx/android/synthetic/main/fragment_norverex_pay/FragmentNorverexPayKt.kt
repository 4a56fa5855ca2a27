/*
 * Gives typed accessors for the views of a payment screen layout, each one available on both an
 * Activity and a Fragment. Every public accessor casts its receiver to AndroidExtensionsBase and
 * calls a private inline helper. That helper passes the receiver, a fixed R.id value and the Java
 * class of the return type to findViewByIdCached, and returns the result under that type. The file
 * holds no state of its own, so any caching happens behind findViewByIdCached. Adding a view takes
 * three declarations: a helper naming the id and type, plus one public wrapper for each receiver.
 */
package kotlinx.android.synthetic.main.fragment_norverex_pay

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase
import com.norverex.androidsdk.presentation.view.NorverexCVV
import com.norverex.androidsdk.presentation.view.NorverexCreditCardNumber
import com.norverex.androidsdk.presentation.view.NorverexExpirationMMYY

// Views are looked up through the owner's AndroidExtensionsBase cache; the owner must implement it.

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getView_empty(): View = findViewByIdCached(this, R.id.view_empty, View::class.java)

/**
 * The cast is unchecked at compile time. An Activity that is not an AndroidExtensionsBase still
 * compiles, but this call then throws ClassCastException before any lookup runs.
 */
public fun Activity.getView_empty(): View = (this as AndroidExtensionsBase).getView_empty()

/**
 * The Fragment object itself is cast, not its root view. The Fragment class therefore has to
 * implement AndroidExtensionsBase, and the lookup goes through the same helper as the Activity
 * version above.
 */
public fun Fragment.getView_empty(): View = (this as AndroidExtensionsBase).getView_empty()

/**
 * Each helper is inline and passes its own receiver as the first argument of findViewByIdCached.
 * The suppression only silences the compiler warning that inlining such a small function is
 * expected to gain little.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getConst_dialog(): ConstraintLayout = findViewByIdCached(this, R.id.const_dialog, ConstraintLayout::class.java)

public fun Activity.getConst_dialog(): ConstraintLayout = (this as AndroidExtensionsBase).getConst_dialog()

public fun Fragment.getConst_dialog(): ConstraintLayout = (this as AndroidExtensionsBase).getConst_dialog()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getView_indicator(): View = findViewByIdCached(this, R.id.view_indicator, View::class.java)

/**
 * This accessor returns a plain View, as getView_empty does, so callers get only the base View API
 * unless they cast further.
 */
public fun Activity.getView_indicator(): View = (this as AndroidExtensionsBase).getView_indicator()

public fun Fragment.getView_indicator(): View = (this as AndroidExtensionsBase).getView_indicator()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_card_title(): TextView = findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

public fun Activity.getTv_card_title(): TextView = (this as AndroidExtensionsBase).getTv_card_title()

public fun Fragment.getTv_card_title(): TextView = (this as AndroidExtensionsBase).getTv_card_title()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getIv_back(): ImageView = findViewByIdCached(this, R.id.iv_back, ImageView::class.java)

public fun Activity.getIv_back(): ImageView = (this as AndroidExtensionsBase).getIv_back()

public fun Fragment.getIv_back(): ImageView = (this as AndroidExtensionsBase).getIv_back()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getFl_card(): FrameLayout = findViewByIdCached(this, R.id.fl_card, FrameLayout::class.java)

/**
 * fl_card comes back as a FrameLayout, so callers can add or remove child views through the
 * returned container.
 */
public fun Activity.getFl_card(): FrameLayout = (this as AndroidExtensionsBase).getFl_card()

public fun Fragment.getFl_card(): FrameLayout = (this as AndroidExtensionsBase).getFl_card()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getConst_new_card(): ConstraintLayout = findViewByIdCached(this, R.id.const_new_card, ConstraintLayout::class.java)

/**
 * const_new_card, const_dialog and const_history_card are all looked up as ConstraintLayout. Each
 * is a separate id, so fetching one does not touch the others.
 */
public fun Activity.getConst_new_card(): ConstraintLayout = (this as AndroidExtensionsBase).getConst_new_card()

public fun Fragment.getConst_new_card(): ConstraintLayout = (this as AndroidExtensionsBase).getConst_new_card()

/**
 * This is typed as the Norverex SDK's own card-number widget rather than a plain EditText, so
 * callers use that widget's API. The expiration and CVV accessors below follow the same rule.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getNorverex_card_number(): NorverexCreditCardNumber = findViewByIdCached(this, R.id.norverex_card_number, NorverexCreditCardNumber::class.java)

public fun Activity.getNorverex_card_number(): NorverexCreditCardNumber = (this as AndroidExtensionsBase).getNorverex_card_number()

public fun Fragment.getNorverex_card_number(): NorverexCreditCardNumber = (this as AndroidExtensionsBase).getNorverex_card_number()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getNorverex_expiration_date(): NorverexExpirationMMYY = findViewByIdCached(this, R.id.norverex_expiration_date, NorverexExpirationMMYY::class.java)

/**
 * The expiration field is returned as the SDK's MMYY widget rather than as text. Callers must go
 * through that widget's own API to read the entered date.
 */
public fun Activity.getNorverex_expiration_date(): NorverexExpirationMMYY = (this as AndroidExtensionsBase).getNorverex_expiration_date()

public fun Fragment.getNorverex_expiration_date(): NorverexExpirationMMYY = (this as AndroidExtensionsBase).getNorverex_expiration_date()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getNorverex_cvv_code(): NorverexCVV = findViewByIdCached(this, R.id.norverex_cvv_code, NorverexCVV::class.java)

public fun Activity.getNorverex_cvv_code(): NorverexCVV = (this as AndroidExtensionsBase).getNorverex_cvv_code()

public fun Fragment.getNorverex_cvv_code(): NorverexCVV = (this as AndroidExtensionsBase).getNorverex_cvv_code()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_title_billing(): TextView = findViewByIdCached(this, R.id.tv_title_billing, TextView::class.java)

public fun Activity.getTv_title_billing(): TextView = (this as AndroidExtensionsBase).getTv_title_billing()

public fun Fragment.getTv_title_billing(): TextView = (this as AndroidExtensionsBase).getTv_title_billing()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getEt_billing_address(): EditText = findViewByIdCached(this, R.id.et_billing_address, EditText::class.java)

/**
 * et_billing_address is an EditText, so callers can read or replace the entered address through
 * the returned view.
 */
public fun Activity.getEt_billing_address(): EditText = (this as AndroidExtensionsBase).getEt_billing_address()

public fun Fragment.getEt_billing_address(): EditText = (this as AndroidExtensionsBase).getEt_billing_address()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getIv_arrow_right(): ImageView = findViewByIdCached(this, R.id.iv_arrow_right, ImageView::class.java)

/**
 * iv_arrow_right and iv_back both resolve to ImageView. Click handling or image changes are left
 * to callers, since these accessors only return the view.
 */
public fun Activity.getIv_arrow_right(): ImageView = (this as AndroidExtensionsBase).getIv_arrow_right()

public fun Fragment.getIv_arrow_right(): ImageView = (this as AndroidExtensionsBase).getIv_arrow_right()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getConst_history_card(): ConstraintLayout = findViewByIdCached(this, R.id.const_history_card, ConstraintLayout::class.java)

public fun Activity.getConst_history_card(): ConstraintLayout = (this as AndroidExtensionsBase).getConst_history_card()

public fun Fragment.getConst_history_card(): ConstraintLayout = (this as AndroidExtensionsBase).getConst_history_card()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_method(): TextView = findViewByIdCached(this, R.id.tv_method, TextView::class.java)

public fun Activity.getTv_method(): TextView = (this as AndroidExtensionsBase).getTv_method()

public fun Fragment.getTv_method(): TextView = (this as AndroidExtensionsBase).getTv_method()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_change_card(): TextView = findViewByIdCached(this, R.id.tv_change_card, TextView::class.java)

public fun Activity.getTv_change_card(): TextView = (this as AndroidExtensionsBase).getTv_change_card()

public fun Fragment.getTv_change_card(): TextView = (this as AndroidExtensionsBase).getTv_change_card()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getIv_icon_card(): ImageView = findViewByIdCached(this, R.id.iv_icon_card, ImageView::class.java)

public fun Activity.getIv_icon_card(): ImageView = (this as AndroidExtensionsBase).getIv_icon_card()

public fun Fragment.getIv_icon_card(): ImageView = (this as AndroidExtensionsBase).getIv_icon_card()

/**
 * tv_card_middle is looked up as an EditText, while the nearby tv_card_last and tv_expire_date are
 * TextViews. Among these card-detail views, only this one gives callers the editable API.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_card_middle(): EditText = findViewByIdCached(this, R.id.tv_card_middle, EditText::class.java)

public fun Activity.getTv_card_middle(): EditText = (this as AndroidExtensionsBase).getTv_card_middle()

public fun Fragment.getTv_card_middle(): EditText = (this as AndroidExtensionsBase).getTv_card_middle()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_card_last(): TextView = findViewByIdCached(this, R.id.tv_card_last, TextView::class.java)

public fun Activity.getTv_card_last(): TextView = (this as AndroidExtensionsBase).getTv_card_last()

public fun Fragment.getTv_card_last(): TextView = (this as AndroidExtensionsBase).getTv_card_last()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getTv_expire_date(): TextView = findViewByIdCached(this, R.id.tv_expire_date, TextView::class.java)

/**
 * The Activity and Fragment versions pass the same id and class to the lookup, so both receivers
 * get views of the same type.
 */
public fun Activity.getTv_expire_date(): TextView = (this as AndroidExtensionsBase).getTv_expire_date()

public fun Fragment.getTv_expire_date(): TextView = (this as AndroidExtensionsBase).getTv_expire_date()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getPayButton(): AppCompatButton = findViewByIdCached(this, R.id.payButton, AppCompatButton::class.java)

/**
 * The payButton id is spelled in camelCase, unlike the other ids here. Its accessor names follow
 * that spelling, so renaming the id in the layout means renaming it here as well.
 */
public fun Activity.getPayButton(): AppCompatButton = (this as AndroidExtensionsBase).getPayButton()

/**
 * Like every pair in this file, both payButton accessors share one helper. Changing the id or the
 * return type there updates the Activity and Fragment versions together.
 */
public fun Fragment.getPayButton(): AppCompatButton = (this as AndroidExtensionsBase).getPayButton()
