/*
 * Binds a massage list-item layout whose root is a RelativeLayout, exposing eight descendant views
 * plus the root under a second name. The inflate overloads inflate, optionally attach, and then
 * call bind. bind resolves each child by ID in order and throws a NullPointerException naming the
 * first missing one. The root is not looked up; it is taken directly from the view passed in.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView;

public final class GlobalLuna3MassageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImgType1;

  /**
   * itemRootview is the same object as the root returned by getRoot, since bind assigns the cast
   * rootView to it instead of searching for it.
   */
  @NonNull
  public final RelativeLayout itemRootview;

  @NonNull
  public final TextView ledColorTextDesc;

  @NonNull
  public final ImageView listItemImageTyep2;

  @NonNull
  public final TextView listItemTextDuration;

  @NonNull
  public final AutoAdjustTextSizeByRowsTextView listItemTextTitle;

  @NonNull
  public final LinearLayout llColorPlaceholder;

  @NonNull
  public final LinearLayout llLedColor;

  @NonNull
  public final AppCompatTextView massageDescriptionTextView;

  private GlobalLuna3MassageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImgType1, @NonNull RelativeLayout itemRootview,
      @NonNull TextView ledColorTextDesc, @NonNull ImageView listItemImageTyep2,
      @NonNull TextView listItemTextDuration,
      @NonNull AutoAdjustTextSizeByRowsTextView listItemTextTitle,
      @NonNull LinearLayout llColorPlaceholder, @NonNull LinearLayout llLedColor,
      @NonNull AppCompatTextView massageDescriptionTextView) {
    this.rootView = rootView;
    this.backgroundImgType1 = backgroundImgType1;
    this.itemRootview = itemRootview;
    this.ledColorTextDesc = ledColorTextDesc;
    this.listItemImageTyep2 = listItemImageTyep2;
    this.listItemTextDuration = listItemTextDuration;
    this.listItemTextTitle = listItemTextTitle;
    this.llColorPlaceholder = llColorPlaceholder;
    this.llLedColor = llLedColor;
    this.massageDescriptionTextView = massageDescriptionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLuna3MassageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLuna3MassageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens explicitly below, and it throws if
    // attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.global_luna3_massage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLuna3MassageListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and only the first null is reported. For example, if llLedColor
    // is missing, the six lookups before it succeed and the message names llLedColor.
    missingId: {
      id = R.id.backgroundImgType1;
      ImageView backgroundImgType1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImgType1 == null) {
        break missingId;
      }

      // The root stands in as itemRootview without a lookup, so this step never leads to the
      // missing-view error, but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemRootview = (RelativeLayout) rootView;

      id = R.id.led_color_text_desc;
      TextView ledColorTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledColorTextDesc == null) {
        break missingId;
      }

      id = R.id.list_item_image_tyep2;
      ImageView listItemImageTyep2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemImageTyep2 == null) {
        break missingId;
      }

      id = R.id.list_item_text_duration;
      TextView listItemTextDuration = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextDuration == null) {
        break missingId;
      }

      id = R.id.list_item_text_title;
      // The view with ID list_item_text_title must be an AutoAdjustTextSizeByRowsTextView; a plain
      // TextView there fails the assignment with ClassCastException.
      AutoAdjustTextSizeByRowsTextView listItemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextTitle == null) {
        break missingId;
      }

      id = R.id.llColorPlaceholder;
      LinearLayout llColorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llColorPlaceholder == null) {
        break missingId;
      }

      id = R.id.llLedColor;
      LinearLayout llLedColor = ViewBindings.findChildViewById(rootView, id);
      if (llLedColor == null) {
        break missingId;
      }

      id = R.id.massage_description_text_view;
      // Typed as AppCompatTextView, so the view with this ID must be that class or a subclass.
      AppCompatTextView massageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (massageDescriptionTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemRootview, so both fields refer to one
      // view.
      return new GlobalLuna3MassageListItemBinding((RelativeLayout) rootView, backgroundImgType1,
          itemRootview, ledColorTextDesc, listItemImageTyep2, listItemTextDuration,
          listItemTextTitle, llColorPlaceholder, llLedColor, massageDescriptionTextView);
    }
    // The resource name of the failed ID makes the exception identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
