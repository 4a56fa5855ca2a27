/*
 * Binds the serial_number_barcode_image_layout tree, a ConstraintLayout root with three
 * ImageViews, to typed fields. inflate creates the tree, optionally attaches it, and calls bind,
 * which looks up the three images in numbered order and returns a binding only when all are found,
 * otherwise throwing with the first missing id's resource name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class SerialNumberBarcodeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image fields are set once by the private constructor to descendants of rootView
   * located by bind.
   */
  @NonNull
  public final ImageView barcodeImage1View;

  @NonNull
  public final ImageView barcodeImage2View;

  @NonNull
  public final ImageView barcodeImage3View;

  private SerialNumberBarcodeImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcodeImage1View, @NonNull ImageView barcodeImage2View,
      @NonNull ImageView barcodeImage3View) {
    this.rootView = rootView;
    this.barcodeImage1View = barcodeImage1View;
    this.barcodeImage2View = barcodeImage2View;
    this.barcodeImage3View = barcodeImage3View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialNumberBarcodeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialNumberBarcodeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so attaching is left to addView below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.serial_number_barcode_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialNumberBarcodeImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barcode_image1_view;
      ImageView barcodeImage1View = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage1View == null) {
        break missingId;
      }

      id = R.id.barcode_image2_view;
      ImageView barcodeImage2View = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage2View == null) {
        break missingId;
      }

      // If image1 and image2 are found but image3 is not, the block exits with id equal to
      // R.id.barcode_image3_view and the error names that view.
      id = R.id.barcode_image3_view;
      ImageView barcodeImage3View = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage3View == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new SerialNumberBarcodeImageLayoutBinding((ConstraintLayout) rootView,
          barcodeImage1View, barcodeImage2View, barcodeImage3View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
