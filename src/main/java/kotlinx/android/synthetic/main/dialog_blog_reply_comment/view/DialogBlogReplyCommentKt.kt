/*
 * Lets any View, such as an inflated dialog root, reach the same four reply-comment views by
 * passing itself to KaceViewUtils.findViewById as the root. Unlike the Activity and Fragment
 * variants, it needs no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.dialog_blog_reply_comment.view

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

public val View.view_empty
    get() = KaceViewUtils.findViewById(this, R.id.view_empty, View::class.java)

public val View.const_dialog
    get() = KaceViewUtils.findViewById(this, R.id.const_dialog, ConstraintLayout::class.java)

public val View.view_input_comment
    get() = KaceViewUtils.findViewById(this, R.id.view_input_comment, EditText::class.java)

public val View.view_action_post_comment
    get() = KaceViewUtils.findViewById(this, R.id.view_action_post_comment, AppCompatTextView::class.java)
