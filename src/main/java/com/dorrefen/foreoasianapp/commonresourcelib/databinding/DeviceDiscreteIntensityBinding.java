/*
 * Binds the device_discrete_intensity layout, rooted in a ConstraintLayout, to a seek bar, start
 * and end labels, and a text for the value. The inflate overloads create the layout unattached and
 * optionally add it to a parent. bind then finds the four children by id and either returns the
 * binding or throws, naming the first id not found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DeviceDiscreteIntensityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endLabel;

  /**
   * A framework SeekBar, unlike the AppCompatSeekBar in the value-slider binding; the layout's
   * widget with this id must be a SeekBar or a subclass.
   */
  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView valueView;

  private DeviceDiscreteIntensityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endLabel, @NonNull SeekBar slider, @NonNull TextView startLabel,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.endLabel = endLabel;
    this.slider = slider;
    this.startLabel = startLabel;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDiscreteIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDiscreteIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the inflated root, not the parent, is returned and bound; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.device_discrete_intensity, parent, false);
    // With attachToParent true and a null parent, addView below throws a NullPointerException, so
    // a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDiscreteIntensityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.endLabel;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      // Lookup order is endLabel, slider, startLabel, valueView; when several are missing, the
      // earliest in this order is the one reported.
      id = R.id.slider;
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; another root
      // type fails here with a ClassCastException.
      return new DeviceDiscreteIntensityBinding((ConstraintLayout) rootView, endLabel, slider,
          startLabel, valueView);
    }
    // getResourceName gives the id's full resource name, so the message points at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
