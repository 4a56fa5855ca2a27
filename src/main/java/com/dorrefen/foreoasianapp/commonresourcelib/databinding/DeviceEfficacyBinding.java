/*
 * Binds the device_efficacy layout, whose root is a BubbleView holding a container with a title
 * and body text. The inflate overloads build the layout unattached and optionally add it to a
 * parent. bind treats the root itself as the bubble and looks up the container and the two text
 * children by id, throwing with the first absent id's name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DeviceEfficacyBinding implements ViewBinding {
  @NonNull
  private final BubbleView rootView;

  /**
   * The same object as rootView: bind casts the root and stores it in both fields rather than
   * searching for a child with a bubble id.
   */
  @NonNull
  public final BubbleView bubble;

  @NonNull
  public final TextView efficacyBody;

  @NonNull
  public final LinearLayout efficacyContainer;

  @NonNull
  public final TextView efficacyTitle;

  private DeviceEfficacyBinding(@NonNull BubbleView rootView, @NonNull BubbleView bubble,
      @NonNull TextView efficacyBody, @NonNull LinearLayout efficacyContainer,
      @NonNull TextView efficacyTitle) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.efficacyBody = efficacyBody;
    this.efficacyContainer = efficacyContainer;
    this.efficacyTitle = efficacyTitle;
  }

  @Override
  @NonNull
  public BubbleView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceEfficacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceEfficacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the BubbleView root itself, which bind needs because it casts
    // that view rather than a parent.
    View root = inflater.inflate(R.layout.device_efficacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceEfficacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a BubbleView fails here with a
      // ClassCastException even if every child exists; no id is checked for the bubble, so it is
      // never the id reported as missing.
      BubbleView bubble = (BubbleView) rootView;

      id = R.id.efficacyBody;
      TextView efficacyBody = ViewBindings.findChildViewById(rootView, id);
      if (efficacyBody == null) {
        break missingId;
      }

      id = R.id.efficacyContainer;
      LinearLayout efficacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (efficacyContainer == null) {
        break missingId;
      }

      id = R.id.efficacyTitle;
      TextView efficacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (efficacyTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside bubble, so getRoot and bubble return the same
      // view.
      return new DeviceEfficacyBinding((BubbleView) rootView, bubble, efficacyBody, efficacyContainer,
          efficacyTitle);
    }
    // The first failed lookup decides the message: a layout lacking both efficacyContainer and
    // efficacyTitle reports efficacyContainer only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
