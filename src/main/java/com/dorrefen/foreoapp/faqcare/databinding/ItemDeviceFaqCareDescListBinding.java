/*
 * Binds the description list item layout, a ConstraintLayout holding two images, a left-side
 * LinearLayout and two text views, to typed fields. Inflating goes through bind, which resolves
 * the five children in declaration order. bind returns an instance only when all five are found,
 * and otherwise throws with the name of the first missing id. Callers can then use the fields
 * directly, with no further lookups or null checks.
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

public final class ItemDeviceFaqCareDescListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLeftContent;

  /**
   * The id tvDesc also appears in other item layouts, but the lookup in bind searches only under
   * this item's root, so those layouts do not clash.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemDeviceFaqCareDescListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull ImageView ivLogo, @NonNull LinearLayout llLeftContent,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.llLeftContent = llLeftContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFaqCareDescListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFaqCareDescListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so its return value is the inflated root, not the
    // parent. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_device_faq_care_desc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFaqCareDescListBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so after a break id names exactly the view that
    // failed. Lookups after that point never run.
    int id;
    missingId: {
      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llLeftContent;
      LinearLayout llLeftContent = ViewBindings.findChildViewById(rootView, id);
      // A missing llLeftContent leaves ivLine and ivLogo resolved but discarded, because only a
      // complete set produces an instance.
      if (llLeftContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is confirmed, so a root of another type
      // throws ClassCastException instead.
      return new ItemDeviceFaqCareDescListBinding((ConstraintLayout) rootView, ivLine, ivLogo,
          llLeftContent, tvDesc, tvTitle);
    }
    // Resolves the failing int id to its readable resource name, which is joined onto the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
