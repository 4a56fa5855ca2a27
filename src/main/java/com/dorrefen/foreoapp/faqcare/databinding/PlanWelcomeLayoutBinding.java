/*
 * Binds plan_welcome_layout, a ConstraintLayout root with a NoScrollWebView, an icon and a title,
 * to typed fields. inflate builds the tree and defers to bind. bind resolves the three children by
 * id and either returns an instance holding all of them or throws, naming the first one missing.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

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

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

public final class PlanWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NoScrollWebView, so the view with id descWebView must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final NoScrollWebView descWebView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private PlanWelcomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollWebView descWebView, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.descWebView = descWebView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView does it afterwards when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static PlanWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanWelcomeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order is descWebView, icon, title; if icon and title are both missing, the
    // message names icon.
    missingId: {
      id = R.id.descWebView;
      NoScrollWebView descWebView = ViewBindings.findChildViewById(rootView, id);
      if (descWebView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout for this cast to succeed.
      return new PlanWelcomeLayoutBinding((ConstraintLayout) rootView, descWebView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
