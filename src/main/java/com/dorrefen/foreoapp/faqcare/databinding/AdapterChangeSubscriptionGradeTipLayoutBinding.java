/*
 * Binds the adapter_change_subscription_grade_tip_layout layout, whose root is a single
 * AppCompatTextView. No child lookup is needed: bind() checks for null and reuses the root as
 * tipText. inflate() creates the view unattached and optionally adds it to the parent before
 * binding.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.faqcare.R;

public final class AdapterChangeSubscriptionGradeTipLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tipText;

  private AdapterChangeSubscriptionGradeTipLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeSubscriptionGradeTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeSubscriptionGradeTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that the returned view is the text view itself;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_change_subscription_grade_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeSubscriptionGradeTipLayoutBinding bind(@NonNull View rootView) {
    // There are no child IDs to report, so a null root gets its own exception naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tipText is the root itself, so tipText and getRoot() return the same object. A root of
    // another type throws ClassCastException.
    AppCompatTextView tipText = (AppCompatTextView) rootView;

    return new AdapterChangeSubscriptionGradeTipLayoutBinding((AppCompatTextView) rootView, tipText);
  }
}
