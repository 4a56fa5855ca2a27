/*
 * Binds the alert_dialog layout, rooted at a ConstraintLayout, to eleven typed views: three
 * buttons, title and message texts, a divider, a progress bar, a scroll view, a frame for custom
 * content and two spacers. inflate creates the tree and passes it to bind. bind checks every child
 * by ID in a fixed order and either builds the binding or throws, naming the first ID that was
 * missing.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class AlertDialogBinding implements ViewBinding {

    /**
     * This is the root of the tree, returned by getRoot; each public field is a view found below
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView button3;

    /**
     * The field is typed as a plain View, so any view class can carry this ID in the layout.
     */
    @NonNull
    public final View line;

    /**
     * The message and the title are typed as AppCompatTextView, so the layout must use that class,
     * or a subclass, under these IDs.
     */
    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Space viewBottomSpace;

    /**
     * A FrameLayout under this ID gives callers a container to add their own views into.
     */
    @NonNull
    public final FrameLayout viewGroupCustomLayout;

    @NonNull
    public final Space viewTopSpace;

    /**
     * The constructor is private, so each instance comes from bind, with all eleven views already
     * checked against null.
     */
    private AlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button1,
            @NonNull TextView button2, @NonNull TextView button3, @NonNull View line,
            @NonNull AppCompatTextView message, @NonNull ProgressBar progressBar,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView title,
            @NonNull Space viewBottomSpace, @NonNull FrameLayout viewGroupCustomLayout,
            @NonNull Space viewTopSpace) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.line = line;
        this.message = message;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.title = title;
        this.viewBottomSpace = viewBottomSpace;
        this.viewGroupCustomLayout = viewGroupCustomLayout;
        this.viewTopSpace = viewTopSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching. The parent only builds the root's layout params,
        // and addView below attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogBinding bind(@NonNull View rootView) {
        // id keeps the ID of the current lookup, so after a break it holds the first ID that was
        // not found.
        int id;
        // A null lookup breaks out of this labeled block, which skips the constructor and reaches
        // the throw after the block.
        missingId: {
            id = R.id.button1;
            TextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            TextView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            TextView button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // This resource ID is in camelCase while the others are in snake_case. Renaming it in
            // the layout means changing this reference to match.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_bottom_space;
            Space viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomSpace == null) {
                break missingId;
            }

            id = R.id.view_group_custom_layout;
            FrameLayout viewGroupCustomLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupCustomLayout == null) {
                break missingId;
            }

            id = R.id.view_top_space;
            Space viewTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewTopSpace == null) {
                break missingId;
            }

            // This line is reached only when all eleven lookups succeed. The cast requires a
            // ConstraintLayout root, or a ClassCastException follows.
            return new AlertDialogBinding((ConstraintLayout) rootView, button1, button2, button3,
                    line, message, progressBar, scrollView, title, viewBottomSpace,
                    viewGroupCustomLayout, viewTopSpace);
        }
        // getResourceName gives the full package:id/name text for the missing ID, so the exception
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
