/*
 * Binds the dialog_warning layout, a ConstraintLayout root with a guideline, a divider view, an
 * image and a text. inflate builds the tree and bind looks up the four children in order. bind
 * builds the binding only if all four exist; the first one absent is named in a
 * NullPointerException.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout aid found by id like any other view, so it must be present in the
   * layout or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * This is typed as plain View, so any view class under R.id.line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final TextView warningText;

  private DialogWarningBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull View line, @NonNull ImageView warningImage, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.line = line;
    this.warningImage = warningImage;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams, and the inflated view is returned so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked first, so if it is missing, the exception names guideline even
      // when later views are missing too.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.warningImage;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWarningBinding((ConstraintLayout) rootView, guideline, line, warningImage,
          warningText);
    }
    // If warningImage is absent, guideline and line have been found, id holds R.id.warningImage,
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
