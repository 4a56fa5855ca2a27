/*
 * Exposes the views of one screen layout as extension properties, so an Activity or Fragment can
 * read each view by property name instead of looking it up by id itself. Each view gets three
 * members. A private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, the R.id constant and the expected view class. Public Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase and delegate to that getter. No property has a
 * backing field, so every read makes a fresh call into findViewByIdCached.
 */
package kotlinx.android.synthetic.main.profile_fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableLayout
import com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableParentLayout
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter cannot be called from outside the file. Its body is copied
 * into the two public getters below, which are the only entry points. The id, the class literal
 * and the declared type GlobalToolbar are written side by side and should be edited together.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The unchecked cast is how an Activity reaches the shared lookup. An Activity that does not
 * implement AndroidExtensionsBase fails here with ClassCastException instead of returning a view.
 */
public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * This is the same delegation for a Fragment. The Fragment object itself, not its root view, is
 * cast and becomes the receiver handed to findViewByIdCached.
 */
public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * The receiver passed to findViewByIdCached decides where the lookup runs, so Activity and
 * Fragment callers share one code path for this ScrollView.
 */
private inline val AndroidExtensionsBase.scroll_view_profile: ScrollView
  get() = findViewByIdCached(this, R.id.scroll_view_profile, ScrollView::class.java)

public val Activity.scroll_view_profile: ScrollView
  get() = (this as AndroidExtensionsBase).scroll_view_profile

public val Fragment.scroll_view_profile: ScrollView
  get() = (this as AndroidExtensionsBase).scroll_view_profile

/**
 * Typing the result as LinearLayout lets callers use LinearLayout members, such as orientation or
 * visibility, without casting.
 */
private inline val AndroidExtensionsBase.ll_login_tips: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_login_tips, LinearLayout::class.java)

public val Activity.ll_login_tips: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_login_tips

public val Fragment.ll_login_tips: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_login_tips

/**
 * Most entries from here on are MyProfileMenuItem rows that differ only in their R.id constant. A
 * copied block left with a stale id still compiles but returns a different row.
 */
private inline val AndroidExtensionsBase.item_about_me: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_about_me, MyProfileMenuItem::class.java)

public val Activity.item_about_me: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_about_me

public val Fragment.item_about_me: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_about_me

private inline val AndroidExtensionsBase.item_quiz: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_quiz, MyProfileMenuItem::class.java)

public val Activity.item_quiz: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_quiz

public val Fragment.item_quiz: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_quiz

/**
 * This row follows the same shape: the private lookup by id, then the public Activity and Fragment
 * wrappers.
 */
private inline val AndroidExtensionsBase.item_my_orders: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_my_orders, MyProfileMenuItem::class.java)

public val Activity.item_my_orders: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_my_orders

public val Fragment.item_my_orders: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_my_orders

private inline val AndroidExtensionsBase.item_address_book: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_address_book, MyProfileMenuItem::class.java)

public val Activity.item_address_book: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_address_book

public val Fragment.item_address_book: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_address_book

private inline val AndroidExtensionsBase.item_subscriptions: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_subscriptions, MyProfileMenuItem::class.java)

public val Activity.item_subscriptions: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_subscriptions

public val Fragment.item_subscriptions: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_subscriptions

/**
 * The property name repeats the layout id exactly, since each accessor is keyed by its R.id
 * constant rather than by the property name.
 */
private inline val AndroidExtensionsBase.item_about_dorrefen_sweden: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_about_dorrefen_sweden, MyProfileMenuItem::class.java)

public val Activity.item_about_dorrefen_sweden: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_about_dorrefen_sweden

public val Fragment.item_about_dorrefen_sweden: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_about_dorrefen_sweden

private inline val AndroidExtensionsBase.item_follow_dorrefen: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_follow_dorrefen, MyProfileMenuItem::class.java)

public val Activity.item_follow_dorrefen: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_follow_dorrefen

public val Fragment.item_follow_dorrefen: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_follow_dorrefen

private inline val AndroidExtensionsBase.item_share_dorrefen: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_share_dorrefen, MyProfileMenuItem::class.java)

public val Activity.item_share_dorrefen: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_share_dorrefen

public val Fragment.item_share_dorrefen: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_share_dorrefen

private inline val AndroidExtensionsBase.item_settings: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_settings, MyProfileMenuItem::class.java)

public val Activity.item_settings: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_settings

public val Fragment.item_settings: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_settings

/**
 * Unlike the menu rows, this id is looked up as ExpandableParentLayout, so callers get that custom
 * layout type directly.
 */
private inline val AndroidExtensionsBase.item_settings_expandlayout: ExpandableParentLayout
  get() = findViewByIdCached(this, R.id.item_settings_expandlayout, ExpandableParentLayout::class.java)

public val Activity.item_settings_expandlayout: ExpandableParentLayout
  get() = (this as AndroidExtensionsBase).item_settings_expandlayout

public val Fragment.item_settings_expandlayout: ExpandableParentLayout
  get() = (this as AndroidExtensionsBase).item_settings_expandlayout

/**
 * If the id is renamed in the layout XML, this R.id constant disappears and the getter stops
 * compiling, which flags the stale accessor.
 */
private inline val AndroidExtensionsBase.expanded: ExpandableLayout
  get() = findViewByIdCached(this, R.id.expanded, ExpandableLayout::class.java)

public val Activity.expanded: ExpandableLayout
  get() = (this as AndroidExtensionsBase).expanded

public val Fragment.expanded: ExpandableLayout
  get() = (this as AndroidExtensionsBase).expanded

/**
 * This getter resolves the temperature unit row. As with every row, nothing is cached in this
 * file, so repeated reads call the lookup again.
 */
private inline val AndroidExtensionsBase.item_temperature_unit: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_temperature_unit, MyProfileMenuItem::class.java)

public val Activity.item_temperature_unit: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_temperature_unit

public val Fragment.item_temperature_unit: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_temperature_unit

private inline val AndroidExtensionsBase.item_select_language: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_select_language, MyProfileMenuItem::class.java)

public val Activity.item_select_language: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_select_language

public val Fragment.item_select_language: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_select_language

private inline val AndroidExtensionsBase.item_manage_permissions: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_manage_permissions, MyProfileMenuItem::class.java)

public val Activity.item_manage_permissions: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_manage_permissions

public val Fragment.item_manage_permissions: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_manage_permissions

/**
 * This row follows the same pattern. The class literal passed to findViewByIdCached matches the
 * declared property type MyProfileMenuItem.
 */
private inline val AndroidExtensionsBase.item_change_password: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_change_password, MyProfileMenuItem::class.java)

public val Activity.item_change_password: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_change_password

public val Fragment.item_change_password: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_change_password

private inline val AndroidExtensionsBase.item_faq: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_faq, MyProfileMenuItem::class.java)

public val Activity.item_faq: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_faq

public val Fragment.item_faq: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_faq

/**
 * This view is declared as a plain TextView. If the layout inflates a subclass, callers still see
 * only TextView members through this property.
 */
private inline val AndroidExtensionsBase.text_newslettergone: TextView
  get() = findViewByIdCached(this, R.id.text_newslettergone, TextView::class.java)

public val Activity.text_newslettergone: TextView
  get() = (this as AndroidExtensionsBase).text_newslettergone

public val Fragment.text_newslettergone: TextView
  get() = (this as AndroidExtensionsBase).text_newslettergone

/**
 * The type sits on the next line only because of line length. The getter behaves exactly like the
 * single-line ones.
 */
private inline val AndroidExtensionsBase.item_account_cancellation:
    MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_account_cancellation, MyProfileMenuItem::class.java)

public val Activity.item_account_cancellation: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_account_cancellation

public val Fragment.item_account_cancellation: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_account_cancellation

/**
 * The Activity and Fragment wrappers that follow differ only in the receiver type that gets cast.
 */
private inline val AndroidExtensionsBase.item_legal_and_certs:
    MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_legal_and_certs, MyProfileMenuItem::class.java)

public val Activity.item_legal_and_certs: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_legal_and_certs

public val Fragment.item_legal_and_certs: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_legal_and_certs

/**
 * This is the last MyProfileMenuItem lookup. Removing a row here also removes both public
 * wrappers, so every caller using that property name must change too.
 */
private inline val AndroidExtensionsBase.item_log_out: MyProfileMenuItem
  get() = findViewByIdCached(this, R.id.item_log_out, MyProfileMenuItem::class.java)

public val Activity.item_log_out: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_log_out

public val Fragment.item_log_out: MyProfileMenuItem
  get() = (this as AndroidExtensionsBase).item_log_out

/**
 * Guideline is a ConstraintLayout helper view that draws nothing. Fetching it lets callers change
 * its position or layout parameters.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
  get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

/**
 * This is the final accessor. Typing it as AppCompatTextView gives callers AppCompat text members
 * without a cast, and the class literal must name the same type.
 */
private inline val AndroidExtensionsBase.view_text_version_name:
    AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_text_version_name, AppCompatTextView::class.java)

public val Activity.view_text_version_name: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_version_name

public val Fragment.view_text_version_name: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_version_name
