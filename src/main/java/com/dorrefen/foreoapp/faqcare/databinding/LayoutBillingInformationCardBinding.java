/*
 * Binds the billing information card layout, whose root is a CardView holding an EditText, a
 * ConstraintLayout Group, two icons and four text views, to typed fields. The inflate overloads
 * create the layout and pass its root to bind. bind first takes the root itself as
 * billingInformationCardView and then resolves the eight children by id in declaration order. When
 * every child exists, it returns an instance in which the root appears twice, as rootView and as
 * billingInformationCardView. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class LayoutBillingInformationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root and not from a
   * child lookup, so it always matches getRoot.
   */
  @NonNull
  public final CardView billingInformationCardView;

  /**
   * An EditText, so this slot in the card takes user input, unlike the neighbouring TextViews.
   */
  @NonNull
  public final EditText billingInformationFirstCardView;

  /**
   * A ConstraintLayout Group, a helper that applies visibility and elevation changes to all the
   * views it references at once, so changing its visibility affects several views.
   */
  @NonNull
  public final Group billingInformationGroup;

  @NonNull
  public final ImageView billingInformationIconView;

  @NonNull
  public final TextView billingInformationLastCardView;

  @NonNull
  public final ImageView billingInformationMoreView;

  @NonNull
  public final TextView billingInformationTitleView;

  /**
   * leftBracketsView and rightBracketsView are both required, so the layout must declare both ids
   * even if one is hidden.
   */
  @NonNull
  public final TextView leftBracketsView;

  @NonNull
  public final TextView rightBracketsView;

  private LayoutBillingInformationCardBinding(@NonNull CardView rootView,
      @NonNull CardView billingInformationCardView,
      @NonNull EditText billingInformationFirstCardView, @NonNull Group billingInformationGroup,
      @NonNull ImageView billingInformationIconView,
      @NonNull TextView billingInformationLastCardView,
      @NonNull ImageView billingInformationMoreView,
      @NonNull TextView billingInformationTitleView, @NonNull TextView leftBracketsView,
      @NonNull TextView rightBracketsView) {
    this.rootView = rootView;
    this.billingInformationCardView = billingInformationCardView;
    this.billingInformationFirstCardView = billingInformationFirstCardView;
    this.billingInformationGroup = billingInformationGroup;
    this.billingInformationIconView = billingInformationIconView;
    this.billingInformationLastCardView = billingInformationLastCardView;
    this.billingInformationMoreView = billingInformationMoreView;
    this.billingInformationTitleView = billingInformationTitleView;
    this.leftBracketsView = leftBracketsView;
    this.rightBracketsView = rightBracketsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the CardView root, not the parent, is returned and can be cast
    // in bind.
    View root = inflater.inflate(R.layout.layout_billing_information_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingInformationCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned, so a root that is not a
      // CardView throws ClassCastException immediately rather than the missing-view error.
      CardView billingInformationCardView = (CardView) rootView;

      // Resource ids keep the layout's mixed casing, for example
      // billing_Information_firstCard_View, while the fields use camel case. Code that looks up
      // these views elsewhere must use the resource spelling.
      id = R.id.billing_Information_firstCard_View;
      EditText billingInformationFirstCardView = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationFirstCardView == null) {
        break missingId;
      }

      id = R.id.billing_Information_Group;
      // The Group is looked up like any child, so it must be declared in this layout under this
      // id.
      Group billingInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationGroup == null) {
        break missingId;
      }

      id = R.id.billing_Information_Icon_View;
      ImageView billingInformationIconView = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationIconView == null) {
        break missingId;
      }

      id = R.id.billing_Information_lastCard_View;
      TextView billingInformationLastCardView = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationLastCardView == null) {
        break missingId;
      }

      id = R.id.billing_Information_More_View;
      ImageView billingInformationMoreView = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationMoreView == null) {
        break missingId;
      }

      id = R.id.billing_Information_Title_View;
      TextView billingInformationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationTitleView == null) {
        break missingId;
      }

      id = R.id.left_brackets_View;
      TextView leftBracketsView = ViewBindings.findChildViewById(rootView, id);
      if (leftBracketsView == null) {
        break missingId;
      }

      id = R.id.right_brackets_View;
      TextView rightBracketsView = ViewBindings.findChildViewById(rootView, id);
      if (rightBracketsView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as billingInformationCardView. Both
      // casts target CardView, so they succeed or fail together.
      return new LayoutBillingInformationCardBinding((CardView) rootView, billingInformationCardView,
          billingInformationFirstCardView, billingInformationGroup, billingInformationIconView,
          billingInformationLastCardView, billingInformationMoreView, billingInformationTitleView,
          leftBracketsView, rightBracketsView);
    }
    // Reached only through a break, and id always holds the last id assigned. For example, a
    // missing left_brackets_View produces a message ending in id/left_brackets_View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
