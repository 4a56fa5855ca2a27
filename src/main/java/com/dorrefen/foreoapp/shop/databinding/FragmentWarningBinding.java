/*
 * Gives typed access to the fragment_warning layout, a ConstraintLayout root with a Guideline, a
 * plain View, an ImageView and a TextView. Unlike the other children, fragmentWarning is never
 * looked up: the root itself is stored twice, as the private rootView and as the public
 * fragmentWarning. Inflation ends in bind, which builds the instance only when all four looked-up
 * children exist.
 */
package com.dorrefen.foreoapp.shop.databinding;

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

import com.dorrefen.foreoapp.shop.R;

public final class FragmentWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through this field and through getRoot()
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout fragmentWarning;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final TextView warningText;

  private FragmentWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentWarning, @NonNull Guideline guideline, @NonNull View line,
      @NonNull ImageView warningImage, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.fragmentWarning = fragmentWarning;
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
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView does it, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the fragmentWarning layout.
      ConstraintLayout fragmentWarning = (ConstraintLayout) rootView;

      // The earlier cast of rootView already requires a ConstraintLayout root. A root of another
      // type throws ClassCastException before any child is looked up.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed because the field is typed as View, so a view of any class carrying this
      // ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.warningImage;
      ImageView warningImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new FragmentWarningBinding((ConstraintLayout) rootView, fragmentWarning, guideline,
          line, warningImage, warningText);
    }
    // id holds the last ID assigned before the break. For instance, it is R.id.line when guideline
    // exists but line does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
