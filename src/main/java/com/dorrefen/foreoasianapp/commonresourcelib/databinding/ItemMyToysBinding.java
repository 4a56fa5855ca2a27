/*
 * Binds the item_my_toys layout, a ConstraintLayout holding a Guideline, a Button, an ImageView
 * and a TextView. inflate creates the views and hands the root to bind. bind looks up the four
 * children in a fixed order and wraps them, together with the root, in one holder of final
 * references. A caller may also use bind on a view it already holds.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemMyToysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button myToyConnectBtn;

  @NonNull
  public final ImageView myToyImage;

  @NonNull
  public final TextView myToyName;

  private ItemMyToysBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Button myToyConnectBtn, @NonNull ImageView myToyImage, @NonNull TextView myToyName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.myToyConnectBtn = myToyConnectBtn;
    this.myToyImage = myToyImage;
    this.myToyName = myToyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyToysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyToysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. attachToParent controls attaching through
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_toys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyToysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: guideline, connect button, image, name. The first null leaves
      // the block while id still holds that child's id.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.my_toy_connect_btn;
      Button myToyConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (myToyConnectBtn == null) {
        break missingId;
      }

      id = R.id.my_toy_image;
      ImageView myToyImage = ViewBindings.findChildViewById(rootView, id);
      if (myToyImage == null) {
        break missingId;
      }

      id = R.id.my_toy_name;
      TextView myToyName = ViewBindings.findChildViewById(rootView, id);
      if (myToyName == null) {
        break missingId;
      }

      // The root cast comes last here. A layout whose root is not a ConstraintLayout gets past all
      // four lookups and then fails with a ClassCastException.
      return new ItemMyToysBinding((ConstraintLayout) rootView, guideline, myToyConnectBtn,
          myToyImage, myToyName);
    }
    // For example, with the guideline and button present but my_toy_image missing, id is
    // R.id.my_toy_image and the message ends with that view's full resource name. In that case
    // my_toy_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
