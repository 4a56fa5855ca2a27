/*
 * Gives typed access to the item_available_toys layout: a ConstraintLayout root holding three text
 * views, a MaterialButton, an ImageView, a Guideline and a LinearLayout. inflate creates the
 * layout and passes its root to bind. bind finds the seven children by ID in declaration order and
 * either builds the immutable binding or throws, naming the first missing ID. Field names are
 * camel-case forms of the snake_case IDs, as available_toy_buy_now gives availableToyBuyNow.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.google.android.material.button.MaterialButton;

public final class ItemAvailableToysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableToyBuyNow;

  @NonNull
  public final TextView availableToyBuyNowArrow;

  @NonNull
  public final MaterialButton availableToyConnectBtn;

  @NonNull
  public final ImageView availableToyImage;

  @NonNull
  public final TextView availableToyName;

  /**
   * Required like the rest, so a layout without this Guideline fails bind even though a Guideline
   * draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llBuyNow;

  private ItemAvailableToysBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableToyBuyNow, @NonNull TextView availableToyBuyNowArrow,
      @NonNull MaterialButton availableToyConnectBtn, @NonNull ImageView availableToyImage,
      @NonNull TextView availableToyName, @NonNull Guideline guideline,
      @NonNull LinearLayout llBuyNow) {
    this.rootView = rootView;
    this.availableToyBuyNow = availableToyBuyNow;
    this.availableToyBuyNowArrow = availableToyBuyNowArrow;
    this.availableToyConnectBtn = availableToyConnectBtn;
    this.availableToyImage = availableToyImage;
    this.availableToyName = availableToyName;
    this.guideline = guideline;
    this.llBuyNow = llBuyNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableToysBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableToysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind. parent, if given, only
    // supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_available_toys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableToysBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it names the view that was missing.
    // For example, a layout lacking ll_buy_now passes six checks and then reports that ID.
    int id;
    missingId: {
      id = R.id.available_toy_buy_now;
      TextView availableToyBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (availableToyBuyNow == null) {
        break missingId;
      }

      id = R.id.available_toy_buy_now_arrow;
      TextView availableToyBuyNowArrow = ViewBindings.findChildViewById(rootView, id);
      if (availableToyBuyNowArrow == null) {
        break missingId;
      }

      id = R.id.available_toy_connect_btn;
      MaterialButton availableToyConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (availableToyConnectBtn == null) {
        break missingId;
      }

      id = R.id.available_toy_image;
      ImageView availableToyImage = ViewBindings.findChildViewById(rootView, id);
      if (availableToyImage == null) {
        break missingId;
      }

      id = R.id.available_toy_name;
      TextView availableToyName = ViewBindings.findChildViewById(rootView, id);
      if (availableToyName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_buy_now;
      LinearLayout llBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAvailableToysBinding((ConstraintLayout) rootView, availableToyBuyNow,
          availableToyBuyNowArrow, availableToyConnectBtn, availableToyImage, availableToyName,
          guideline, llBuyNow);
    }
    // Only reached via a break; the message holds the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
