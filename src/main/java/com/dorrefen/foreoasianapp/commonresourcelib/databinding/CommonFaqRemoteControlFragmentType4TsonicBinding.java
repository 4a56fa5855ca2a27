/*
 * Binds the type-4 tsonic card of the remote-control FAQ layout, giving typed access to its two
 * icons, title, container, switch row, checkbox and slider. inflate builds the view tree from the
 * layout resource and passes the root to bind. bind finds all seven children in a set order and
 * only then casts the root to CardView for the private constructor. A missing child ends binding
 * with an exception naming it, so an instance exists only when every field is non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue;

public final class CommonFaqRemoteControlFragmentType4TsonicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType4;

  @NonNull
  public final ImageView iconType4;

  @NonNull
  public final LinearLayout llTsonic;

  @NonNull
  public final RelativeLayout rlSwitchTsonic;

  @NonNull
  public final SliderBottomNumberValue slideTsonic;

  @NonNull
  public final CheckBox switchTsonic;

  @NonNull
  public final TextView tvTypeTitle4;

  private CommonFaqRemoteControlFragmentType4TsonicBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType4, @NonNull ImageView iconType4,
      @NonNull LinearLayout llTsonic, @NonNull RelativeLayout rlSwitchTsonic,
      @NonNull SliderBottomNumberValue slideTsonic, @NonNull CheckBox switchTsonic,
      @NonNull TextView tvTypeTitle4) {
    this.rootView = rootView;
    this.iconTitleType4 = iconTitleType4;
    this.iconType4 = iconType4;
    this.llTsonic = llTsonic;
    this.rlSwitchTsonic = rlSwitchTsonic;
    this.slideTsonic = slideTsonic;
    this.switchTsonic = switchTsonic;
    this.tvTypeTitle4 = tvTypeTitle4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType4TsonicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType4TsonicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Adding the root to it happens just
    // below, only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_faq_remote_control_fragment_type_4_tsonic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType4TsonicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null from any lookup jumps past the return to the throw, with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.icon_title_type_4;
      ImageView iconTitleType4 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType4 == null) {
        break missingId;
      }

      id = R.id.icon_type_4;
      ImageView iconType4 = ViewBindings.findChildViewById(rootView, id);
      if (iconType4 == null) {
        break missingId;
      }

      id = R.id.ll_tsonic;
      LinearLayout llTsonic = ViewBindings.findChildViewById(rootView, id);
      if (llTsonic == null) {
        break missingId;
      }

      id = R.id.rl_switch_tsonic;
      RelativeLayout rlSwitchTsonic = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchTsonic == null) {
        break missingId;
      }

      id = R.id.slide_tsonic;
      SliderBottomNumberValue slideTsonic = ViewBindings.findChildViewById(rootView, id);
      if (slideTsonic == null) {
        break missingId;
      }

      id = R.id.switch_tsonic;
      CheckBox switchTsonic = ViewBindings.findChildViewById(rootView, id);
      if (switchTsonic == null) {
        break missingId;
      }

      id = R.id.tv_type_title_4;
      TextView tvTypeTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle4 == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven lookups succeed. A missing child is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new CommonFaqRemoteControlFragmentType4TsonicBinding((CardView) rootView, iconTitleType4,
          iconType4, llTsonic, rlSwitchTsonic, slideTsonic, switchTsonic, tvTypeTitle4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
