/*
 * Binds the price_view layout, a ConstraintLayout root with two AppCompatTextViews and a Flow
 * helper. The inflate overloads build the tree and delegate to bind. bind finds currentPrice, flow
 * and originPrice by id in that order and throws on the first miss, so a returned binding has all
 * three fields set.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class PriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentPrice;

  /**
   * A ConstraintLayout Flow positions the views it references. It is still a child view with its
   * own id, so bind requires it to be present like the text views.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatTextView originPrice;

  private PriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentPrice, @NonNull Flow flow,
      @NonNull AppCompatTextView originPrice) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.flow = flow;
    this.originPrice = originPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.price_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.currentPrice;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      // flow is checked second, so when currentPrice is present but flow and originPrice are both
      // missing, the message names flow.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.originPrice;
      AppCompatTextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new PriceViewBinding((ConstraintLayout) rootView, currentPrice, flow, originPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
