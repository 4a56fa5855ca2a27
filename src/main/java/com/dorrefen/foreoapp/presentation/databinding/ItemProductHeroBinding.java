/*
 * Wraps item_product_hero, a ConstraintLayout with a discover button, a card image and text views
 * for heading, hero text and product name. The root is exposed twice: privately through getRoot
 * and publicly as constraintItemProductHero. bind resolves the five children by id in a fixed
 * order, interleaved with the root cast. It throws a NullPointerException naming the first id that
 * is not found.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class ItemProductHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDiscover;

  @NonNull
  public final ConstraintLayout constraintItemProductHero;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeroText;

  @NonNull
  public final TextView tvProductName;

  private ItemProductHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDiscover,
      @NonNull ConstraintLayout constraintItemProductHero, @NonNull ImageView ivCard,
      @NonNull TextView tvHeading, @NonNull TextView tvHeroText,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnDiscover = btnDiscover;
    this.constraintItemProductHero = constraintItemProductHero;
    this.ivCard = ivCard;
    this.tvHeading = tvHeading;
    this.tvHeroText = tvHeroText;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing view. With several
    // missing, the earliest in this order, starting with btn_discover, is the one reported.
    missingId: {
      id = R.id.btn_discover;
      AppCompatButton btnDiscover = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscover == null) {
        break missingId;
      }

      // The root layout itself is exposed as constraintItemProductHero
      ConstraintLayout constraintItemProductHero = (ConstraintLayout) rootView;

      // The root cast just above does not change id, so a missing iv_card is reported as iv_card.
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_hero_text;
      TextView tvHeroText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as constraintItemProductHero. Both casts
      // throw ClassCastException if the root is not a ConstraintLayout.
      return new ItemProductHeroBinding((ConstraintLayout) rootView, btnDiscover,
          constraintItemProductHero, ivCard, tvHeading, tvHeroText, tvProductName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
