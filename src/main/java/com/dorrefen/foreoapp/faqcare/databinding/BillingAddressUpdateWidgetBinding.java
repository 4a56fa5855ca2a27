/*
 * Exposes the billing address update widget layout through typed fields: a ConstraintLayout with
 * three TextViews for a button, a description and a title. inflate creates the tree, attaches it
 * to the parent only on request, and passes the root to bind. bind resolves the button,
 * description and title ids in that order and constructs the binding only when all three exist. A
 * missing view ends bind with a NullPointerException carrying that view's resource name.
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

public final class BillingAddressUpdateWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView updateDesc;

  @NonNull
  public final TextView updateTitle;

  private BillingAddressUpdateWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView updateButton, @NonNull TextView updateDesc, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.updateDesc = updateDesc;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAddressUpdateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAddressUpdateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root. Attachment is
    // left to the next lines so that bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.billing_address_update_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAddressUpdateWidgetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateDesc;
      TextView updateDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateDesc == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      return new BillingAddressUpdateWidgetBinding((ConstraintLayout) rootView, updateButton,
          updateDesc, updateTitle);
    }
    // For example, if updateButton and updateDesc resolve but updateTitle does not, id is
    // R.id.updateTitle and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
