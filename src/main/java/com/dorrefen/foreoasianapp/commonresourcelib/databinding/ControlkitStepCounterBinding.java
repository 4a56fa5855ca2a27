/*
 * Gives typed access to the controlkit_step_counter layout, inflated into a caller-supplied parent
 * that then serves as the root. bind finds the current value TextView and the minus and plus
 * ImageButtons by id, in that order, and throws on the first one that is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ControlkitStepCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  private ControlkitStepCounterBinding(@NonNull View rootView, @NonNull TextView currentValue,
      @NonNull ImageButton minusButton, @NonNull ImageButton plusButton) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull does not reject null at run time, and without a
    // parent there is nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent and returns parent, so parent itself is passed to bind.
    inflater.inflate(R.layout.controlkit_step_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlkitStepCounterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.currentValue;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns whatever container was bound.
      return new ControlkitStepCounterBinding(rootView, currentValue, minusButton, plusButton);
    }
    // id holds the failed lookup; for example, if plusButton is absent, the message shows the
    // resource name of R.id.plusButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
