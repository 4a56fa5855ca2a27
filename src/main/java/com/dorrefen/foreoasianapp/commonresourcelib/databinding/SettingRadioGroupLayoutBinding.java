/*
 * Binds the required children of the setting_radio_group_layout layout, whose root is a CardView,
 * to typed fields. The inflate overloads create the tree and forward its root to bind. bind looks
 * up each ID in order and either returns a full binding or throws naming the first missing one.
 * The root is exposed twice, through getRoot and the cardView field, both referring to the same
 * CardView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;

public final class SettingRadioGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * basicButton and proButton use the custom DynamicColorRadioButton type, so the layout must
   * declare that exact class under these IDs or the typed lookups fail.
   */
  @NonNull
  public final DynamicColorRadioButton basicButton;

  @NonNull
  public final RadioGroup buttonGroup;

  /**
   * Filled in bind by casting the root, not by an ID search; it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView introIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final DynamicColorRadioButton proButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryNow;

  @NonNull
  public final AppCompatTextView whatIsPro;

  private SettingRadioGroupLayoutBinding(@NonNull CardView rootView,
      @NonNull DynamicColorRadioButton basicButton, @NonNull RadioGroup buttonGroup,
      @NonNull CardView cardView, @NonNull ImageView icon, @NonNull ImageView introIcon,
      @NonNull TextView name, @NonNull DynamicColorRadioButton proButton, @NonNull TextView title,
      @NonNull TextView tryNow, @NonNull AppCompatTextView whatIsPro) {
    this.rootView = rootView;
    this.basicButton = basicButton;
    this.buttonGroup = buttonGroup;
    this.cardView = cardView;
    this.icon = icon;
    this.introIcon = introIcon;
    this.name = name;
    this.proButton = proButton;
    this.title = title;
    this.tryNow = tryNow;
    this.whatIsPro = whatIsPro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time so the root is added at most once, by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_radio_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRadioGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. For example, a layout
    // lacking buttonGroup exits after basicButton succeeds, with id equal to R.id.buttonGroup.
    missingId: {
      id = R.id.basicButton;
      DynamicColorRadioButton basicButton = ViewBindings.findChildViewById(rootView, id);
      if (basicButton == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      RadioGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      // Cast directly from the root instead of being looked up, so it is never the reported
      // missing view. A non-CardView root throws ClassCastException here, before the remaining
      // lookups run.
      CardView cardView = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.introIcon;
      ImageView introIcon = ViewBindings.findChildViewById(rootView, id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.proButton;
      DynamicColorRadioButton proButton = ViewBindings.findChildViewById(rootView, id);
      if (proButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryNow;
      TextView tryNow = ViewBindings.findChildViewById(rootView, id);
      if (tryNow == null) {
        break missingId;
      }

      id = R.id.whatIsPro;
      AppCompatTextView whatIsPro = ViewBindings.findChildViewById(rootView, id);
      if (whatIsPro == null) {
        break missingId;
      }

      // Reached only when every ID lookup has succeeded. The root is cast again to CardView,
      // giving the same object already held in cardView.
      return new SettingRadioGroupLayoutBinding((CardView) rootView, basicButton, buttonGroup,
          cardView, icon, introIcon, name, proButton, title, tryNow, whatIsPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the failing ID to its resource name so the exception names the view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
