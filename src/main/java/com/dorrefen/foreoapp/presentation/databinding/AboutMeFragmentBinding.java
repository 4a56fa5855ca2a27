/*
 * Holds typed references to the views of the about_me_fragment profile form, so callers reach them
 * without repeated lookups. Both inflate methods end in bind. bind takes a view tree that is
 * already inflated, looks up each required child by ID and passes them all to the private
 * constructor. The root must be a ConstraintLayout, and any missing child makes bind throw, so a
 * finished binding holds no null view.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileSpinnerLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class AboutMeFragmentBinding implements ViewBinding {

    /**
     * This is the top of the inflated tree and is reached through getRoot; every public field is a
     * view found below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonChooseDateOfBirth;

    @NonNull
    public final TextView buttonSaveChanges;

    @NonNull
    public final EditText editTextFirstName;

    @NonNull
    public final EditText editTextLastName;

    @NonNull
    public final ImageView imageProfilePhoto;

    @NonNull
    public final ConstraintLayout layoutUserImage;

    @NonNull
    public final CardView photoCardview;

    @NonNull
    public final MyProfileSpinnerLayout spinnerCountry;

    @NonNull
    public final Spinner spinnerGender;

    @NonNull
    public final Spinner spinnerLanguage;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final GlobalToolbar toolbar;

    /**
     * The constructor is private, so each instance comes from bind, which has already checked
     * every argument against null.
     */
    private AboutMeFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonChooseDateOfBirth,
            @NonNull TextView buttonSaveChanges, @NonNull EditText editTextFirstName,
            @NonNull EditText editTextLastName, @NonNull ImageView imageProfilePhoto,
            @NonNull ConstraintLayout layoutUserImage, @NonNull CardView photoCardview,
            @NonNull MyProfileSpinnerLayout spinnerCountry, @NonNull Spinner spinnerGender,
            @NonNull Spinner spinnerLanguage, @NonNull TextView textEmail,
            @NonNull GlobalToolbar toolbar) {
        this.rootView = rootView;
        this.buttonChooseDateOfBirth = buttonChooseDateOfBirth;
        this.buttonSaveChanges = buttonSaveChanges;
        this.editTextFirstName = editTextFirstName;
        this.editTextLastName = editTextLastName;
        this.imageProfilePhoto = imageProfilePhoto;
        this.layoutUserImage = layoutUserImage;
        this.photoCardview = photoCardview;
        this.spinnerCountry = spinnerCountry;
        this.spinnerGender = spinnerGender;
        this.spinnerLanguage = spinnerLanguage;
        this.textEmail = textEmail;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false even when a parent is given. The parent is
        // used only to build the root's layout params, and attaching happens through the explicit
        // addView below. bind then runs on the same root either way.
        View root = inflater.inflate(R.layout.about_me_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutMeFragmentBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. When a break leaves the block, it
        // therefore names the view that was not found.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the constructor call and
        // falls through to the error path after the block. The lookups run in a fixed order and
        // stop at the first miss, so only one missing ID is ever reported.
        missingId:
        {
            id = R.id.button_choose_date_of_birth;
            // findChildViewById searches the views below rootView, and the local variable's type
            // decides what the result is cast to.
            AppCompatButton buttonChooseDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (buttonChooseDateOfBirth == null) {
                break missingId;
            }

            id = R.id.button_save_changes;
            TextView buttonSaveChanges = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveChanges == null) {
                break missingId;
            }

            id = R.id.edit_text_first_name;
            EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
            if (editTextFirstName == null) {
                break missingId;
            }

            id = R.id.edit_text_last_name;
            EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
            if (editTextLastName == null) {
                break missingId;
            }

            id = R.id.image_profile_photo;
            ImageView imageProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageProfilePhoto == null) {
                break missingId;
            }

            id = R.id.layout_user_image;
            ConstraintLayout layoutUserImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserImage == null) {
                break missingId;
            }

            id = R.id.photo_cardview;
            CardView photoCardview = ViewBindings.findChildViewById(rootView, id);
            if (photoCardview == null) {
                break missingId;
            }

            id = R.id.spinner_country;
            // The lookup matches on ID only. The assignment to MyProfileSpinnerLayout is what
            // requires that class in the layout.
            MyProfileSpinnerLayout spinnerCountry = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCountry == null) {
                break missingId;
            }

            id = R.id.spinner_gender;
            Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGender == null) {
                break missingId;
            }

            id = R.id.spinner_language;
            Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLanguage == null) {
                break missingId;
            }

            id = R.id.text_email;
            TextView textEmail = ViewBindings.findChildViewById(rootView, id);
            if (textEmail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups succeed. The cast requires the
            // layout's root element to be a ConstraintLayout, or a ClassCastException follows.
            return new AboutMeFragmentBinding((ConstraintLayout) rootView, buttonChooseDateOfBirth,
                    buttonSaveChanges, editTextFirstName, editTextLastName, imageProfilePhoto,
                    layoutUserImage, photoCardview, spinnerCountry, spinnerGender, spinnerLanguage,
                    textEmail, toolbar);
        }
        // getResourceName turns the numeric ID into its full package:id/name form, so the
        // exception message names the missing view in readable text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
