/*
 * Binds the wake_up_repeat_adapter layout, whose ConstraintLayout root holds an ImageView
 * checkedView and a TextView weekView. inflate builds the view tree from the layout and passes it
 * to bind. bind fetches both children by ID before the private constructor stores them, and a
 * missing child stops binding with a NullPointerException naming its ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class WakeUpRepeatAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedView;

  @NonNull
  public final TextView weekView;

  private WakeUpRepeatAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedView, @NonNull TextView weekView) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WakeUpRepeatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WakeUpRepeatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.wake_up_repeat_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WakeUpRepeatAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // checkedView is looked up before weekView, so when both are missing the exception names
    // checkedView. Example: if checkedView is found and weekView is absent, id is left at
    // R.id.weekView for the message below.
    missingId: {
      id = R.id.checkedView;
      ImageView checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.weekView;
      TextView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      return new WakeUpRepeatAdapterBinding((ConstraintLayout) rootView, checkedView, weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
