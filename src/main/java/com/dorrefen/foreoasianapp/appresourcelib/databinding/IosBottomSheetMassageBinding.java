/*
 * Binds the ios_bottom_sheet_massage layout, a ConstraintLayout with a LinearLayout, two TextViews
 * and a RecyclerView. Both inflate overloads end in bind, which resolves ll_top_content,
 * massage_name_text, massage_start_button and recycler_view in that order. The binding is built
 * only when all four are found, and the first absent id is reported in a NullPointerException.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class IosBottomSheetMassageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView massageNameText;

  @NonNull
  public final TextView massageStartButton;

  @NonNull
  public final RecyclerView recyclerView;

  private IosBottomSheetMassageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTopContent, @NonNull TextView massageNameText,
      @NonNull TextView massageStartButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llTopContent = llTopContent;
    this.massageNameText = massageNameText;
    this.massageStartButton = massageStartButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosBottomSheetMassageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and without layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosBottomSheetMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ios_bottom_sheet_massage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosBottomSheetMassageBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, with id
    // still naming the missing view. For example, a layout lacking massage_start_button reports
    // that id, and recycler_view is never looked up.
    missingId: {
      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.massage_name_text;
      TextView massageNameText = ViewBindings.findChildViewById(rootView, id);
      if (massageNameText == null) {
        break missingId;
      }

      id = R.id.massage_start_button;
      // The lookup result is cast to TextView at this assignment, so a massage_start_button view
      // of another class throws ClassCastException.
      TextView massageStartButton = ViewBindings.findChildViewById(rootView, id);
      if (massageStartButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new IosBottomSheetMassageBinding((ConstraintLayout) rootView, llTopContent,
          massageNameText, massageStartButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
