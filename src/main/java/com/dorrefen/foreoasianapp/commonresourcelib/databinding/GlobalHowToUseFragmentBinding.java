/*
 * Binds the global_how_to_use_fragment layout, giving typed access to a TextView named
 * gotItButton, a GlobalToolbar and a RecyclerView. inflate creates the layout and calls bind. bind
 * looks up the three views by id below the root and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalHowToUseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final RecyclerView viewListUseStep;

  /**
   * Only bind calls this, with all three views already checked non-null.
   */
  private GlobalHowToUseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gotItButton, @NonNull GlobalToolbar toolbar,
      @NonNull RecyclerView viewListUseStep) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.toolbar = toolbar;
    this.viewListUseStep = viewListUseStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalHowToUseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalHowToUseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.global_how_to_use_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalHowToUseFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run gotItButton, toolbar, then view_list_use_step. With toolbar and
    // view_list_use_step both absent, id is R.id.toolbar when the block is left, so toolbar is
    // named.
    missingId: {
      id = R.id.gotItButton;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_list_use_step;
      RecyclerView viewListUseStep = ViewBindings.findChildViewById(rootView, id);
      if (viewListUseStep == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new GlobalHowToUseFragmentBinding((ConstraintLayout) rootView, gotItButton, toolbar,
          viewListUseStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
