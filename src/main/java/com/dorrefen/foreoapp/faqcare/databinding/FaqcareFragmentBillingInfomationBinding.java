/*
 * Gives typed access to the views of a billing screen layout: a ConstraintLayout root with
 * fourteen required children, including a RecyclerView, a ConstraintLayout Group helper and a
 * toolbar view typed from another module's customview package. inflate creates the layout and
 * passes its root to bind; bind can also be called on a root the caller already holds. bind
 * resolves every child by id before the private constructor runs, so each public field of a
 * returned instance is non-null. Nothing here fills the views; the binding only keeps final
 * references for other code to use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class FaqcareFragmentBillingInfomationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, the same object bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconCard;

  @NonNull
  public final ConstraintLayout paymentMethodCardView;

  @NonNull
  public final TextView paymentMethodDescView;

  /**
   * A Group is a ConstraintLayout helper, not a container, yet bind still requires it to be
   * present under its id.
   */
  @NonNull
  public final Group paymentMethodGroup;

  @NonNull
  public final TextView paymentMethodTitleView;

  /**
   * Only the RecyclerView instance is bound; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView subscriptionsActiveRecyclerView;

  @NonNull
  public final TextView subscriptionsActiveTitleView;

  /**
   * Typed as AppResourceToolbar, so the layout must declare that exact view class under this id
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final TextView tvCardLast;

  /**
   * Declared as EditText even though its name starts with tv, so the view under tv_card_middle
   * must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvCardMiddle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final ConstraintLayout updatePayMethodCardView;

  @NonNull
  public final ImageView updatePayMethodForwardView;

  @NonNull
  public final TextView updatePayMethodTitleView;

  /**
   * Private, so the only instances are those bind builds after all fourteen lookups succeed.
   */
  private FaqcareFragmentBillingInfomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconCard, @NonNull ConstraintLayout paymentMethodCardView,
      @NonNull TextView paymentMethodDescView, @NonNull Group paymentMethodGroup,
      @NonNull TextView paymentMethodTitleView,
      @NonNull RecyclerView subscriptionsActiveRecyclerView,
      @NonNull TextView subscriptionsActiveTitleView, @NonNull AppResourceToolbar toolbar,
      @NonNull TextView tvCardLast, @NonNull EditText tvCardMiddle, @NonNull TextView tvExpireDate,
      @NonNull ConstraintLayout updatePayMethodCardView,
      @NonNull ImageView updatePayMethodForwardView,
      @NonNull TextView updatePayMethodTitleView) {
    this.rootView = rootView;
    this.ivIconCard = ivIconCard;
    this.paymentMethodCardView = paymentMethodCardView;
    this.paymentMethodDescView = paymentMethodDescView;
    this.paymentMethodGroup = paymentMethodGroup;
    this.paymentMethodTitleView = paymentMethodTitleView;
    this.subscriptionsActiveRecyclerView = subscriptionsActiveRecyclerView;
    this.subscriptionsActiveTitleView = subscriptionsActiveTitleView;
    this.toolbar = toolbar;
    this.tvCardLast = tvCardLast;
    this.tvCardMiddle = tvCardMiddle;
    this.tvExpireDate = tvExpireDate;
    this.updatePayMethodCardView = updatePayMethodCardView;
    this.updatePayMethodForwardView = updatePayMethodForwardView;
    this.updatePayMethodTitleView = updatePayMethodTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqcareFragmentBillingInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // and the view returned by getRoot is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcareFragmentBillingInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root rather than the parent; the
    // parent only provides LayoutParams, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.faqcare_fragment_billing_infomation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout: the cast in the constructor call throws
   * ClassCastException otherwise, though only after every child has been found.
   */
  @NonNull
  public static FaqcareFragmentBillingInfomationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Lookups run in declaration order and the first failure breaks out with id still set; for
    // example, if payment_method_Group and toolbar are both absent, payment_method_Group is the id
    // reported.
    missingId: {
      id = R.id.iv_icon_card;
      ImageView ivIconCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCard == null) {
        break missingId;
      }

      id = R.id.payment_method_CardView;
      ConstraintLayout paymentMethodCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCardView == null) {
        break missingId;
      }

      id = R.id.payment_method_Desc_View;
      TextView paymentMethodDescView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescView == null) {
        break missingId;
      }

      id = R.id.payment_method_Group;
      Group paymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodGroup == null) {
        break missingId;
      }

      id = R.id.payment_method_Title_View;
      TextView paymentMethodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleView == null) {
        break missingId;
      }

      id = R.id.subscriptions_Active_RecyclerView;
      RecyclerView subscriptionsActiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsActiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptions_Active_Title_View;
      TextView subscriptionsActiveTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsActiveTitleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById's result is assigned to the declared type, so a view of some other class
      // under this id raises ClassCastException rather than the missing-view error below.
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_card_last;
      TextView tvCardLast = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLast == null) {
        break missingId;
      }

      id = R.id.tv_card_middle;
      EditText tvCardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMiddle == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.update_payMethod_CardView;
      ConstraintLayout updatePayMethodCardView = ViewBindings.findChildViewById(rootView, id);
      if (updatePayMethodCardView == null) {
        break missingId;
      }

      id = R.id.update_payMethod_Forward_View;
      ImageView updatePayMethodForwardView = ViewBindings.findChildViewById(rootView, id);
      if (updatePayMethodForwardView == null) {
        break missingId;
      }

      id = R.id.update_payMethod_Title_View;
      TextView updatePayMethodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (updatePayMethodTitleView == null) {
        break missingId;
      }

      return new FaqcareFragmentBillingInfomationBinding((ConstraintLayout) rootView, ivIconCard,
          paymentMethodCardView, paymentMethodDescView, paymentMethodGroup, paymentMethodTitleView,
          subscriptionsActiveRecyclerView, subscriptionsActiveTitleView, toolbar, tvCardLast,
          tvCardMiddle, tvExpireDate, updatePayMethodCardView, updatePayMethodForwardView,
          updatePayMethodTitleView);
    }
    // getResourceName returns the package:type/entry form, so the message names the full id, such
    // as one ending in id/tv_expire_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing stops binding at the first missing view, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
