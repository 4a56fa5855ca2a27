/*
 * Wraps the gift-choice section: an icon, a title and a RecyclerView inside a ConstraintLayout
 * root. inflate builds the tree and hands it to bind, which resolves the three children in order
 * and either returns the binding or throws naming the first absent id. The root is cast only when
 * the binding is constructed, after every child lookup has succeeded.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutChooseYourGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftsIconImageview;

  /**
   * Only the view is bound; no adapter or layout manager is set here, so the caller must attach
   * them before any items appear.
   */
  @NonNull
  public final RecyclerView giftsRecyclerview;

  @NonNull
  public final TextView giftsTitleTextview;

  private LayoutChooseYourGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftsIconImageview, @NonNull RecyclerView giftsRecyclerview,
      @NonNull TextView giftsTitleTextview) {
    this.rootView = rootView;
    this.giftsIconImageview = giftsIconImageview;
    this.giftsRecyclerview = giftsRecyclerview;
    this.giftsTitleTextview = giftsTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseYourGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseYourGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a non-null parent is required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_choose_your_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseYourGiftsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Searched for among the root's children; if the root is not a ViewGroup, the lookup returns
      // null and bind throws with this first id.
      id = R.id.gifts_icon_imageview;
      ImageView giftsIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (giftsIconImageview == null) {
        break missingId;
      }

      id = R.id.gifts_recyclerview;
      RecyclerView giftsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftsRecyclerview == null) {
        break missingId;
      }

      id = R.id.gifts_title_textview;
      TextView giftsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (giftsTitleTextview == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all three children were found.
      return new LayoutChooseYourGiftsBinding((ConstraintLayout) rootView, giftsIconImageview,
          giftsRecyclerview, giftsTitleTextview);
    }
    // For example, with gifts_recyclerview missing, id still equals R.id.gifts_recyclerview and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
