/*
 * Exposes four views of the blog reply-comment dialog as properties on Activity and Fragment. Each
 * view has one private getter on AndroidExtensionsBase that calls findViewByIdCached with its id
 * and class. The public Activity and Fragment getters only cast the receiver and delegate to that
 * getter, so each view's lookup is written in one place.
 */
package kotlinx.android.synthetic.main.dialog_blog_reply_comment

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.view_empty
    get() = findViewByIdCached(this, R.id.view_empty, View::class.java)

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase.
 * Nothing checks this before the cast.
 */
public val Activity.view_empty
    get() = (this as AndroidExtensionsBase).view_empty

public val Fragment.view_empty
    get() = (this as AndroidExtensionsBase).view_empty

private inline val AndroidExtensionsBase.const_dialog
    get() = findViewByIdCached(this, R.id.const_dialog, ConstraintLayout::class.java)

public val Activity.const_dialog
    get() = (this as AndroidExtensionsBase).const_dialog

public val Fragment.const_dialog
    get() = (this as AndroidExtensionsBase).const_dialog

/**
 * Typed as EditText, so callers can read and set the comment text without casting.
 */
private inline val AndroidExtensionsBase.view_input_comment
    get() = findViewByIdCached(this, R.id.view_input_comment, EditText::class.java)

public val Activity.view_input_comment
    get() = (this as AndroidExtensionsBase).view_input_comment

public val Fragment.view_input_comment
    get() = (this as AndroidExtensionsBase).view_input_comment

private inline val AndroidExtensionsBase.view_action_post_comment
    get() = findViewByIdCached(this, R.id.view_action_post_comment, AppCompatTextView::class.java)

public val Activity.view_action_post_comment
    get() = (this as AndroidExtensionsBase).view_action_post_comment

public val Fragment.view_action_post_comment
    get() = (this as AndroidExtensionsBase).view_action_post_comment
