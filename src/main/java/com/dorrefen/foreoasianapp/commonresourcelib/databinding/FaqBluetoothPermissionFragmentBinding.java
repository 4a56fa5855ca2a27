/*
 * Holds typed references to the five child views of the faq_bluetooth_permission_fragment layout
 * and its ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds
 * each view by id, in field order, and either returns a fully filled instance or throws
 * NullPointerException naming the first id it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

@SuppressWarnings("javadoc")
public final class FaqBluetoothPermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOk;

  /**
   * A Guideline is a zero-size aid for positioning constraints and is never drawn, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final GlobalToolbar toolbar;

  private FaqBluetoothPermissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOk, @NonNull Guideline guidelineHorizontal,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.guidelineHorizontal = guidelineHorizontal;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBluetoothPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the caller must place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBluetoothPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root without
    // attaching it; a null parent is allowed here.
    View root = inflater.inflate(R.layout.faq_bluetooth_permission_fragment, parent, false);
    // addView is called on parent, so attachToParent true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBluetoothPermissionFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // For example, if button_ok is found but guideline_horizontal is not, the block is left with
    // id holding guideline_horizontal, and the last three views are never searched.
    missingId: {
      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FaqBluetoothPermissionFragmentBinding((ConstraintLayout) rootView, buttonOk,
          guidelineHorizontal, textViewMessage, textViewTitle, toolbar);
    }
    // The message gives the id's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
