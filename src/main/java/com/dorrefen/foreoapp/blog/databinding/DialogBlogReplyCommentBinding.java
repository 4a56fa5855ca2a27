/*
 * Binds the dialog_blog_reply_comment layout to typed fields. Under a ConstraintLayout root these
 * are an inner ConstraintLayout, a post-comment text action, a plain view and a comment EditText.
 * inflate builds the tree and calls bind. bind requires all four children and throws, naming the
 * first missing id, otherwise.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;

public final class DialogBlogReplyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constDialog;

  @NonNull
  public final AppCompatTextView viewActionPostComment;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final EditText viewInputComment;

  private DialogBlogReplyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constDialog, @NonNull AppCompatTextView viewActionPostComment,
      @NonNull View viewEmpty, @NonNull EditText viewInputComment) {
    this.rootView = rootView;
    this.constDialog = constDialog;
    this.viewActionPostComment = viewActionPostComment;
    this.viewEmpty = viewEmpty;
    this.viewInputComment = viewInputComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlogReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlogReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; adding happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blog_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlogReplyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup's result type comes from the assignment. If the view at an id has a different
    // class, the assignment throws ClassCastException instead of breaking.
    missingId: {
      id = R.id.const_dialog;
      ConstraintLayout constDialog = ViewBindings.findChildViewById(rootView, id);
      if (constDialog == null) {
        break missingId;
      }

      id = R.id.view_action_post_comment;
      AppCompatTextView viewActionPostComment = ViewBindings.findChildViewById(rootView, id);
      if (viewActionPostComment == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Declared as a plain View, so a view of any class with this id satisfies the lookup.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_input_comment;
      EditText viewInputComment = ViewBindings.findChildViewById(rootView, id);
      if (viewInputComment == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, distinct from constDialog, which is found as a
      // child; another root type throws ClassCastException.
      return new DialogBlogReplyCommentBinding((ConstraintLayout) rootView, constDialog,
          viewActionPostComment, viewEmpty, viewInputComment);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
