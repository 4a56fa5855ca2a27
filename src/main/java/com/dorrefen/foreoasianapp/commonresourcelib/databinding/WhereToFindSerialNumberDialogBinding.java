/*
 * Gives typed access to the where_to_find_serial_number_dialog layout, whose ConstraintLayout root
 * holds nine required children. They are a SerialNumberBarcodeImageLayout, an
 * InputSerialNumberLayout, a nested ConstraintLayout, an ImageView closeButton, a FrameLayout
 * loadingLayout, a LottieAnimationView loadingView, a View touchOutside and two TextViews. inflate
 * produces the tree from the layout resource and forwards it to bind, which resolves each child by
 * ID in a fixed order and builds the binding only when all are found. The binding holds no state
 * beyond these final references, and getRoot returns the outer ConstraintLayout, not dialogLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.InputSerialNumberLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout;

public final class WhereToFindSerialNumberDialogBinding implements ViewBinding {
  /**
   * The outermost view the layout inflates to; getRoot hands it out so callers can attach or show
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SerialNumberBarcodeImageLayout barcodeImageLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * A ConstraintLayout nested below rootView and found by R.id.dialog_layout; it is a different
   * view from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final InputSerialNumberLayout inputSerialNumberLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast; found by
   * R.id.touch_outside.
   */
  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView whereToFindDescriptionView;

  @NonNull
  public final TextView whereToFindTitleView;

  private WhereToFindSerialNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SerialNumberBarcodeImageLayout barcodeImageLayout, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout dialogLayout,
      @NonNull InputSerialNumberLayout inputSerialNumberLayout,
      @NonNull FrameLayout loadingLayout, @NonNull LottieAnimationView loadingView,
      @NonNull View touchOutside, @NonNull TextView whereToFindDescriptionView,
      @NonNull TextView whereToFindTitleView) {
    this.rootView = rootView;
    this.barcodeImageLayout = barcodeImageLayout;
    this.closeButton = closeButton;
    this.dialogLayout = dialogLayout;
    this.inputSerialNumberLayout = inputSerialNumberLayout;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.touchOutside = touchOutside;
    this.whereToFindDescriptionView = whereToFindDescriptionView;
    this.whereToFindTitleView = whereToFindTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhereToFindSerialNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the view detached, with no layout parameters taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhereToFindSerialNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view. With
    // true, inflate would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.where_to_find_serial_number_dialog, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhereToFindSerialNumberDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and only descendants of rootView are searched. Several resource
    // IDs are snake_case (dialog_layout, touch_outside) while the fields are camelCase, so
    // renaming an ID in the layout changes the R.id constant used here.
    missingId: {
      id = R.id.barcodeImageLayout;
      SerialNumberBarcodeImageLayout barcodeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.input_serial_number_layout;
      InputSerialNumberLayout inputSerialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputSerialNumberLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.where_to_find_description_view;
      TextView whereToFindDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (whereToFindDescriptionView == null) {
        break missingId;
      }

      id = R.id.where_to_find_title_view;
      TextView whereToFindTitleView = ViewBindings.findChildViewById(rootView, id);
      if (whereToFindTitleView == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new WhereToFindSerialNumberDialogBinding((ConstraintLayout) rootView,
          barcodeImageLayout, closeButton, dialogLayout, inputSerialNumberLayout, loadingLayout,
          loadingView, touchOutside, whereToFindDescriptionView, whereToFindTitleView);
    }
    // Example: if closeButton is found but dialog_layout is missing, id still holds
    // R.id.dialog_layout and getResourceName yields a name ending in id/dialog_layout, which is
    // appended to the message. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
