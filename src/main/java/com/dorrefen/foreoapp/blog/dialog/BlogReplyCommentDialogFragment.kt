/*
 * Shows a bottom-anchored dialog with one text field for writing a reply comment. The hint names
 * the author being replied to. Text can be sent with the keyboard's send key or the post button,
 * and both paths require non-blank text. Each path then closes the keyboard, dismisses the dialog
 * and hands the raw text plus this fragment to the caller's callback. A text watcher enables the
 * post button and turns it blue only while the text is non-blank. Tapping the empty area closes
 * the dialog without sending.
 */
package com.dorrefen.foreoapp.blog.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.base.BlogBaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

/**
 * authorName only affects the input hint. submitComments receives the text exactly as typed,
 * untrimmed, together with this fragment.
 */
class BlogReplyCommentDialogFragment(
    private val authorName: String? = null,
    private val submitComments: ((String, BlogReplyCommentDialogFragment) -> Unit)? = null
) : BlogBaseDialogFragment() {


    override fun initLayoutResId(): Int {
        return R.layout.dialog_blog_reply_comment
    }

    /**
     * Window settings are applied here because the dialog's window exists by now: full width,
     * wrapped height, pinned to the bottom, with a transparent window background.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        isCancelable = true
    }

    fun showDialog(manager: FragmentManager, tag: String = "BlogReplyCommentDialogFragment") {
        // Does nothing when the manager is already destroyed.
        if (!manager.isDestroyed) {
            show(manager, tag)
        }
    }

    private fun dismissDialog() {
        // Dismisses only while showing, and allows state loss so the call does not throw after the
        // host has saved its state.
        if(dialog?.isShowing == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog brings the keyboard back up.
        showKeyboard(requireView().findViewById(R.id.view_input_comment))
    }

    private fun setupViews() {
        context?.apply {
            requireView().findViewById<EditText>(R.id.view_input_comment).hint =
                if(authorName.isNullOrEmpty()) {
                    getString(R.string.blog_reply)
                } else {
                    getString(R.string.blog_reply_to) + " @" + authorName
                }
        }
        requireView().findViewById<EditText>(R.id.view_input_comment).setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEND) {
                val comment = requireView().findViewById<EditText>(R.id.view_input_comment).text.toString()
                if(comment.isNotBlank()) {
                    activity?.closeKeyboard()
                    submitComments(comment)
                }
            }
            false
        }
        requireView().findViewById<EditText>(R.id.view_input_comment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // True when the text has at least one non-whitespace character. For example, three
                // spaces leave the button disabled and gray.
                val comment = s.isNullOrBlank().not()
                requireView().findViewById<AppCompatTextView>(R.id.view_action_post_comment).apply {
                    isEnabled = comment
                    setTextColor(
                        if(comment) {
                            this@BlogReplyCommentDialogFragment.resources.getColor(R.color.blue_425563, null)
                        } else {
                            this@BlogReplyCommentDialogFragment.resources.getColor(R.color.gray_dddddd, null)
                        }
                    )
                }
            }
        })
        requireView().findViewById<AppCompatTextView>(R.id.view_action_post_comment).apply {
            // Applies the same non-blank check as the send key, so both paths behave alike.
            setOnClickListener {
                val comment = requireView().findViewById<EditText>(R.id.view_input_comment).text.toString()
                if(comment.isNotBlank()) {
                    activity?.closeKeyboard()
                    submitComments(comment)
                }
            }
        }
    }

    private fun showKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Focus is requested first, and the keyboard request is posted 200 ms later on the view.
        // The nullable cast means a missing service simply skips the request.
        editText.postDelayed(
            {
                val inputManager =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            },
            200
        )
    }

    private fun submitComments(comment: String) {
        // Dismisses before calling back, so the callback runs while this fragment is already
        // closing.
        dismissDialog()
        submitComments?.invoke(comment, this@BlogReplyCommentDialogFragment)
    }

    private fun setupListener() {
        requireView().findViewById<View>(R.id.view_empty).apply {
            // Tapping view_empty closes the dialog and discards the typed text.
            setSafeOnClickListener {
                dismissDialog()
            }
        }
    }
}
