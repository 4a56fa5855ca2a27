/*
 * Binds a mode layout with a LinearLayout root that holds a TitlebarSegmentWidget in ledPower and
 * a MinusPlusSegmentWidget in sonicPulse. The inflate overloads build the view tree and hand it to
 * bind. bind finds both children by id before creating the binding through the private
 * constructor, and throws with the missing id's name if either is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.MinusPlusSegmentWidget;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TitlebarSegmentWidget;

public final class TeethSmartControlModeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarSegmentWidget ledPower;

  @NonNull
  public final MinusPlusSegmentWidget sonicPulse;

  private TeethSmartControlModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarSegmentWidget ledPower, @NonNull MinusPlusSegmentWidget sonicPulse) {
    this.rootView = rootView;
    this.ledPower = ledPower;
    this.sonicPulse = sonicPulse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethSmartControlModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethSmartControlModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.teeth_smart_control_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethSmartControlModeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ledPower is checked before sonicPulse, so if both ids are missing the exception names
      // ledPower, and sonicPulse is never searched.
      id = R.id.ledPower;
      TitlebarSegmentWidget ledPower = ViewBindings.findChildViewById(rootView, id);
      if (ledPower == null) {
        break missingId;
      }

      id = R.id.sonicPulse;
      MinusPlusSegmentWidget sonicPulse = ViewBindings.findChildViewById(rootView, id);
      if (sonicPulse == null) {
        break missingId;
      }

      // Only reached when both children were found; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new TeethSmartControlModeFragmentBinding((LinearLayout) rootView, ledPower, sonicPulse
          );
    }
    // id still holds whichever lookup failed, and getResourceName turns it into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
