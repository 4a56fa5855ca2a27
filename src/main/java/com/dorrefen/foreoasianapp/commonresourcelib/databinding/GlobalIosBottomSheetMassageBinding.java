/*
 * Binds the root of a bottom sheet layout holding a LinearLayout top section, a massage name text,
 * a start button text and a RecyclerView. inflate produces the root, and bind resolves the four
 * ids in a fixed order. The instance exists only once all four are found; otherwise the first
 * missing one is reported by resource name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalIosBottomSheetMassageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView massageNameText;

  @NonNull
  public final TextView massageStartButton;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private GlobalIosBottomSheetMassageBinding(@NonNull ConstraintLayout rootView,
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
  public static GlobalIosBottomSheetMassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalIosBottomSheetMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_ios_bottom_sheet_massage, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static GlobalIosBottomSheetMassageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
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
      TextView massageStartButton = ViewBindings.findChildViewById(rootView, id);
      if (massageStartButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed, or ClassCastException
      // is thrown.
      return new GlobalIosBottomSheetMassageBinding((ConstraintLayout) rootView, llTopContent,
          massageNameText, massageStartButton, recyclerView);
    }
    // If ll_top_content is present but massage_name_text is missing, id holds the id of
    // massage_name_text here, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
