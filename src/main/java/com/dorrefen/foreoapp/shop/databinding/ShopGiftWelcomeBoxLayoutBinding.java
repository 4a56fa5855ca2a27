/*
 * Holds typed references to the views of the shop_gift_welcome_box_layout resource, whose root
 * must be a ConstraintLayout. Both inflate overloads end in bind, which looks up six descendants
 * by id in a fixed order. If any of them is absent, bind fails with a NullPointerException naming
 * the first id it could not find. Every field is final and set once by the private constructor, so
 * an instance always refers to the views found at bind time. getRoot returns the root that callers
 * place in their own hierarchy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

public final class ShopGiftWelcomeBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPriceView;

  @NonNull
  public final ImageView giftImageView;

  @NonNull
  public final NoScrollWebView giftNameView;

  @NonNull
  public final ConstraintLayout giftPriceView;

  @NonNull
  public final TextView giftWelcomeBoxView;

  @NonNull
  public final TextView originalPriceView;

  private ShopGiftWelcomeBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPriceView, @NonNull ImageView giftImageView,
      @NonNull NoScrollWebView giftNameView, @NonNull ConstraintLayout giftPriceView,
      @NonNull TextView giftWelcomeBoxView, @NonNull TextView originalPriceView) {
    this.rootView = rootView;
    this.currentPriceView = currentPriceView;
    this.giftImageView = giftImageView;
    this.giftNameView = giftNameView;
    this.giftPriceView = giftPriceView;
    this.giftWelcomeBoxView = giftWelcomeBoxView;
    this.originalPriceView = originalPriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGiftWelcomeBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes have no container to
    // resolve against, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGiftWelcomeBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and the inflater never
    // attaches. The next step adds the root when asked, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.shop_gift_welcome_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGiftWelcomeBoxLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id at the failing view.
    // For example, if giftNameView and originalPriceView are both absent, the search stops at
    // giftNameView and only that id is reported.
    missingId: {
      id = R.id.currentPriceView;
      TextView currentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceView == null) {
        break missingId;
      }

      id = R.id.giftImageView;
      ImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = R.id.giftNameView;
      NoScrollWebView giftNameView = ViewBindings.findChildViewById(rootView, id);
      if (giftNameView == null) {
        break missingId;
      }

      id = R.id.giftPriceView;
      ConstraintLayout giftPriceView = ViewBindings.findChildViewById(rootView, id);
      if (giftPriceView == null) {
        break missingId;
      }

      id = R.id.giftWelcomeBoxView;
      TextView giftWelcomeBoxView = ViewBindings.findChildViewById(rootView, id);
      if (giftWelcomeBoxView == null) {
        break missingId;
      }

      id = R.id.originalPriceView;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces here as a ClassCastException rather than as a
      // missing-view error.
      return new ShopGiftWelcomeBoxLayoutBinding((ConstraintLayout) rootView, currentPriceView,
          giftImageView, giftNameView, giftPriceView, giftWelcomeBoxView, originalPriceView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
