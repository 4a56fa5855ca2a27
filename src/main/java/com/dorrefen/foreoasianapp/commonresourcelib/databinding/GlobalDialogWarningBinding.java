/*
 * Exposes typed references to four children of a warning dialog layout under a ConstraintLayout
 * root: a guideline, a plain View, an image and a text. inflate builds the layout and hands it to
 * bind. bind looks up each ID in turn and either builds the binding or throws NullPointerException
 * with the missing resource's name.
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

public final class GlobalDialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed only as View, so the layout may use any view class for line; a caller that needs a
   * subtype has to cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private GlobalDialogWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View line, @NonNull ImageView warningImage,
      @NonNull TextView warningText) {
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
  public static GlobalDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at first so the returned view is the layout root; attachment is a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.global_dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogWarningBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and leaves id at the first missing view.
    missingId: {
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

      return new GlobalDialogWarningBinding((ConstraintLayout) rootView, guideline, line,
          warningImage, warningText);
    }
    // Example: if warningImage is absent, the message names warningImage, and warningText is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
