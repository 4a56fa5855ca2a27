/*
 * Gives typed access to the card payment layout's views, so callers use fields instead of repeated
 * id lookups. Either inflate overload builds the view tree and passes its root to bind(), and
 * bind() can also be called alone on a root that is already inflated. bind() resolves each child
 * in a fixed order and gives the results to the private constructor. The first child it cannot
 * find stops the lookup and becomes the message of a NullPointerException, so a binding is either
 * complete or never created.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.norverex.androidsdk.presentation.view.NorverexCVV;
import com.norverex.androidsdk.presentation.view.NorverexCreditCardNumber;
import com.norverex.androidsdk.presentation.view.NorverexExpirationMMYY;

/**
 * Holds the 21 views of R.layout.fragment_norverex_pay, including card entry widgets from the
 * Norverex SDK. All are looked up in bind() before construction, so no field is null.
 */
public final class FragmentNorverexPayBinding implements ViewBinding {
  /**
   * The layout's own root, which bind() receives and casts to ConstraintLayout; it is reachable
   * only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constDialog;

  @NonNull
  public final ConstraintLayout constHistoryCard;

  @NonNull
  public final ConstraintLayout constNewCard;

  @NonNull
  public final EditText etBillingAddress;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconCard;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * These three fields must be the Norverex SDK view classes in the layout; a plain EditText under
   * these ids fails the cast in bind().
   */
  @NonNull
  public final NorverexCreditCardNumber norverexCardNumber;

  @NonNull
  public final NorverexCVV norverexCvvCode;

  @NonNull
  public final NorverexExpirationMMYY norverexExpirationDate;

  @NonNull
  public final TextView tvCardLast;

  /**
   * Typed as EditText despite its tv prefix, so the view under tv_card_middle in the layout must
   * be an EditText or a subclass, or the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final EditText tvCardMiddle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvChangeCard;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvTitleBilling;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so an instance can be obtained only through bind(); the constructor only stores the
   * references it is given.
   */
  private FragmentNorverexPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constDialog, @NonNull ConstraintLayout constHistoryCard,
      @NonNull ConstraintLayout constNewCard, @NonNull EditText etBillingAddress,
      @NonNull FrameLayout flCard, @NonNull ImageView ivArrowRight, @NonNull ImageView ivBack,
      @NonNull ImageView ivIconCard, @NonNull AppCompatButton payButton,
      @NonNull NorverexCreditCardNumber norverexCardNumber, @NonNull NorverexCVV norverexCvvCode,
      @NonNull NorverexExpirationMMYY norverexExpirationDate, @NonNull TextView tvCardLast,
      @NonNull EditText tvCardMiddle, @NonNull TextView tvCardTitle, @NonNull TextView tvChangeCard,
      @NonNull TextView tvExpireDate, @NonNull TextView tvMethod, @NonNull TextView tvTitleBilling,
      @NonNull View viewEmpty, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.constDialog = constDialog;
    this.constHistoryCard = constHistoryCard;
    this.constNewCard = constNewCard;
    this.etBillingAddress = etBillingAddress;
    this.flCard = flCard;
    this.ivArrowRight = ivArrowRight;
    this.ivBack = ivBack;
    this.ivIconCard = ivIconCard;
    this.payButton = payButton;
    this.norverexCardNumber = norverexCardNumber;
    this.norverexCvvCode = norverexCvvCode;
    this.norverexExpirationDate = norverexExpirationDate;
    this.tvCardLast = tvCardLast;
    this.tvCardMiddle = tvCardMiddle;
    this.tvCardTitle = tvCardTitle;
    this.tvChangeCard = tvChangeCard;
    this.tvExpireDate = tvExpireDate;
    this.tvMethod = tvMethod;
    this.tvTitleBilling = tvTitleBilling;
    this.viewEmpty = viewEmpty;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Returns the narrower ConstraintLayout type, which the ViewBinding interface allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from, and the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentNorverexPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, while parent still lets it create layout params
   * for the root. The returned root is therefore always the layout's own view, never the parent.
   */
  @NonNull
  public static FragmentNorverexPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_norverex_pay, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView,
    // before bind() runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same lookup as a direct bind() call. A layout that lacks a required id fails here,
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry the listed ids. The root itself must be a
   * ConstraintLayout, or the final cast throws ClassCastException, but only after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentNorverexPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so the error names the first missing view in this order.
    // For example, if tv_card_last (13th lookup) and view_empty (20th) are both absent, only
    // tv_card_last is reported.
    missingId: {
      id = R.id.const_dialog;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      ConstraintLayout constDialog = ViewBindings.findChildViewById(rootView, id);
      if (constDialog == null) {
        break missingId;
      }

      id = R.id.const_history_card;
      ConstraintLayout constHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (constHistoryCard == null) {
        break missingId;
      }

      id = R.id.const_new_card;
      ConstraintLayout constNewCard = ViewBindings.findChildViewById(rootView, id);
      if (constNewCard == null) {
        break missingId;
      }

      id = R.id.et_billing_address;
      EditText etBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBillingAddress == null) {
        break missingId;
      }

      id = R.id.fl_card;
      FrameLayout flCard = ViewBindings.findChildViewById(rootView, id);
      if (flCard == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_card;
      ImageView ivIconCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCard == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.norverex_card_number;
      NorverexCreditCardNumber norverexCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (norverexCardNumber == null) {
        break missingId;
      }

      id = R.id.norverex_cvv_code;
      NorverexCVV norverexCvvCode = ViewBindings.findChildViewById(rootView, id);
      if (norverexCvvCode == null) {
        break missingId;
      }

      id = R.id.norverex_expiration_date;
      NorverexExpirationMMYY norverexExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (norverexExpirationDate == null) {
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

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_card;
      TextView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCard == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_title_billing;
      TextView tvTitleBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBilling == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView is the last step that
      // can fail.
      return new FragmentNorverexPayBinding((ConstraintLayout) rootView, constDialog,
          constHistoryCard, constNewCard, etBillingAddress, flCard, ivArrowRight, ivBack, ivIconCard,
          payButton, norverexCardNumber, norverexCvvCode, norverexExpirationDate, tvCardLast,
          tvCardMiddle, tvCardTitle, tvChangeCard, tvExpireDate, tvMethod, tvTitleBilling, viewEmpty,
          viewIndicator);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for every missing view, so callers see one exception type
    // whichever child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
