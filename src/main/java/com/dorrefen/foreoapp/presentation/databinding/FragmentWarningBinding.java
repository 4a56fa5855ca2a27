/*
 * Gives typed access to the fragment_warning layout: its ConstraintLayout root, exposed publicly
 * as fragmentWarning, plus a Guideline, a plain View, an ImageView and a TextView found by id.
 * Bind casts the root first, then looks up the four children in order. It builds the binding only
 * if all four are present and otherwise throws a NullPointerException naming the first missing id.
 * The inflate overloads feed their freshly inflated root into bind.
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

public final class FragmentWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the root is bound by casting rather than by an id lookup, since the
   * lookups search only beneath it.
   */
  @NonNull
  public final ConstraintLayout fragmentWarning;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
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
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout fragmentWarning = (ConstraintLayout) rootView;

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

      return new FragmentWarningBinding((ConstraintLayout) rootView, fragmentWarning, guideline,
          line, warningImage, warningText);
    }
    // Names the failed lookup's id; for example, if the guideline exists but line does not, the
    // message names R.id.line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
