/*
 * Binds the dynamic_segment_group layout, exposing its ConstraintLayout root, a name text, a
 * segmentGroup LinearLayout and a tryNow text. inflate creates the tree and passes it to bind.
 * bind looks up the three children by id and builds the binding only when all of them exist;
 * otherwise it throws, naming the missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DynamicSegmentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * A LinearLayout container; this binding only holds the reference and adds nothing to it.
   */
  @NonNull
  public final LinearLayout segmentGroup;

  @NonNull
  public final TextView tryNow;

  private DynamicSegmentGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout segmentGroup, @NonNull TextView tryNow) {
    this.rootView = rootView;
    this.name = name;
    this.segmentGroup = segmentGroup;
    this.tryNow = tryNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSegmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSegmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. If
    // attachToParent is true, the view is then added once, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dynamic_segment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSegmentGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is name, segmentGroup, tryNow. id always holds the id currently being searched, so
    // when a result is null and the block is exited, id names the missing view.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.segmentGroup;
      LinearLayout segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.tryNow;
      TextView tryNow = ViewBindings.findChildViewById(rootView, id);
      if (tryNow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new DynamicSegmentGroupBinding((ConstraintLayout) rootView, name, segmentGroup,
          tryNow);
    }
    // Reached only through a break, so id is the first of the three ids whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
