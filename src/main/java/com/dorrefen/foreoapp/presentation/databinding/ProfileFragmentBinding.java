/*
 * Binds the profile_fragment layout to typed fields, so callers reach each child view without
 * doing their own id lookups. Both inflate overloads inflate R.layout.profile_fragment detached
 * from any parent and pass the result to bind. bind looks up every required child by id in a fixed
 * order and builds the binding only when all of them are found. The binding then holds the root
 * LinearLayout and each child in final fields that the private constructor sets once. When a child
 * is missing, bind stops at that lookup and throws a NullPointerException naming the resource, so
 * it never returns a partly filled binding.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableLayout;
import com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableParentLayout;
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Holds the views of one inflated profile layout. Each instance refers only into the view tree it
 * was bound from, and a fresh inflate or bind gives a separate set of references.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expanded;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MyProfileMenuItem itemAboutDorrefenSweden;

  @NonNull
  public final MyProfileMenuItem itemAboutMe;

  @NonNull
  public final MyProfileMenuItem itemAccountCancellation;

  @NonNull
  public final MyProfileMenuItem itemAddressBook;

  @NonNull
  public final MyProfileMenuItem itemChangePassword;

  @NonNull
  public final MyProfileMenuItem itemFaq;

  @NonNull
  public final MyProfileMenuItem itemFollowDorrefen;

  @NonNull
  public final MyProfileMenuItem itemLegalAndCerts;

  @NonNull
  public final MyProfileMenuItem itemLogOut;

  @NonNull
  public final MyProfileMenuItem itemManagePermissions;

  @NonNull
  public final MyProfileMenuItem itemMyOrders;

  @NonNull
  public final MyProfileMenuItem itemQuiz;

  @NonNull
  public final MyProfileMenuItem itemSelectLanguage;

  @NonNull
  public final MyProfileMenuItem itemSettings;

  @NonNull
  public final ExpandableParentLayout itemSettingsExpandlayout;

  @NonNull
  public final MyProfileMenuItem itemShareDorrefen;

  @NonNull
  public final MyProfileMenuItem itemSubscriptions;

  @NonNull
  public final MyProfileMenuItem itemTemperatureUnit;

  @NonNull
  public final LinearLayout llLoginTips;

  @NonNull
  public final ScrollView scrollViewProfile;

  @NonNull
  public final TextView textNewslettergone;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final AppCompatTextView viewTextVersionName;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null. The NonNull annotations are not checked at run time, so this constructor just stores
   * each reference.
   */
  private ProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expanded, @NonNull Guideline guideline,
      @NonNull MyProfileMenuItem itemAboutDorrefenSweden, @NonNull MyProfileMenuItem itemAboutMe,
      @NonNull MyProfileMenuItem itemAccountCancellation, @NonNull MyProfileMenuItem itemAddressBook,
      @NonNull MyProfileMenuItem itemChangePassword, @NonNull MyProfileMenuItem itemFaq,
      @NonNull MyProfileMenuItem itemFollowDorrefen, @NonNull MyProfileMenuItem itemLegalAndCerts,
      @NonNull MyProfileMenuItem itemLogOut, @NonNull MyProfileMenuItem itemManagePermissions,
      @NonNull MyProfileMenuItem itemMyOrders, @NonNull MyProfileMenuItem itemQuiz,
      @NonNull MyProfileMenuItem itemSelectLanguage, @NonNull MyProfileMenuItem itemSettings,
      @NonNull ExpandableParentLayout itemSettingsExpandlayout,
      @NonNull MyProfileMenuItem itemShareDorrefen, @NonNull MyProfileMenuItem itemSubscriptions,
      @NonNull MyProfileMenuItem itemTemperatureUnit, @NonNull LinearLayout llLoginTips,
      @NonNull ScrollView scrollViewProfile, @NonNull TextView textNewslettergone,
      @NonNull GlobalToolbar toolbar, @NonNull AppCompatTextView viewTextVersionName) {
    this.rootView = rootView;
    this.expanded = expanded;
    this.guideline = guideline;
    this.itemAboutDorrefenSweden = itemAboutDorrefenSweden;
    this.itemAboutMe = itemAboutMe;
    this.itemAccountCancellation = itemAccountCancellation;
    this.itemAddressBook = itemAddressBook;
    this.itemChangePassword = itemChangePassword;
    this.itemFaq = itemFaq;
    this.itemFollowDorrefen = itemFollowDorrefen;
    this.itemLegalAndCerts = itemLegalAndCerts;
    this.itemLogOut = itemLogOut;
    this.itemManagePermissions = itemManagePermissions;
    this.itemMyOrders = itemMyOrders;
    this.itemQuiz = itemQuiz;
    this.itemSelectLanguage = itemSelectLanguage;
    this.itemSettings = itemSettings;
    this.itemSettingsExpandlayout = itemSettingsExpandlayout;
    this.itemShareDorrefen = itemShareDorrefen;
    this.itemSubscriptions = itemSubscriptions;
    this.itemTemperatureUnit = itemTemperatureUnit;
    this.llLoginTips = llLoginTips;
    this.scrollViewProfile = scrollViewProfile;
    this.textNewslettergone = textNewslettergone;
    this.toolbar = toolbar;
    this.viewTextVersionName = viewTextVersionName;
  }

  /**
   * Returns the same view bind received, with the ViewBinding return type narrowed to LinearLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Layout params on the XML root that depend on a
   * parent are therefore not resolved, and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root can take layout params from it, but always with attach set
   * to false. Attaching happens through addView only when attachToParent is true, and in that case
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. bind needs that
    // root, because it searches the root's children and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the profile ids. The view must also be a LinearLayout;
   * otherwise the cast throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // holding that view's resource id. Example: if expanded, guideline and
    // item_about_dorrefen_sweden are found but item_about_me is absent, id ends as
    // R.id.item_about_me and none of the later lookups run.
    missingId: {
      id = R.id.expanded;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child matches the id.
      ExpandableLayout expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_about_dorrefen_sweden;
      MyProfileMenuItem itemAboutDorrefenSweden = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutDorrefenSweden == null) {
        break missingId;
      }

      id = R.id.item_about_me;
      MyProfileMenuItem itemAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutMe == null) {
        break missingId;
      }

      id = R.id.item_account_cancellation;
      MyProfileMenuItem itemAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountCancellation == null) {
        break missingId;
      }

      id = R.id.item_address_book;
      MyProfileMenuItem itemAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressBook == null) {
        break missingId;
      }

      id = R.id.item_change_password;
      MyProfileMenuItem itemChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePassword == null) {
        break missingId;
      }

      id = R.id.item_faq;
      MyProfileMenuItem itemFaq = ViewBindings.findChildViewById(rootView, id);
      if (itemFaq == null) {
        break missingId;
      }

      id = R.id.item_follow_dorrefen;
      MyProfileMenuItem itemFollowDorrefen = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowDorrefen == null) {
        break missingId;
      }

      id = R.id.item_legal_and_certs;
      MyProfileMenuItem itemLegalAndCerts = ViewBindings.findChildViewById(rootView, id);
      if (itemLegalAndCerts == null) {
        break missingId;
      }

      id = R.id.item_log_out;
      MyProfileMenuItem itemLogOut = ViewBindings.findChildViewById(rootView, id);
      if (itemLogOut == null) {
        break missingId;
      }

      id = R.id.item_manage_permissions;
      MyProfileMenuItem itemManagePermissions = ViewBindings.findChildViewById(rootView, id);
      if (itemManagePermissions == null) {
        break missingId;
      }

      id = R.id.item_my_orders;
      MyProfileMenuItem itemMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (itemMyOrders == null) {
        break missingId;
      }

      id = R.id.item_quiz;
      MyProfileMenuItem itemQuiz = ViewBindings.findChildViewById(rootView, id);
      if (itemQuiz == null) {
        break missingId;
      }

      id = R.id.item_select_language;
      MyProfileMenuItem itemSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLanguage == null) {
        break missingId;
      }

      id = R.id.item_settings;
      MyProfileMenuItem itemSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }

      // The result is assigned to an ExpandableParentLayout variable through a generic return
      // type. A view of some other class under this id therefore fails with ClassCastException at
      // the assignment instead of being reported as missing.
      id = R.id.item_settings_expandlayout;
      ExpandableParentLayout itemSettingsExpandlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsExpandlayout == null) {
        break missingId;
      }

      id = R.id.item_share_dorrefen;
      MyProfileMenuItem itemShareDorrefen = ViewBindings.findChildViewById(rootView, id);
      if (itemShareDorrefen == null) {
        break missingId;
      }

      id = R.id.item_subscriptions;
      MyProfileMenuItem itemSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptions == null) {
        break missingId;
      }

      id = R.id.item_temperature_unit;
      MyProfileMenuItem itemTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.ll_login_tips;
      LinearLayout llLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTips == null) {
        break missingId;
      }

      id = R.id.scroll_view_profile;
      ScrollView scrollViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProfile == null) {
        break missingId;
      }

      id = R.id.text_newslettergone;
      TextView textNewslettergone = ViewBindings.findChildViewById(rootView, id);
      if (textNewslettergone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_text_version_name;
      AppCompatTextView viewTextVersionName = ViewBindings.findChildViewById(rootView, id);
      if (viewTextVersionName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast here is the one place the
      // root's type is checked.
      return new ProfileFragmentBinding((LinearLayout) rootView, expanded, guideline,
          itemAboutDorrefenSweden, itemAboutMe, itemAccountCancellation, itemAddressBook,
          itemChangePassword, itemFaq, itemFollowDorrefen, itemLegalAndCerts, itemLogOut,
          itemManagePermissions, itemMyOrders, itemQuiz, itemSelectLanguage, itemSettings,
          itemSettingsExpandlayout, itemShareDorrefen, itemSubscriptions, itemTemperatureUnit,
          llLoginTips, scrollViewProfile, textNewslettergone, toolbar, viewTextVersionName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // id was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding at all in this case. The message carries the name of the first
    // missing view, even when later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
