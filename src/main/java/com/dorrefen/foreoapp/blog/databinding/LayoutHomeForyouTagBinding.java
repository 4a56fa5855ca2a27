/*
 * Binds the single text child of a tag layout whose root is a RelativeLayout. inflate creates the
 * view tree and passes it to bind, which fails with a named error if the text child is absent.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;

public final class LayoutHomeForyouTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNameTag;

  private LayoutHomeForyouTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNameTag) {
    this.rootView = rootView;
    this.tvNameTag = tvNameTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeForyouTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeForyouTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned instead of the parent because attachToRoot is false. The parent is
    // still used for layout params, and it is added to the parent only when asked.
    View root = inflater.inflate(R.layout.layout_home_foryou_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeForyouTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only id this block can report is tv_name_tag.
    missingId: {
      id = R.id.tv_name_tag;
      TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout, or the cast throws even though the child was found.
      return new LayoutHomeForyouTagBinding((RelativeLayout) rootView, tvNameTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
