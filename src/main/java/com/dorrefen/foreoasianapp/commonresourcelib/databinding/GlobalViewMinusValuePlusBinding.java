/*
 * Binds the global_view_minus_value_plus layout to four typed children. inflate creates the tree
 * and bind finds the children by id, in a fixed order. bind uses the same four ids and types as
 * GlobalViewHmlGearsValuePlusBinding and GlobalViewUfoAutoOffTimeBinding. Because it checks only
 * ids and root type, it accepts any ConstraintLayout root that has those four ids, whichever
 * layout it came from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalViewMinusValuePlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewActionMinus;

  @NonNull
  public final ImageView viewActionPlus;

  /**
   * Plain View: bind requires no subtype for view_size.
   */
  @NonNull
  public final View viewSize;

  @NonNull
  public final AppCompatTextView viewTextValue;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private GlobalViewMinusValuePlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewActionMinus, @NonNull ImageView viewActionPlus, @NonNull View viewSize,
      @NonNull AppCompatTextView viewTextValue) {
    this.rootView = rootView;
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
  public static GlobalViewMinusValuePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalViewMinusValuePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching, if asked,
    // happens below.
    View root = inflater.inflate(R.layout.global_view_minus_value_plus, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalViewMinusValuePlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run minus, plus, size, then text value. The first null leaves id on that view's id.
    // For example, a missing view_size reports view_size even if view_text_value is also missing.
    missingId: {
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
      View viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      id = R.id.view_text_value;
      AppCompatTextView viewTextValue = ViewBindings.findChildViewById(rootView, id);
      if (viewTextValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast is only reached after all lookups succeed, and a root of another
      // type fails with ClassCastException.
      return new GlobalViewMinusValuePlusBinding((ConstraintLayout) rootView, viewActionMinus,
          viewActionPlus, viewSize, viewTextValue);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
