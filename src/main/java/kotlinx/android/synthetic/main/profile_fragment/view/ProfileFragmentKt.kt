/*
 * Exposes the views of the profile screen as inline extension properties on View. Each property
 * resolves an R.id from the presentation module through KaceViewUtils.findViewById, passing the
 * class its declared type names. Nothing is kept at this level, so every read repeats the lookup
 * and searches under whichever view it is called on. Callers should therefore use the fragment's
 * root or a parent of the target as the receiver. Most entries are MyProfileMenuItem rows; the
 * rest are the toolbar, a scroll view, a linear layout, the two expandable layouts, a Guideline
 * and two text views. Since the getters are inline, a changed id, type or class reaches call sites
 * only when they are recompiled.
 */
package kotlinx.android.synthetic.main.profile_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableLayout
import com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableParentLayout
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Ids resolve through com.dorrefen.foreoapp.presentation.R even though GlobalToolbar comes from
 * commonresourcelib. The toolbar id must therefore be reachable from the presentation module's R.
 */
val View.toolbar: GlobalToolbar
  inline get() = KaceViewUtils.findViewById(this, R.id.toolbar, 
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

/**
 * ScrollView is the platform class. Like every getter here, it is declared non-null, so callers
 * read it without a null check and the id must lie under the receiver.
 */
val View.scroll_view_profile: ScrollView
  inline get() = KaceViewUtils.findViewById(this, R.id.scroll_view_profile, 
      android.widget.ScrollView::class.java)

val View.ll_login_tips: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_login_tips, 
      android.widget.LinearLayout::class.java)

/**
 * The first of the MyProfileMenuItem getters, which differ only in id and name. Adding a row means
 * adding a property with its new id and the same class argument.
 */
val View.item_about_me: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_about_me, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_quiz: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_quiz, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_my_orders: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_my_orders, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_address_book: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_address_book, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_subscriptions: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_subscriptions, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_about_dorrefen_sweden: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_about_dorrefen_sweden, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_follow_dorrefen: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_follow_dorrefen, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_share_dorrefen: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_share_dorrefen, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_settings: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_settings, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

/**
 * This ExpandableParentLayout and the ExpandableLayout read by expanded are separate lookups from
 * the same customview.expandlayout package. Nothing here links them, so any nesting between them
 * exists only in the layout.
 */
val View.item_settings_expandlayout: ExpandableParentLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.item_settings_expandlayout, 
      com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableParentLayout::class.java)

/**
 * The id name alone does not tie this view to the settings section; the receiver's hierarchy
 * decides which view carrying R.id.expanded is found.
 */
val View.expanded: ExpandableLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.expanded, 
      com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableLayout::class.java)

val View.item_temperature_unit: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_temperature_unit, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_select_language: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_select_language, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_manage_permissions: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_manage_permissions, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_change_password: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_change_password, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_faq: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_faq, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

/**
 * Typed as plain TextView while view_text_version_name uses AppCompatTextView; the class argument
 * must name the same type the property declares.
 */
val View.text_newslettergone: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.text_newslettergone, 
      android.widget.TextView::class.java)

val View.item_account_cancellation: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_account_cancellation, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_legal_and_certs: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_legal_and_certs, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

val View.item_log_out: MyProfileMenuItem
  inline get() = KaceViewUtils.findViewById(this, R.id.item_log_out, 
      com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem::class.java)

/**
 * Guideline is a ConstraintLayout helper, so the view with this id sits directly inside a
 * ConstraintLayout in the inflated hierarchy.
 */
val View.guideline: Guideline
  inline get() = KaceViewUtils.findViewById(this, R.id.guideline, 
      androidx.constraintlayout.widget.Guideline::class.java)

/**
 * Returns AppCompatTextView directly, so callers can set its text without a cast.
 */
val View.view_text_version_name: AppCompatTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.view_text_version_name, 
      androidx.appcompat.widget.AppCompatTextView::class.java)
