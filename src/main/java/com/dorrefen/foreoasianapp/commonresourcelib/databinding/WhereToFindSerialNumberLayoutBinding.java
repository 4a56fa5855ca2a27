/*
 * Binds the where_to_find_serial_number_layout layout, a ConstraintLayout root with five required
 * children: a SerialNumberBarcodeImageLayout, a plain View barcodeRect, an
 * InputSerialNumberLayout, a LinearLayout orLayout and a TextView. It uses several of the same IDs
 * as the serial-number dialog binding (barcodeImageLayout, input_serial_number_layout,
 * where_to_find_description_view), but each binding searches only its own root. inflate hands the
 * inflated tree to bind, which resolves children by ID and throws a NullPointerException on the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.InputSerialNumberLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout;

public final class WhereToFindSerialNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SerialNumberBarcodeImageLayout barcodeImageLayout;

  /**
   * barcodeRect is kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View barcodeRect;

  @NonNull
  public final InputSerialNumberLayout inputSerialNumberLayout;

  /**
   * Found by R.id.or_layout; the field name is the camelCase form of that ID.
   */
  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final TextView whereToFindDescriptionView;

  private WhereToFindSerialNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SerialNumberBarcodeImageLayout barcodeImageLayout, @NonNull View barcodeRect,
      @NonNull InputSerialNumberLayout inputSerialNumberLayout, @NonNull LinearLayout orLayout,
      @NonNull TextView whereToFindDescriptionView) {
    this.rootView = rootView;
    this.barcodeImageLayout = barcodeImageLayout;
    this.barcodeRect = barcodeRect;
    this.inputSerialNumberLayout = inputSerialNumberLayout;
    this.orLayout = orLayout;
    this.whereToFindDescriptionView = whereToFindDescriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhereToFindSerialNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhereToFindSerialNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the layout itself; the optional addView below keeps root as the
    // layout's top view for bind.
    View root = inflater.inflate(R.layout.where_to_find_serial_number_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhereToFindSerialNumberLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order, and each writes id first, so a break leaves id at the
    // failing view. Example: if barcodeImageLayout and barcodeRect are found but
    // input_serial_number_layout is absent, the message names input_serial_number_layout and
    // or_layout is never searched.
    missingId: {
      id = R.id.barcodeImageLayout;
      SerialNumberBarcodeImageLayout barcodeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageLayout == null) {
        break missingId;
      }

      id = R.id.barcodeRect;
      View barcodeRect = ViewBindings.findChildViewById(rootView, id);
      if (barcodeRect == null) {
        break missingId;
      }

      id = R.id.input_serial_number_layout;
      InputSerialNumberLayout inputSerialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputSerialNumberLayout == null) {
        break missingId;
      }

      id = R.id.or_layout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.where_to_find_description_view;
      TextView whereToFindDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (whereToFindDescriptionView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root element; any other type throws
      // ClassCastException here.
      return new WhereToFindSerialNumberLayoutBinding((ConstraintLayout) rootView,
          barcodeImageLayout, barcodeRect, inputSerialNumberLayout, orLayout,
          whereToFindDescriptionView);
    }
    // getResourceName turns the int ID into a readable package:type/name string, so the failure
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
