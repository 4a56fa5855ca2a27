/*
 * Binds the five children of the global_device_faq_care_cancel_success_fragment layout to final
 * fields: a continue control, an icon, a toolbar and two text views. inflate builds the tree and
 * calls bind. bind checks each child by id in declaration order, then either returns the binding
 * or throws for the first one missing.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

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

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class GlobalDeviceFaqCareCancelSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so the view at button_continue must be a TextView or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final ImageView ivFaqCareIcon;

  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final TextView tvFaqCareIconDesc;

  @NonNull
  public final TextView tvFaqCareIconTitle;

  private GlobalDeviceFaqCareCancelSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonContinue, @NonNull ImageView ivFaqCareIcon,
      @NonNull AppResourceToolbar toolbar, @NonNull TextView tvFaqCareIconDesc,
      @NonNull TextView tvFaqCareIconTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.ivFaqCareIcon = ivFaqCareIcon;
    this.toolbar = toolbar;
    this.tvFaqCareIconDesc = tvFaqCareIconDesc;
    this.tvFaqCareIconTitle = tvFaqCareIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDeviceFaqCareCancelSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceFaqCareCancelSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root, not the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.global_device_faq_care_cancel_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDeviceFaqCareCancelSuccessFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each id assignment comes before its search, so a break leaves id pointing at the failed
    // child. For example, a missing tvFaqCareIconDesc stops here after three successful lookups,
    // and tvFaqCareIconTitle is never checked.
    missingId: {
      id = R.id.button_continue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.ivFaqCareIcon;
      ImageView ivFaqCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqCareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconDesc;
      TextView tvFaqCareIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconTitle;
      TextView tvFaqCareIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconTitle == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new GlobalDeviceFaqCareCancelSuccessFragmentBinding((ConstraintLayout) rootView,
          buttonContinue, ivFaqCareIcon, toolbar, tvFaqCareIconDesc, tvFaqCareIconTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
