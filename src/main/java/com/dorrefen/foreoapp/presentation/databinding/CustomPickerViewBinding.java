/*
 * Binds the custom_picker_view layout: a FrameLayout root that holds a content LinearLayout, a
 * SimplePickerView and cancel and submit text views. inflate produces the tree and passes the root
 * to bind, which resolves the four children by id in order. Only when all four are found does bind
 * fill the private constructor; otherwise it throws, naming the missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.presentation.customview.pickview.SimplePickerView;

public final class CustomPickerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * The field's id is recycler_view_data_list, but the lookup result is cast to SimplePickerView,
   * so a view of another class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final SimplePickerView recyclerViewDataList;

  /**
   * This is the root itself, the same object as rootView.
   */
  @NonNull
  public final FrameLayout viewGroupBg;

  @NonNull
  public final LinearLayout viewGroupContent;

  private CustomPickerViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSubmit,
      @NonNull SimplePickerView recyclerViewDataList, @NonNull FrameLayout viewGroupBg,
      @NonNull LinearLayout viewGroupContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.recyclerViewDataList = recyclerViewDataList;
    this.viewGroupBg = viewGroupBg;
    this.viewGroupContent = viewGroupContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and the inflated view itself, not parent, is what
    // goes on to bind.
    View root = inflater.inflate(R.layout.custom_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_view_data_list;
      SimplePickerView recyclerViewDataList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDataList == null) {
        break missingId;
      }

      // The root stands in for viewGroupBg with no lookup, so this step cannot trigger the
      // missing-id path.
      FrameLayout viewGroupBg = (FrameLayout) rootView;

      id = R.id.view_group_content;
      LinearLayout viewGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupContent == null) {
        break missingId;
      }

      return new CustomPickerViewBinding((FrameLayout) rootView, btnCancel, btnSubmit,
          recyclerViewDataList, viewGroupBg, viewGroupContent);
    }
    // If btnSubmit is absent, btnCancel has already been found, id holds R.id.btnSubmit, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
