/*
 * Binds the claim-your-offer dialog layout, keeping its ConstraintLayout root and nine required
 * children in final fields, among them a RecyclerView, an AppCompatButton, an inner
 * ConstraintLayout and a plain View. inflate creates the tree and passes it to bind. bind looks up
 * each id in order and either builds the binding with all nine views or throws, naming the first
 * absent one. The binding only holds references; it sets no listeners or adapters.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class ClaimYourOfferDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final RecyclerView claimRecyclerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View touchOutside;

  /**
   * Private; reached only from bind after all nine lookups succeed.
   */
  private ClaimYourOfferDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomGroup, @NonNull RecyclerView claimRecyclerView,
      @NonNull ImageView close, @NonNull AppCompatButton confirmButton,
      @NonNull TextView description, @NonNull ConstraintLayout dialogLayout,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.claimRecyclerView = claimRecyclerView;
    this.close = close;
    this.confirmButton = confirmButton;
    this.description = description;
    this.dialogLayout = dialogLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimYourOfferDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimYourOfferDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that root is the dialog layout itself. parent, if
    // any, only supplies layout params, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.claim_your_offer_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ClaimYourOfferDialogFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottomGroup;
      ConstraintLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.claimRecyclerView;
      // The expected type comes from the variable, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than being reported as absent.
      RecyclerView claimRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (claimRecyclerView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The resource id uses snake_case while the field is camelCase, so an absent view is
      // reported under the name dialog_layout, not dialogLayout.
      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // Only reached once all nine views are found; rootView itself must be a ConstraintLayout for
      // this cast to pass.
      return new ClaimYourOfferDialogFragmentBinding((ConstraintLayout) rootView, bottomGroup,
          claimRecyclerView, close, confirmButton, description, dialogLayout, subtitle, title,
          touchOutside);
    }
    // For example, if touch_outside is the only id absent, every earlier check passes and id ends
    // as R.id.touch_outside, which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
