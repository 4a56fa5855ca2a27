/*
 * Binds the low_high_button_view layout to typed fields under a ConstraintLayout root. The views
 * are a radio group holding two TextRadioButton options, a name label and an icon. Both inflate
 * methods end in bind, which resolves the five children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TextRadioButton;

public final class LowHighButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup buttonGroup;

  /**
   * Spelled the same as the layout ID hightButton, which bind looks up.
   */
  @NonNull
  public final TextRadioButton hightButton;

  @NonNull
  public final TextRadioButton lowButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView planIcon;

  private LowHighButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup buttonGroup, @NonNull TextRadioButton hightButton,
      @NonNull TextRadioButton lowButton, @NonNull TextView name, @NonNull ImageView planIcon) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.hightButton = hightButton;
    this.lowButton = lowButton;
    this.name = name;
    this.planIcon = planIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowHighButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowHighButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so a non-null parent only supplies layout parameters. The manual
    // attach below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.low_high_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowHighButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block. Because id is set before each lookup,
    // it then holds the ID that returned null.
    missingId: {
      id = R.id.buttonGroup;
      RadioGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.hightButton;
      // The lookup's generic return is cast to TextRadioButton on assignment, so a view with this
      // ID of another type throws a ClassCastException, not the missing-ID error.
      TextRadioButton hightButton = ViewBindings.findChildViewById(rootView, id);
      if (hightButton == null) {
        break missingId;
      }

      id = R.id.lowButton;
      TextRadioButton lowButton = ViewBindings.findChildViewById(rootView, id);
      if (lowButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast is the last check.
      return new LowHighButtonViewBinding((ConstraintLayout) rootView, buttonGroup, hightButton,
          lowButton, name, planIcon);
    }
    // For example, if buttonGroup, hightButton and lowButton are found but name is not, the
    // message names the name ID and planIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
