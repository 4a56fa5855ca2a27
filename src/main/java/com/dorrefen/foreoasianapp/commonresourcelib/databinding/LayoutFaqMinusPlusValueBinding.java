/*
 * Gives typed access to the views of layout_faq_minus_plus_value, a ConstraintLayout root that
 * doubles as cardLayout plus twelve children found by id. The inflate overloads create the tree
 * and pass it to bind. bind casts the root, looks up the twelve ids in a fixed order and throws
 * with the name of the first one missing; if all are present, it builds the binding through the
 * private constructor. All fields are final and public.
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

public final class LayoutFaqMinusPlusValueBinding implements ViewBinding {
  /**
   * Same object as cardLayout; both are filled from the single cast of the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView descText;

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

  /**
   * Typed as plain View, so any kind of view under view_size satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View viewSize;

  /**
   * Typed as AppCompatTextView, so a view under view_text_value must be that class or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewTextValue;

  /**
   * Only bind calls this, after all twelve lookups succeed; rootView and cardLayout arrive as the
   * same object.
   */
  private LayoutFaqMinusPlusValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView descText, @NonNull ImageView icon,
      @NonNull ImageView infoIcon, @NonNull TextView subtitle,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleview,
      @NonNull TextView tryNowButton, @NonNull ConstraintLayout valueLayout,
      @NonNull ImageView viewActionMinus, @NonNull ImageView viewActionPlus,
      @NonNull View viewSize, @NonNull AppCompatTextView viewTextValue) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.descText = descText;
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
  public static LayoutFaqMinusPlusValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqMinusPlusValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, while a given parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_faq_minus_plus_value, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqMinusPlusValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // and no id is reported.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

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
      // Assigned to View, so no type mismatch can arise here; only null leads to the break.
      View viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      id = R.id.view_text_value;
      AppCompatTextView viewTextValue = ViewBindings.findChildViewById(rootView, id);
      if (viewTextValue == null) {
        break missingId;
      }

      // Casts the root a second time; it is the same object as cardLayout, so getRoot and
      // cardLayout match.
      return new LayoutFaqMinusPlusValueBinding((ConstraintLayout) rootView, cardLayout, descText,
          icon, infoIcon, subtitle, titleLayout, titleview, tryNowButton, valueLayout,
          viewActionMinus, viewActionPlus, viewSize, viewTextValue);
    }
    // Reached only through a break; the last stored id becomes a readable resource name in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
