/*
 * Wraps the layout_common_minus_plus_value layout, whose ConstraintLayout root holds twelve
 * exposed views: two nested ConstraintLayouts, four ImageViews, three TextViews, one
 * AppCompatTextView and two plain Views. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the twelve IDs in declaration order and builds the instance only
 * after all are found, so every public field is non-null. Any absent ID stops bind with an
 * exception that names it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutCommonMinusPlusValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the view with this ID may be of any class; the same holds for
   * viewSize.
   */
  @NonNull
  public final View borderBottomLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleview;

  @NonNull
  public final TextView tryNowButton;

  @NonNull
  public final ConstraintLayout valueLayout;

  @NonNull
  public final ImageView viewActionMinus;

  @NonNull
  public final ImageView viewActionPlus;

  @NonNull
  public final View viewSize;

  /**
   * Typed AppCompatTextView rather than TextView, so the view with this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewTextValue;

  /**
   * Private, so bind is the only caller; the argument order matches the field list.
   */
  private LayoutCommonMinusPlusValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderBottomLine, @NonNull ImageView icon, @NonNull ImageView infoIcon,
      @NonNull TextView subtitle, @NonNull ConstraintLayout titleLayout, @NonNull TextView titleview,
      @NonNull TextView tryNowButton, @NonNull ConstraintLayout valueLayout,
      @NonNull ImageView viewActionMinus, @NonNull ImageView viewActionPlus, @NonNull View viewSize,
      @NonNull AppCompatTextView viewTextValue) {
    this.rootView = rootView;
    this.borderBottomLine = borderBottomLine;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.subtitle = subtitle;
    this.titleLayout = titleLayout;
    this.titleview = titleview;
    this.tryNowButton = tryNowButton;
    this.valueLayout = valueLayout;
    this.viewActionMinus = viewActionMinus;
    this.viewActionPlus = viewActionPlus;
    this.viewSize = viewSize;
    this.viewTextValue = viewTextValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonMinusPlusValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonMinusPlusValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_common_minus_plus_value, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, and a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonMinusPlusValueBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its resource ID.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent ID is the one reported, e.g. with icon and
      // view_size both missing the message names icon.
      id = R.id.border_bottom_line;
      View borderBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (borderBottomLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // IDs must match the layout's android:id values exactly, camel case included, or bind
      // reports them as missing.
      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // R.id.subtitle is also looked up by LayoutCommonHeaderRecommendTitleBinding; this causes no
      // clash, because the search covers only the children of this rootView.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleview;
      TextView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tryNowButton;
      TextView tryNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      id = R.id.value_layout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.view_action_minus;
      ImageView viewActionMinus = ViewBindings.findChildViewById(rootView, id);
      if (viewActionMinus == null) {
        break missingId;
      }

      id = R.id.view_action_plus;
      ImageView viewActionPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewActionPlus == null) {
        break missingId;
      }

      id = R.id.view_size;
      View viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      id = R.id.view_text_value;
      // The generic lookup is cast to AppCompatTextView at this assignment, so a view of another
      // class with this ID throws ClassCastException rather than taking the missing-view path.
      AppCompatTextView viewTextValue = ViewBindings.findChildViewById(rootView, id);
      if (viewTextValue == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new LayoutCommonMinusPlusValueBinding((ConstraintLayout) rootView, borderBottomLine,
          icon, infoIcon, subtitle, titleLayout, titleview, tryNowButton, valueLayout,
          viewActionMinus, viewActionPlus, viewSize, viewTextValue);
    }
    // Reached only through break; id still holds the ID whose lookup returned null, which
    // getResourceName turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
