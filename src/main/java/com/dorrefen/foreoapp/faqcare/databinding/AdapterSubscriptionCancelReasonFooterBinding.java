/*
 * Exposes the footer layout of the cancel-reason list as a typed binding whose one child is an
 * AppCompatEditText. A binding is built either through inflate, which creates the view tree from
 * the layout resource and then calls bind, or through bind on an existing tree. bind resolves the
 * edit text by id and throws a NullPointerException naming that id if it is absent.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class AdapterSubscriptionCancelReasonFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so callers reach the text input without a cast.
   */
  @NonNull
  public final AppCompatEditText reasonEdittext;

  private AdapterSubscriptionCancelReasonFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText reasonEdittext) {
    this.rootView = rootView;
    this.reasonEdittext = reasonEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionCancelReasonFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionCancelReasonFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. The root is attached
    // by addView on the next line when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_subscription_cancel_reason_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionCancelReasonFooterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reason_edittext;
      AppCompatEditText reasonEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdittext == null) {
        break missingId;
      }

      return new AdapterSubscriptionCancelReasonFooterBinding((ConstraintLayout) rootView,
          reasonEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
