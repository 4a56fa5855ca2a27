/*
 * Binds the views of the faq_warning_fragment layout to typed fields so callers can reach them
 * without calling findViewById themselves. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by ID, wraps the included toolbar in its own
 * binding, and constructs the instance. If a child is missing, construction stops with an
 * exception that names that ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqWarningFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RelativeLayout imRl;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final LinearLayout tvRl;

  private FaqWarningFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeButton, @NonNull TextView hintTv, @NonNull RelativeLayout imRl,
      @NonNull CommonToolbarBinding toolbar, @NonNull LinearLayout tvRl) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.hintTv = hintTv;
    this.imRl = imRl;
    this.toolbar = toolbar;
    this.tvRl = tvRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqWarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout's root params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the parent still supplies
    // layout params and attaching is done by hand next. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.faq_warning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqWarningFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the first missing view. For example, if agree_button is found but hint_tv
    // is not, id holds R.id.hint_tv when control reaches the throw.
    missingId: {
      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.im_rl;
      RelativeLayout imRl = ViewBindings.findChildViewById(rootView, id);
      if (imRl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found first and only then handed to CommonToolbarBinding, so a missing
      // toolbar is reported under this layout's ID.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_rl;
      LinearLayout tvRl = ViewBindings.findChildViewById(rootView, id);
      if (tvRl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FaqWarningFragmentBinding((ConstraintLayout) rootView, agreeButton, hintTv, imRl,
          binding_toolbar, tvRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric ID into its resource name for the message, so the failure shows which view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
