/*
 * Wraps the cancel-reason row layout, a ConstraintLayout holding a single TextView, in a typed
 * binding. inflate creates the tree and passes it to bind. bind looks up the text view by id and
 * constructs the binding only when it exists; otherwise it throws, naming the missing view's
 * resource.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class AdapterSubscriptionCanceReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reasonTextview;

  private AdapterSubscriptionCanceReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reasonTextview) {
    this.rootView = rootView;
    this.reasonTextview = reasonTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, cast to ConstraintLayout; no new view
    // is created here.
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionCanceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionCanceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subscription_cance_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionCanceReasonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reason_textview;
      TextView reasonTextview = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextview == null) {
        break missingId;
      }

      // With only one required child, reaching this return means that lookup succeeded. The root
      // is cast and must be a ConstraintLayout.
      return new AdapterSubscriptionCanceReasonBinding((ConstraintLayout) rootView, reasonTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id can only be R.id.reason_textview here, since it is the sole lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
