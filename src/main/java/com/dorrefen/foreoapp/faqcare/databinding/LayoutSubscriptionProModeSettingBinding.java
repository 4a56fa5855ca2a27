/*
 * Binds a pro mode setting layout whose root is a LinearLayoutCompat, exposing a
 * SelfNoInterceptRecyclerView and an AppCompatTextView title. The root is also exposed as
 * proModeCardView, so that field and getRoot return the same object. bind checks the list and then
 * the title, and throws naming the first one missing.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.SelfNoInterceptRecyclerView;

public final class LayoutSubscriptionProModeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat proModeCardView;

  @NonNull
  public final SelfNoInterceptRecyclerView proModeRecyclerView;

  @NonNull
  public final AppCompatTextView proModeTitleView;

  private LayoutSubscriptionProModeSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat proModeCardView,
      @NonNull SelfNoInterceptRecyclerView proModeRecyclerView,
      @NonNull AppCompatTextView proModeTitleView) {
    this.rootView = rootView;
    this.proModeCardView = proModeCardView;
    this.proModeRecyclerView = proModeRecyclerView;
    this.proModeTitleView = proModeTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same instance as proModeCardView, so changes through either reference affect the
    // one view.
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionProModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionProModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, parent must be non-null for addView; otherwise
    // it only supplies layout params.
    View root = inflater.inflate(R.layout.layout_subscription_pro_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionProModeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root view itself serves as the card view.
      LinearLayoutCompat proModeCardView = (LinearLayoutCompat) rootView;

      id = R.id.pro_mode_RecyclerView;
      SelfNoInterceptRecyclerView proModeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (proModeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pro_mode_Title_view;
      AppCompatTextView proModeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (proModeTitleView == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as the card.
      return new LayoutSubscriptionProModeSettingBinding((LinearLayoutCompat) rootView,
          proModeCardView, proModeRecyclerView, proModeTitleView);
    }
    // Example: with pro_mode_Title_view missing, the list lookup succeeds and id holds the title
    // ID. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
