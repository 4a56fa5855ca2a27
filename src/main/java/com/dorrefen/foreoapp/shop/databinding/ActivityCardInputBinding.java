/*
 * Binds the card entry screen's views: an action bar, a card input widget from the Stripe Android
 * library, an error text, a flip image, a label and a save button. inflate creates the layout,
 * attaches it to a parent if asked, and hands the new root to bind. bind resolves the six children
 * in order and throws on the first missing one, naming its id. Callers then reach each view
 * through the public final fields, and reach the ConstraintLayout root through getRoot.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;
import com.dorrefen.foreoapp.shop.checkout.payment.FlipImageView;
import com.stripe.android.view.CardInputWidget;

public final class ActivityCardInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopActionbar actionbar;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextView errorView;

  /**
   * Custom view type from the checkout payment package, so the view under R.id.flipImageView in
   * the layout must be this class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final FlipImageView flipImageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatButton saveButton;

  private ActivityCardInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopActionbar actionbar, @NonNull CardInputWidget cardInputWidget,
      @NonNull TextView errorView, @NonNull FlipImageView flipImageView, @NonNull TextView label,
      @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.cardInputWidget = cardInputWidget;
    this.errorView = errorView;
    this.flipImageView = flipImageView;
    this.label = label;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: no parent, nothing attached, and the root is returned as
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, because attachToParent false keeps the returned
    // view as the layout's own root. Any attaching happens through addView just after.
    View root = inflater.inflate(R.layout.activity_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInputBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. If the first five views
    // are found but saveButton is not, id is R.id.saveButton when control reaches the error code.
    missingId: {
      id = R.id.actionbar;
      ShopActionbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flipImageView;
      FlipImageView flipImageView = ViewBindings.findChildViewById(rootView, id);
      if (flipImageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's top-level view
      // to be a ConstraintLayout.
      return new ActivityCardInputBinding((ConstraintLayout) rootView, actionbar, cardInputWidget,
          errorView, flipImageView, label, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is reported by its resource name, for example one ending in id/saveButton, so the
    // message shows which layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
