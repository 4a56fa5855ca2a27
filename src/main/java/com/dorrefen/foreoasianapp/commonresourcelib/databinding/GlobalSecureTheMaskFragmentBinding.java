/*
 * Gives typed access to a ConstraintLayout screen with a ProgressButton, a PlayerView, a
 * GlobalToolbar and a title TextView. inflate loads the layout and hands the root to bind. bind
 * looks up the four children in order and throws a NullPointerException naming the first missing
 * id. viewGroupRoot is not a child: it is the root itself, so rootView and viewGroupRoot reference
 * the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton;
import com.google.android.exoplayer2.ui.PlayerView;

public final class GlobalSecureTheMaskFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buttonStartTreatment;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Holds the same object as rootView (see bind), exposed publicly while rootView is reachable
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout viewGroupRoot;

  @NonNull
  public final TextView viewTextTitle;

  private GlobalSecureTheMaskFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buttonStartTreatment, @NonNull PlayerView playerView,
      @NonNull GlobalToolbar toolbar, @NonNull ConstraintLayout viewGroupRoot,
      @NonNull TextView viewTextTitle) {
    this.rootView = rootView;
    this.buttonStartTreatment = buttonStartTreatment;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.viewGroupRoot = viewGroupRoot;
    this.viewTextTitle = viewTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSecureTheMaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSecureTheMaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.global_secure_the_mask_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSecureTheMaskFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button_start_treatment;
      ProgressButton buttonStartTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTreatment == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so it can never be missing and id is left
      // unchanged. The later title lookup still reports correctly because id is reassigned just
      // before it.
      ConstraintLayout viewGroupRoot = (ConstraintLayout) rootView;

      id = R.id.view_text_title;
      TextView viewTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTitle == null) {
        break missingId;
      }

      // The root is cast twice; both resulting fields point at one ConstraintLayout. Either cast
      // fails if the root is another type.
      return new GlobalSecureTheMaskFragmentBinding((ConstraintLayout) rootView,
          buttonStartTreatment, playerView, toolbar, viewGroupRoot, viewTextTitle);
    }
    // Example: if player_view is absent, the button is found, id holds player_view, and the
    // toolbar and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
