/*
 * Inflates the device_pattern_selection_sheet layout and binds its root LinearLayout to five child
 * views: a LinearLayout, a NestedScrollView, an AppCompatTextView, an ImageView and a TextView.
 * Either inflate overload creates the tree, and bind then resolves each child by id in a set
 * order. The private constructor runs only after all five are found. A binding therefore never
 * holds a null view, and a layout that lacks any id fails with a NullPointerException naming that
 * id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DevicePatternSelectionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * choiceList is typed as LinearLayout, so the view with this id in the layout must be a
   * LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout choiceList;

  @NonNull
  public final NestedScrollView choiceScroll;

  /**
   * confirmButton is typed as AppCompatTextView, the type the layout's view with that id must
   * have.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView sheetTitle;

  private DevicePatternSelectionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choiceList, @NonNull NestedScrollView choiceScroll,
      @NonNull AppCompatTextView confirmButton, @NonNull ImageView dragHandle,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.choiceList = choiceList;
    this.choiceScroll = choiceScroll;
    this.confirmButton = confirmButton;
    this.dragHandle = dragHandle;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePatternSelectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePatternSelectionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater read layout_ attributes against
    // it. The addView below needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.device_pattern_selection_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePatternSelectionSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always names the view whose search just failed.
    int id;
    // Searches run choiceList, choiceScroll, confirmButton, dragHandle, sheetTitle. If the first
    // three are found but dragHandle is missing, id holds R.id.dragHandle, sheetTitle is not
    // searched, and the thrown message names dragHandle.
    missingId: {
      id = R.id.choiceList;
      LinearLayout choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.choiceScroll;
      NestedScrollView choiceScroll = ViewBindings.findChildViewById(rootView, id);
      if (choiceScroll == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException even when all children resolved.
      return new DevicePatternSelectionSheetBinding((LinearLayout) rootView, choiceList,
          choiceScroll, confirmButton, dragHandle, sheetTitle);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
