/*
 * Binds the coupon_redeemed_rating_template2 layout, whose FrameLayout root holds seven required
 * children, including a close image, rating bar, edit text and submit button. The one-argument
 * inflate delegates to the three-argument overload, which inflates detached, optionally adds the
 * root to the parent, then calls bind. bind looks up each id in order and either constructs the
 * instance or throws, naming the first missing id. All fields are final, so they keep the views
 * found at bind time.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.willy.ratingbar.BaseRatingBar;

public final class CouponRedeemedRatingTemplate2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayoutCompat dialogRoot;

  @NonNull
  public final AppCompatEditText viewEditText;

  @NonNull
  public final BaseRatingBar viewRatingBar;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private constructor; only bind calls it, after each argument has passed its null check.
   */
  private CouponRedeemedRatingTemplate2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonSubmit, @NonNull AppCompatImageView closeButton,
      @NonNull LinearLayoutCompat dialogRoot, @NonNull AppCompatEditText viewEditText,
      @NonNull BaseRatingBar viewRatingBar, @NonNull TextView viewSubtitle,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.closeButton = closeButton;
    this.dialogRoot = dialogRoot;
    this.viewEditText = viewEditText;
    this.viewRatingBar = viewRatingBar;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRedeemedRatingTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is standalone, and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRedeemedRatingTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.coupon_redeemed_rating_template2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRedeemedRatingTemplate2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // Any break jumps past the return to the failure code, where id holds the last value assigned,
    // which is the view that was not found.
    missingId: {
      id = R.id.buttonSubmit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // Example: when closeButton is absent, buttonSubmit is found first and id becomes
      // R.id.closeButton. The break then fires, and dialogRoot and the rest are never searched.
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogRoot;
      LinearLayoutCompat dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.viewEditText;
      AppCompatEditText viewEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewEditText == null) {
        break missingId;
      }

      id = R.id.viewRatingBar;
      BaseRatingBar viewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingBar == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all seven children are found; a root of a
      // different type throws ClassCastException here.
      return new CouponRedeemedRatingTemplate2Binding((FrameLayout) rootView, buttonSubmit,
          closeButton, dialogRoot, viewEditText, viewRatingBar, viewSubtitle, viewTitle);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
