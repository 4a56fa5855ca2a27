/*
 * Gives typed access to the four named views of the adapter_beauty_quiz_input_type layout, rooted
 * at a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * optionInput, optionNo, optionRoot and optionText in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class AdapterBeautyQuizInputTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; optionRoot is a separate ConstraintLayout found beneath it, not this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText optionInput;

  @NonNull
  public final TextView optionNo;

  @NonNull
  public final ConstraintLayout optionRoot;

  @NonNull
  public final TextView optionText;

  /**
   * Private, so every instance comes from bind, and only after each lookup has returned non-null.
   */
  private AdapterBeautyQuizInputTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText optionInput, @NonNull TextView optionNo,
      @NonNull ConstraintLayout optionRoot, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionInput = optionInput;
    this.optionNo = optionNo;
    this.optionRoot = optionRoot;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBeautyQuizInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added afterwards only when
   * attachToParent is true; attachToParent true with a null parent therefore fails at addView.
   */
  @NonNull
  public static AdapterBeautyQuizInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_beauty_quiz_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBeautyQuizInputTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.optionInput;
      AppCompatEditText optionInput = ViewBindings.findChildViewById(rootView, id);
      if (optionInput == null) {
        break missingId;
      }

      id = R.id.optionNo;
      TextView optionNo = ViewBindings.findChildViewById(rootView, id);
      if (optionNo == null) {
        break missingId;
      }

      id = R.id.optionRoot;
      ConstraintLayout optionRoot = ViewBindings.findChildViewById(rootView, id);
      if (optionRoot == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all four lookups succeed, so a root of another type
      // surfaces as ClassCastException instead of the missing-view error.
      return new AdapterBeautyQuizInputTypeBinding((LinearLayout) rootView, optionInput, optionNo,
          optionRoot, optionText);
    }
    // Example: with optionNo absent, id still equals R.id.optionNo and the message ends with a
    // resource name like <package>:id/optionNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
