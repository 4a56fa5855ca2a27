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

/**
 * Holds typed references to the views with ids in R.layout.plan_push_layout. pushRoot is the root
 * view itself, so every field is non-null once bind returns.
 */
public final class PlanPushLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView pushBg;

  @NonNull
  public final ConstraintLayout pushRoot;

  @NonNull
  public final TextView title;

  private PlanPushLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull ImageView pushBg, @NonNull ConstraintLayout pushRoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.pushBg = pushBg;
    this.pushRoot = pushRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em>
   * is true), or else simply an object that provides a set of LayoutParams values for root of
   * the returned hierarchy (if <em>attachToParent</em> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because an attaching inflate would return the parent. If the caller asks
    // to attach, the view is added afterwards, and a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.plan_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@link PlanPushLayoutBinding}.
   * @param rootView The view to bind. Cannot be {@code null}.
   * @return a new instance of {@link PlanPushLayoutBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if one or more views required by the {@code R.layout.plan_push_layout}
   * layout file are missing. If the simple (non-fully qualified) name of a missing view is
   * {@code _internalId}, then the internal ID of the missing view is unknown, and its name can only
   * be determined by using the fully qualified name of the view (e.g.,
   * {@code getResources().getResourceName()}).
   */
  @NonNull
  public static PlanPushLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view in this order.
    // Views after it are not checked.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pushBg;
      ImageView pushBg = ViewBindings.findChildViewById(rootView, id);
      if (pushBg == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id is not changed. So pushRoot is never reported
      // as missing. A root that is not a ConstraintLayout throws ClassCastException here, before
      // title is checked.
      ConstraintLayout pushRoot = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The repeated cast yields the same object as pushRoot, so rootView and pushRoot are
      // identical.
      return new PlanPushLayoutBinding((ConstraintLayout) rootView, description, icon, pushBg,
          pushRoot, title);
    }
    // Reports the missing view by its resource name. An id without a resource entry throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
