/*
 * Binds the type-2 ems card of the setting-control FAQ layout: a radio group with two
 * FaqLockRadioButton choices, a lock icon, a title icon and text, and a relative layout. inflate
 * creates the views from the layout resource and forwards the root to bind. bind resolves seven
 * children by id, stops at the first missing one, and otherwise constructs the binding.
 * cardviewEms is not looked up as a child; bind casts the root to CardView and stores it both
 * there and in rootView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqLockRadioButton;

public final class CommonFaqSettingControlFragmentType2EmsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView.
   */
  @NonNull
  public final CardView cardviewEms;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final ImageView ivLockEms;

  @NonNull
  public final RadioGroup radioGroupTypeEms;

  @NonNull
  public final FaqLockRadioButton rbEmsType1;

  @NonNull
  public final FaqLockRadioButton rbEmsType2;

  @NonNull
  public final RelativeLayout rlEms;

  @NonNull
  public final TextView tvTypeTitle1;

  private CommonFaqSettingControlFragmentType2EmsBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewEms, @NonNull ImageView iconTitleType1,
      @NonNull ImageView ivLockEms, @NonNull RadioGroup radioGroupTypeEms,
      @NonNull FaqLockRadioButton rbEmsType1, @NonNull FaqLockRadioButton rbEmsType2,
      @NonNull RelativeLayout rlEms, @NonNull TextView tvTypeTitle1) {
    this.rootView = rootView;
    this.cardviewEms = cardviewEms;
    this.iconTitleType1 = iconTitleType1;
    this.ivLockEms = ivLockEms;
    this.radioGroupTypeEms = radioGroupTypeEms;
    this.rbEmsType1 = rbEmsType1;
    this.rbEmsType2 = rbEmsType2;
    this.rlEms = rlEms;
    this.tvTypeTitle1 = tvTypeTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType2EmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container, and the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType2EmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be built. attachToRoot is false so the root view
    // itself comes back for bind.
    View root = inflater.inflate(R.layout.common_faq_setting_control_fragment_type_2_ems, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType2EmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon_title_type_1;
      // The cast happens on the first step, so a root that is not a CardView throws
      // ClassCastException before any child lookup. This assignment leaves id untouched.
      CardView cardviewEms = (CardView) rootView;
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      id = R.id.iv_lock_ems;
      ImageView ivLockEms = ViewBindings.findChildViewById(rootView, id);
      if (ivLockEms == null) {
        break missingId;
      }

      id = R.id.radio_group_type_ems;
      RadioGroup radioGroupTypeEms = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTypeEms == null) {
        break missingId;
      }

      id = R.id.rb_ems_type_1;
      FaqLockRadioButton rbEmsType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbEmsType1 == null) {
        break missingId;
      }

      id = R.id.rb_ems_type_2;
      FaqLockRadioButton rbEmsType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbEmsType2 == null) {
        break missingId;
      }

      id = R.id.rl_ems;
      RelativeLayout rlEms = ViewBindings.findChildViewById(rootView, id);
      if (rlEms == null) {
        break missingId;
      }

      id = R.id.tv_type_title_1;
      TextView tvTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      // rootView is cast again here to the object already held in cardviewEms, so both fields
      // share one view.
      return new CommonFaqSettingControlFragmentType2EmsBinding((CardView) rootView, cardviewEms,
          iconTitleType1, ivLockEms, radioGroupTypeEms, rbEmsType1, rbEmsType2, rlEms,
          tvTypeTitle1);
    }
    // Reached only through a break, with id holding the lookup that came back null. For example,
    // it holds R.id.rl_ems if that was the first absent child after the five before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
