/*
 * Binds the controlkit_surface_card layout, which is inflated straight into a caller's parent, so
 * that parent becomes the binding's root. inflate adds the layout's views to the parent and then
 * hands the parent to bind. bind looks up the content container and the header bar by id and fails
 * at once, naming the id, when either one is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.SwitchHeader;

public final class ControlkitSurfaceCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final SwitchHeader headerBar;

  private ControlkitSurfaceCardBinding(@NonNull View rootView,
      @NonNull LinearLayout contentContainer, @NonNull SwitchHeader headerBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitSurfaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; this check makes a null parent fail with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the returned view is not
    // needed and parent itself is bound as root.
    inflater.inflate(R.layout.controlkit_surface_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlkitSurfaceCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.headerBar;
      SwitchHeader headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      return new ControlkitSurfaceCardBinding(rootView, contentContainer, headerBar);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so a missing header
    // bar yields "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
