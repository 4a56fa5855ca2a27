/*
 * Binds the billing-information layout, whose ConstraintLayout root holds a card icon, two sets of
 * card name and text views (inline row and stacked column), an expiry date and an update button.
 * inflate creates the tree and passes it to bind, which finds each child by id in order and builds
 * the instance only when every lookup succeeds. The root view is stored twice, as rootView behind
 * getRoot() and as the public root field, so both refer to one object.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FoodSubscriptionBillingInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout cardInfoColumn;

  @NonNull
  public final LinearLayout cardInlineRow;

  @NonNull
  public final TextView cardNameInline;

  @NonNull
  public final TextView cardNameStack;

  @NonNull
  public final LinearLayout cardStackContainer;

  @NonNull
  public final TextView cardTextInline;

  @NonNull
  public final TextView cardTextStack;

  @NonNull
  public final TextView expireDate;

  /**
   * Same object as rootView; it gets its own field because the layout's root element carries an id
   * of its own.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView updateButton;

  private FoodSubscriptionBillingInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardIcon, @NonNull LinearLayout cardInfoColumn,
      @NonNull LinearLayout cardInlineRow, @NonNull TextView cardNameInline,
      @NonNull TextView cardNameStack, @NonNull LinearLayout cardStackContainer,
      @NonNull TextView cardTextInline, @NonNull TextView cardTextStack,
      @NonNull TextView expireDate, @NonNull ConstraintLayout root, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardInfoColumn = cardInfoColumn;
    this.cardInlineRow = cardInlineRow;
    this.cardNameInline = cardNameInline;
    this.cardNameStack = cardNameStack;
    this.cardStackContainer = cardStackContainer;
    this.cardTextInline = cardTextInline;
    this.cardTextStack = cardTextStack;
    this.expireDate = expireDate;
    this.root = root;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSubscriptionBillingInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root layout attributes wait until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSubscriptionBillingInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-specific layout params while
    // still returning the inflated view itself.
    View root = inflater.inflate(R.layout.food_subscription_billing_information_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSubscriptionBillingInformationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten child lookups run in order; a miss breaks to the code after the block with id still set
    // to that view's id, while success returns from inside the block.
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardInfoColumn;
      LinearLayout cardInfoColumn = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoColumn == null) {
        break missingId;
      }

      id = R.id.cardInlineRow;
      LinearLayout cardInlineRow = ViewBindings.findChildViewById(rootView, id);
      if (cardInlineRow == null) {
        break missingId;
      }

      id = R.id.cardNameInline;
      TextView cardNameInline = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInline == null) {
        break missingId;
      }

      id = R.id.cardNameStack;
      TextView cardNameStack = ViewBindings.findChildViewById(rootView, id);
      if (cardNameStack == null) {
        break missingId;
      }

      id = R.id.cardStackContainer;
      LinearLayout cardStackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardStackContainer == null) {
        break missingId;
      }

      id = R.id.cardTextInline;
      TextView cardTextInline = ViewBindings.findChildViewById(rootView, id);
      if (cardTextInline == null) {
        break missingId;
      }

      id = R.id.cardTextStack;
      TextView cardTextStack = ViewBindings.findChildViewById(rootView, id);
      if (cardTextStack == null) {
        break missingId;
      }

      id = R.id.expireDate;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than searched for, since the child search
      // covers the views under the root. This cast runs before the updateButton check, so a root
      // that is not a ConstraintLayout throws ClassCastException here even when updateButton is
      // also absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // updateButton is the final lookup; reaching it means the nine earlier views were all
      // present.
      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // rootView and root are passed as the same ConstraintLayout, which is what makes getRoot()
      // and the root field identical.
      return new FoodSubscriptionBillingInformationLayoutBinding((ConstraintLayout) rootView,
          cardIcon, cardInfoColumn, cardInlineRow, cardNameInline, cardNameStack, cardStackContainer,
          cardTextInline, cardTextStack, expireDate, root, updateButton);
    }
    // The failing id becomes a package:type/entry name, e.g. a missing expireDate gives "Missing
    // required view with ID: <package>:id/expireDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
