/*
 * Exposes the views of the global_gradient_cool_temp layout as typed fields. The inflate overloads
 * create the layout, optionally add its root to a parent, and call bind. bind finds two
 * guidelines, a plain view, minus and plus image buttons and two text views below the root. It
 * stops at the first absent view and throws a NullPointerException with that view's resource name;
 * otherwise it returns a binding whose seven view fields and root are all non-null and fixed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalGradientCoolTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textTemp;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private GlobalGradientCoolTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull View line1,
      @NonNull ImageButton minusButton, @NonNull ImageButton plusButton,
      @NonNull TextView textProgress, @NonNull TextView textTemp) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.line1 = line1;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.textProgress = textProgress;
    this.textTemp = textTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalGradientCoolTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalGradientCoolTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps one path for both cases;
    // the parent, when given, still shapes the root's layout parameters. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.global_gradient_cool_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalGradientCoolTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, with id updated first each time; if line_1 and text_temp
    // were both missing, id would be R.id.line_1 at the break and the exception would name it.
    missingId: {
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.minus_button;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_temp;
      TextView textTemp = ViewBindings.findChildViewById(rootView, id);
      if (textTemp == null) {
        break missingId;
      }

      return new GlobalGradientCoolTempBinding((ConstraintLayout) rootView, guideline1, guideline2,
          line1, minusButton, plusButton, textProgress, textTemp);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
