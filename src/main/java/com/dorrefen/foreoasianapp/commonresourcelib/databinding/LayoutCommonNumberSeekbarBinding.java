/*
 * Wraps the layout_common_number_seekbar layout, whose root is a CardView. It exposes a SeekBar,
 * five TextViews, two ImageViews and three ConstraintLayouts. The inflate overloads inflate the
 * layout and pass its root to bind. bind first takes the root as cardView and then resolves the
 * remaining IDs in order. Only when all are found does it build the instance, so every public
 * field is non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutCommonNumberSeekbarBinding implements ViewBinding {
  /**
   * Holds the same object as the public cardView field, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public alias of the root; bind sets it by casting rootView, because the child lookup never
   * matches rootView itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekbarLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleview;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Private, so bind is the only caller; the argument order matches the field list.
   */
  private LayoutCommonNumberSeekbarBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView currentValue, @NonNull ImageView icon,
      @NonNull ImageView infoIcon, @NonNull TextView maxValue, @NonNull TextView minValue,
      @NonNull SeekBar seekBar, @NonNull ConstraintLayout seekbarLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleview, @NonNull TextView unitView,
      @NonNull ConstraintLayout valueLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currentValue = currentValue;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.seekBar = seekBar;
    this.seekbarLayout = seekbarLayout;
    this.titleLayout = titleLayout;
    this.titleview = titleview;
    this.unitView = unitView;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNumberSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNumberSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_common_number_seekbar, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNumberSeekbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its resource ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException instead of reaching the missing-view message, and id is never read in
      // that case.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order, and the first absent ID is reported, e.g. with min_value and
      // unitView both missing the message names min_value.
      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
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

      id = R.id.max_value;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // Cast to SeekBar at this assignment; a view of another class with this ID throws
      // ClassCastException.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      ConstraintLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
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

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.value_layout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // rootView and cardView are passed as the same object, so getRoot and the cardView field
      // return one view.
      return new LayoutCommonNumberSeekbarBinding((CardView) rootView, cardView, currentValue, icon,
          infoIcon, maxValue, minValue, seekBar, seekbarLayout, titleLayout, titleview, unitView,
          valueLayout);
    }
    // id holds the ID of the failed lookup, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
