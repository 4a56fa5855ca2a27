/*
 * Binds barcode_recognition_failed_dialog, a ConstraintLayout with ten required children: a
 * SerialNumberBarcodeImageLayout, two plain Views, two nested ConstraintLayouts, two ImageViews
 * and three TextViews. inflate builds the tree, and bind resolves the children in the same order
 * as the fields and the constructor parameters. Any absent child aborts construction with a
 * NullPointerException naming it, so code using the binding can read every field without null
 * checks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout;

public final class BarcodeRecognitionFailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SerialNumberBarcodeImageLayout barcodeImageLayout;

  /**
   * Declared as a plain View, so only View methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View barcodeRect;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView findBarcodeDesc;

  /**
   * Also a plain View. The binding attaches no listeners, so any touch handling on it must be set
   * by callers.
   */
  @NonNull
  public final View touchOutside;

  @NonNull
  public final ImageView warningClose;

  @NonNull
  public final TextView warningDesc;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final ConstraintLayout warningLayout;

  @NonNull
  public final TextView warningTitle;

  /**
   * Takes ten views plus the root. The argument order must match the single call in bind, because
   * several parameters share a type and a swap would still compile.
   */
  private BarcodeRecognitionFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SerialNumberBarcodeImageLayout barcodeImageLayout, @NonNull View barcodeRect,
      @NonNull ConstraintLayout dialogLayout, @NonNull TextView findBarcodeDesc,
      @NonNull View touchOutside, @NonNull ImageView warningClose, @NonNull TextView warningDesc,
      @NonNull ImageView warningImage, @NonNull ConstraintLayout warningLayout,
      @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.barcodeImageLayout = barcodeImageLayout;
    this.barcodeRect = barcodeRect;
    this.dialogLayout = dialogLayout;
    this.findBarcodeDesc = findBarcodeDesc;
    this.touchOutside = touchOutside;
    this.warningClose = warningClose;
    this.warningDesc = warningDesc;
    this.warningImage = warningImage;
    this.warningLayout = warningLayout;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeRecognitionFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeRecognitionFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflation steps as the other bindings: false here, then a manual addView. That
    // call throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.barcode_recognition_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeRecognitionFailedDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Ten lookups run in field order; the first one that is null ends the block and is the only
    // one reported.
    missingId: {
      id = R.id.barcodeImageLayout;
      // findChildViewById returns a view of the inferred type. A view with this id but another
      // class therefore fails with ClassCastException at the assignment instead of coming back
      // null.
      SerialNumberBarcodeImageLayout barcodeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageLayout == null) {
        break missingId;
      }

      id = R.id.barcodeRect;
      View barcodeRect = ViewBindings.findChildViewById(rootView, id);
      if (barcodeRect == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.findBarcodeDesc;
      TextView findBarcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (findBarcodeDesc == null) {
        break missingId;
      }

      id = R.id.touchOutside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.warningClose;
      ImageView warningClose = ViewBindings.findChildViewById(rootView, id);
      if (warningClose == null) {
        break missingId;
      }

      id = R.id.warningDesc;
      TextView warningDesc = ViewBindings.findChildViewById(rootView, id);
      if (warningDesc == null) {
        break missingId;
      }

      id = R.id.warningImage;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // Reached only when all ten views are non-null. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new BarcodeRecognitionFailedDialogBinding((ConstraintLayout) rootView,
          barcodeImageLayout, barcodeRect, dialogLayout, findBarcodeDesc, touchOutside,
          warningClose, warningDesc, warningImage, warningLayout, warningTitle);
    }
    // For example, if warningDesc and warningTitle are both absent, id is R.id.warningDesc here,
    // since warningTitle was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
