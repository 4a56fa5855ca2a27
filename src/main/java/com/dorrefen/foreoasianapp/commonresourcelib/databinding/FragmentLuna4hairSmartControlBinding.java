/*
 * Binds the views of the Luna 4 hair smart control layout, whose root is a CoordinatorLayout. The
 * layout holds a camera preview, product and centre-line images, two minus/plus value controls for
 * LED and T-Sonic intensity, start and mirror buttons, description and pull-up texts, a scroll
 * view and a toolbar. The inflate overloads create the layout and hand its root to bind, which
 * resolves eleven children in a fixed order. Bind then returns one instance holding all of them,
 * or throws naming the first one absent. The root appears twice, as getRoot and as the public
 * rootView field, and both are the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonMinusPlusValueLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

import io.fotoapparat.view.CameraView;

public final class FragmentLuna4hairSmartControlBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView imageCenterLineView;

  @NonNull
  public final AppCompatImageView imageProductIconView;

  @NonNull
  public final CommonMinusPlusValueLayout ledIntensityMinusplus;

  @NonNull
  public final TextView mirrorButton;

  /**
   * Always the same instance as getRoot(); bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView textDescriptionView;

  @NonNull
  public final TextView textPullUpView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final CommonMinusPlusValueLayout tsonicIntensityMinusplus;

  private FragmentLuna4hairSmartControlBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CameraView cameraView, @NonNull ImageView imageCenterLineView,
      @NonNull AppCompatImageView imageProductIconView,
      @NonNull CommonMinusPlusValueLayout ledIntensityMinusplus, @NonNull TextView mirrorButton,
      @NonNull CoordinatorLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView startButton, @NonNull TextView textDescriptionView,
      @NonNull TextView textPullUpView, @NonNull GlobalToolbar toolbar,
      @NonNull CommonMinusPlusValueLayout tsonicIntensityMinusplus) {
    this.rootView_ = rootView_;
    this.cameraView = cameraView;
    this.imageCenterLineView = imageCenterLineView;
    this.imageProductIconView = imageProductIconView;
    this.ledIntensityMinusplus = ledIntensityMinusplus;
    this.mirrorButton = mirrorButton;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.startButton = startButton;
    this.textDescriptionView = textDescriptionView;
    this.textPullUpView = textPullUpView;
    this.toolbar = toolbar;
    this.tsonicIntensityMinusplus = tsonicIntensityMinusplus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentLuna4hairSmartControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuna4hairSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated CoordinatorLayout itself, not
    // the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_luna4hair_smart_control, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuna4hairSmartControlBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // On a missing view, break leaves the block with id set to the resource that failed. The only
    // way to finish the block normally is the return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.image_center_line_view;
      ImageView imageCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (imageCenterLineView == null) {
        break missingId;
      }

      id = R.id.image_product_icon_view;
      AppCompatImageView imageProductIconView = ViewBindings.findChildViewById(rootView, id);
      if (imageProductIconView == null) {
        break missingId;
      }

      id = R.id.led_intensity_minusplus;
      CommonMinusPlusValueLayout ledIntensityMinusplus = ViewBindings.findChildViewById(rootView, id);
      if (ledIntensityMinusplus == null) {
        break missingId;
      }

      id = R.id.mirror_button;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root is taken by casting it.
      // Since this comes after the first five lookups, a missing camera or mirror view is reported
      // before a non-CoordinatorLayout root would raise a ClassCastException.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.text_description_view;
      TextView textDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionView == null) {
        break missingId;
      }

      id = R.id.text_pull_up_view;
      TextView textPullUpView = ViewBindings.findChildViewById(rootView, id);
      if (textPullUpView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tsonic_intensity_minusplus;
      CommonMinusPlusValueLayout tsonicIntensityMinusplus = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIntensityMinusplus == null) {
        break missingId;
      }

      // The first argument fills the private rootView_ field, and the local rootView_ fills the
      // public rootView parameter. Both are the same cast root, so this crossed naming changes
      // nothing at run time.
      return new FragmentLuna4hairSmartControlBinding((CoordinatorLayout) rootView, cameraView,
          imageCenterLineView, imageProductIconView, ledIntensityMinusplus, mirrorButton,
          rootView_, scrollView, startButton, textDescriptionView, textPullUpView, toolbar,
          tsonicIntensityMinusplus);
    }
    // The id here is the last one tried, for example the scroll view's when every lookup before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
