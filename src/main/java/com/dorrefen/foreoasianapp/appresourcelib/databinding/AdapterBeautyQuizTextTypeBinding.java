/*
 * Gives typed access to the views of the adapter_beauty_quiz_text_type layout, whose
 * ConstraintLayout root also serves as optionRoot. The inflate overloads build the tree and pass
 * it to bind. bind finds optionNo and optionText by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class AdapterBeautyQuizTextTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionNo;

  @NonNull
  public final ConstraintLayout optionRoot;

  @NonNull
  public final TextView optionText;

  /**
   * bind passes the same object as rootView and optionRoot, so getRoot and optionRoot refer to one
   * view.
   */
  private AdapterBeautyQuizTextTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionNo, @NonNull ConstraintLayout optionRoot,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionNo = optionNo;
    this.optionRoot = optionRoot;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBeautyQuizTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view afterwards only on request; requesting attachment
   * with a null parent fails at addView.
   */
  @NonNull
  public static AdapterBeautyQuizTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_beauty_quiz_text_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBeautyQuizTextTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.optionNo;
      TextView optionNo = ViewBindings.findChildViewById(rootView, id);
      if (optionNo == null) {
        break missingId;
      }

      // Taken from the root itself, because ViewBindings.findChildViewById searches only below the
      // view it is given. A root that is not a ConstraintLayout throws ClassCastException here,
      // before optionText is checked.
      ConstraintLayout optionRoot = (ConstraintLayout) rootView;

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      return new AdapterBeautyQuizTextTypeBinding((ConstraintLayout) rootView, optionNo,
          optionRoot, optionText);
    }
    // Only optionNo or optionText can be reported here, because the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
