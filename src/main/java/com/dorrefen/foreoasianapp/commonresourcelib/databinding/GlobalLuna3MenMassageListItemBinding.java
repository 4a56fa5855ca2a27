/*
 * Binds a second list-item layout with a ConstraintLayout root and five required children: a
 * guideline, an image and three texts. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each child by ID and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalLuna3MenMassageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a view in the ConstraintLayout hierarchy, so it is looked up and required like
   * the visible children.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView listItemImageTyep2;

  @NonNull
  public final TextView listItemTextDuration;

  @NonNull
  public final TextView listItemTextTitle;

  @NonNull
  public final TextView massageDescriptionTextView;

  private GlobalLuna3MenMassageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull ImageView listItemImageTyep2,
      @NonNull TextView listItemTextDuration, @NonNull TextView listItemTextTitle,
      @NonNull TextView massageDescriptionTextView) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.listItemImageTyep2 = listItemImageTyep2;
    this.listItemTextDuration = listItemTextDuration;
    this.listItemTextTitle = listItemTextTitle;
    this.massageDescriptionTextView = massageDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLuna3MenMassageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLuna3MenMassageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.global_luna3_men_massage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLuna3MenMassageListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The checks go in field order, from center_guideline to massage_description_text_view. If the
    // guideline is missing, the error names center_guideline before any text view is checked.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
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
      TextView listItemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextTitle == null) {
        break missingId;
      }

      // Declared as a plain TextView here, while the other list item types the view with this same
      // ID as AppCompatTextView.
      id = R.id.massage_description_text_view;
      TextView massageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (massageDescriptionTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; only non-null views reach the
      // constructor.
      return new GlobalLuna3MenMassageListItemBinding((ConstraintLayout) rootView, centerGuideline,
          listItemImageTyep2, listItemTextDuration, listItemTextTitle, massageDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
