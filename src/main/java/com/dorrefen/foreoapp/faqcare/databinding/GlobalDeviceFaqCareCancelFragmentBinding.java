/*
 * Binds the twenty-one child views of the global_device_faq_care_cancel_fragment layout to final
 * fields. Both inflate overloads create the view tree and hand its root to bind. bind fetches
 * every child by resource id in a fixed order and builds the binding only when all of them are
 * present. If any lookup fails, bind stops at that child and throws a NullPointerException naming
 * its resource, so no partial binding is returned. The binding owns no state beyond these
 * references and the root that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class GlobalDeviceFaqCareCancelFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike the child fields it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView billingInformationCardView;

  /**
   * A ConstraintLayout Group is a helper, not a container: visibility set on it is applied to the
   * views it references. It is still looked up and required like any other child.
   */
  @NonNull
  public final Group billingInformationGroup;

  @NonNull
  public final TextView billingInformationTitleTextView;

  /**
   * Bound as a TextView, so the view at button_cancel must be a TextView or a subclass of it, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ImageView ivFaqCareIcon;

  @NonNull
  public final ImageView ivIconCard;

  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final TextView tvCanceledHint;

  @NonNull
  public final TextView tvCardLast;

  /**
   * Declared as EditText, unlike the other tv fields, so the view at tv_card_middle must be an
   * EditText or a subclass. A plain TextView there would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText tvCardMiddle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFaqCareAgreementDesc;

  @NonNull
  public final TextView tvFaqCareDataDesc;

  @NonNull
  public final TextView tvFaqCareIconTitle;

  @NonNull
  public final TextView tvFaqCareSerialNumberDesc;

  @NonNull
  public final TextView tvFaqCareValidityDesc;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvOptionDesc;

  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private GlobalDeviceFaqCareCancelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView billingInformationCardView, @NonNull Group billingInformationGroup,
      @NonNull TextView billingInformationTitleTextView, @NonNull TextView buttonCancel,
      @NonNull ImageView ivFaqCareIcon, @NonNull ImageView ivIconCard,
      @NonNull AppResourceToolbar toolbar, @NonNull TextView tvCanceledHint,
      @NonNull TextView tvCardLast, @NonNull EditText tvCardMiddle, @NonNull TextView tvExpireDate,
      @NonNull TextView tvFaqCareAgreementDesc, @NonNull TextView tvFaqCareDataDesc,
      @NonNull TextView tvFaqCareIconTitle, @NonNull TextView tvFaqCareSerialNumberDesc,
      @NonNull TextView tvFaqCareValidityDesc, @NonNull TextView tvManage,
      @NonNull TextView tvOptionDesc, @NonNull TextView tvOptionPrice,
      @NonNull TextView tvOptionTitle, @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.billingInformationCardView = billingInformationCardView;
    this.billingInformationGroup = billingInformationGroup;
    this.billingInformationTitleTextView = billingInformationTitleTextView;
    this.buttonCancel = buttonCancel;
    this.ivFaqCareIcon = ivFaqCareIcon;
    this.ivIconCard = ivIconCard;
    this.toolbar = toolbar;
    this.tvCanceledHint = tvCanceledHint;
    this.tvCardLast = tvCardLast;
    this.tvCardMiddle = tvCardMiddle;
    this.tvExpireDate = tvExpireDate;
    this.tvFaqCareAgreementDesc = tvFaqCareAgreementDesc;
    this.tvFaqCareDataDesc = tvFaqCareDataDesc;
    this.tvFaqCareIconTitle = tvFaqCareIconTitle;
    this.tvFaqCareSerialNumberDesc = tvFaqCareSerialNumberDesc;
    this.tvFaqCareValidityDesc = tvFaqCareValidityDesc;
    this.tvManage = tvManage;
    this.tvOptionDesc = tvOptionDesc;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionTitle = tvOptionTitle;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDeviceFaqCareCancelFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes go unresolved until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceFaqCareCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is only used to generate layout
    // parameters. The addView below does the attaching, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.global_device_faq_care_cancel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDeviceFaqCareCancelFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Every lookup sets id before searching, so when a break leaves this block, id names exactly
    // the child that was not found.
    missingId: {
      id = R.id.billing_Information_CardView;
      // findChildViewById searches only below rootView and returns null for an absent id. Its
      // generic result is cast to CardView at this assignment, so a view of another type with this
      // id throws ClassCastException instead of breaking.
      CardView billingInformationCardView = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationCardView == null) {
        break missingId;
      }

      id = R.id.billing_Information_Group;
      Group billingInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationGroup == null) {
        break missingId;
      }

      id = R.id.billing_Information_Title_TextView;
      TextView billingInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.ivFaqCareIcon;
      ImageView ivFaqCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqCareIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_card;
      ImageView ivIconCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCanceledHint;
      TextView tvCanceledHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledHint == null) {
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

      id = R.id.tvFaqCareAgreementDesc;
      TextView tvFaqCareAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareAgreementDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareDataDesc;
      TextView tvFaqCareDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareDataDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconTitle;
      TextView tvFaqCareIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconTitle == null) {
        break missingId;
      }

      id = R.id.tvFaqCareSerialNumberDesc;
      TextView tvFaqCareSerialNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareSerialNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareValidityDesc;
      TextView tvFaqCareValidityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareValidityDesc == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvOptionDesc;
      TextView tvOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDesc == null) {
        break missingId;
      }

      id = R.id.tvOptionPrice;
      TextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded. The root is cast rather than searched, so a top-level
      // view that is not a ConstraintLayout throws ClassCastException even though every child
      // exists.
      return new GlobalDeviceFaqCareCancelFragmentBinding((ConstraintLayout) rootView,
          billingInformationCardView, billingInformationGroup, billingInformationTitleTextView,
          buttonCancel, ivFaqCareIcon, ivIconCard, toolbar, tvCanceledHint, tvCardLast,
          tvCardMiddle, tvExpireDate, tvFaqCareAgreementDesc, tvFaqCareDataDesc, tvFaqCareIconTitle,
          tvFaqCareSerialNumberDesc, tvFaqCareValidityDesc, tvManage, tvOptionDesc, tvOptionPrice,
          tvOptionTitle, tvTermsConditions);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/name form.
    // For example, a missing tv_manage yields a message ending in id/tv_manage, and the children
    // after it in the order above are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
