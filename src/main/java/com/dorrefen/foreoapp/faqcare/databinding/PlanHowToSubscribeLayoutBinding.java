/*
 * Binds a layout whose root is itself a TextView, so bind does no child lookup, and the root also
 * serves as the description field. Inflation follows the same inflate-then-bind path as the other
 * bindings.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.faqcare.R;

public final class PlanHowToSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView description;

  private PlanHowToSubscribeLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanHowToSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanHowToSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_how_to_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanHowToSubscribeLayoutBinding bind(@NonNull View rootView) {
    // Checks explicitly despite @NonNull, because the annotation is not enforced at runtime.
    // Without this check, a null would pass both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // description and rootView refer to the same TextView object. A root of any other View type
    // throws ClassCastException here.
    TextView description = (TextView) rootView;

    return new PlanHowToSubscribeLayoutBinding((TextView) rootView, description);
  }
}
