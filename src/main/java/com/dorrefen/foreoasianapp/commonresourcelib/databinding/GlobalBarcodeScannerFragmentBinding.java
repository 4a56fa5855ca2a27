/*
 * Holds typed references to the views of the global_barcode_scanner_fragment layout, so callers
 * can reach them without doing their own ID lookups. Either inflate overload inflates the layout
 * and passes the new root to bind. bind finds ten required views by ID in a fixed order and builds
 * an instance only if every one is present. The root must be a ConstraintLayout, and each public
 * field is set once in the private constructor, so a built binding never holds a missing view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.ResisterWithBluetoothLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.WhereToFindSerialNumberLayout;

/**
 * Instances come only from bind, because the constructor is private; the fields are final and are
 * not reassigned afterwards.
 */
public final class GlobalBarcodeScannerFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same view
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barcodeBackgroundLayout;

  @NonNull
  public final View bottomBackgroundView;

  @NonNull
  public final TextView registerDescriptionView;

  @NonNull
  public final TextView registerTitleView;

  /**
   * This custom layout type is matched by ID like the plain views. A view with this ID but of
   * another class fails with a ClassCastException at the assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public final ResisterWithBluetoothLayout resisterWithBluetoothLayout;

  @NonNull
  public final FrameLayout scankitLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final View topBackgroundView;

  @NonNull
  public final TextView whereToFindSerialNumberHintView;

  @NonNull
  public final WhereToFindSerialNumberLayout whereToFindSerialNumberLayout;

  private GlobalBarcodeScannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barcodeBackgroundLayout, @NonNull View bottomBackgroundView,
      @NonNull TextView registerDescriptionView, @NonNull TextView registerTitleView,
      @NonNull ResisterWithBluetoothLayout resisterWithBluetoothLayout,
      @NonNull FrameLayout scankitLayout, @NonNull GlobalToolbar toolbar,
      @NonNull View topBackgroundView, @NonNull TextView whereToFindSerialNumberHintView,
      @NonNull WhereToFindSerialNumberLayout whereToFindSerialNumberLayout) {
    this.rootView = rootView;
    this.barcodeBackgroundLayout = barcodeBackgroundLayout;
    this.bottomBackgroundView = bottomBackgroundView;
    this.registerDescriptionView = registerDescriptionView;
    this.registerTitleView = registerTitleView;
    this.resisterWithBluetoothLayout = resisterWithBluetoothLayout;
    this.scankitLayout = scankitLayout;
    this.toolbar = toolbar;
    this.topBackgroundView = topBackgroundView;
    this.whereToFindSerialNumberHintView = whereToFindSerialNumberHintView;
    this.whereToFindSerialNumberLayout = whereToFindSerialNumberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBarcodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBarcodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams for the root.
    // Passing false keeps the returned view the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.global_barcode_scanner_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBarcodeScannerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before it searches. When a check breaks out of this labeled block, id
    // still names the view that was not found, and only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.barcode_background_layout;
      LinearLayout barcodeBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.bottom_background_view;
      View bottomBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackgroundView == null) {
        break missingId;
      }

      id = R.id.register_description_view;
      TextView registerDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (registerDescriptionView == null) {
        break missingId;
      }

      id = R.id.register_title_view;
      TextView registerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (registerTitleView == null) {
        break missingId;
      }

      id = R.id.resister_with_bluetooth_layout;
      ResisterWithBluetoothLayout resisterWithBluetoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (resisterWithBluetoothLayout == null) {
        break missingId;
      }

      id = R.id.scankit_layout;
      FrameLayout scankitLayout = ViewBindings.findChildViewById(rootView, id);
      if (scankitLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_background_view;
      View topBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundView == null) {
        break missingId;
      }

      id = R.id.where_to_find_serial_number_hint_view;
      TextView whereToFindSerialNumberHintView = ViewBindings.findChildViewById(rootView, id);
      if (whereToFindSerialNumberHintView == null) {
        break missingId;
      }

      id = R.id.where_to_find_serial_number_layout;
      WhereToFindSerialNumberLayout whereToFindSerialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (whereToFindSerialNumberLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GlobalBarcodeScannerFragmentBinding((ConstraintLayout) rootView,
          barcodeBackgroundLayout, bottomBackgroundView, registerDescriptionView,
          registerTitleView, resisterWithBluetoothLayout, scankitLayout, toolbar,
          topBackgroundView, whereToFindSerialNumberHintView, whereToFindSerialNumberLayout);
    }
    // Turns the failing ID into its resource name. For example, if the first three lookups succeed
    // and the fourth fails, the message ends with something like <package>:id/register_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
