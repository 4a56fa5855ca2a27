/*
 * Shows a non-cancelable network error dialog with a single confirm button, styled in one of two
 * palettes. isDorrefenType picks the palette and is true whenever AppResourceConfig reports no
 * dark theme. onStart sizes the window to full width, centres it and sets its rounded background,
 * while onViewCreated colours the message, button and card and sets the same window background.
 * Tapping confirm dismisses the dialog and then passes the tapped view to confirmCallback, if one
 * is set. Callers create the dialog with newInstance and show it through showSafe.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class NetworkErrorDialogFragment : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        fun newInstance(): NetworkErrorDialogFragment {
            return NetworkErrorDialogFragment()
        }
    }

    /** Runs after the confirm button has closed the dialog. */
    var confirmCallback: ((View) -> Unit)? = null

    /** Shows the dialog unless it is already added or the manager has saved its state. */
    fun showSafe(manager: FragmentManager) {
        if (!isAdded && !manager.isStateSaved) show(manager, javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.apply {
                // Full width, with the height wrapping the content; the rounded drawable supplies
                // the visible shape.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(
                    if (isDorrefenType()) R.drawable.global_popup_dialog_round_corners
                    else R.drawable.popup_dialog_round_corners
                )
            }
        }
        // Set on every start, so back presses and outside taps do not close the dialog; only the
        // confirm button does.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_network_error_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup the close button click listener
        findViewByIdCached(this,R.id.confirm_button, AppCompatButton::class.java)?.setOnClickListener {
            dismiss()
            // Runs after dismiss has been called, and the argument is the confirm button itself.
            confirmCallback?.invoke(it)
        }
        // Both branches colour the views and yield the drawable for the window: the light branch
        // uses a white card and a dark button, and the other uses a dark card with golden button
        // text.
        val backgroundId = if (isDorrefenType()) {
            findViewByIdCached(this,R.id.tv_message, TextView::class.java)?.apply {
                setTextColor(resources.getColor(R.color.gray_2e3b45))
            }
            findViewByIdCached(this,R.id.confirm_button, AppCompatButton::class.java)?.setTextColor(resources.getColor(R.color.white))
            val backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_323F49))
            // Tinting through ViewCompat changes only the colour of the button's background, so
            // its drawable shape is kept.
            ViewCompat.setBackgroundTintList(findViewByIdCached(this,
                R.id.confirm_button, AppCompatButton::class.java), backgroundTintList)
            findViewByIdCached(this,R.id.card_view, CardView::class.java)
                .setCardBackgroundColor(resources.getColor(R.color.white))
            R.drawable.global_popup_dialog_round_corners
        } else {
            findViewByIdCached(this,R.id.tv_message, TextView::class.java)?.apply {
                setTextColor(Color.WHITE)
            }
            findViewByIdCached(this,R.id.confirm_button, AppCompatButton::class.java)?.setTextColor(resources.getColor(R.color.font_golden))
            /*
                `backgroundTintList` 指的是控件背景色彩的调色板列表。通过修改
                `backgroundTintList`，可以更换视图的背景颜色。此列表通常包含一个或多个颜色值，这些颜色值将应用于控件的背景。
                要改变按钮背景色，您需要使用 ColorStateList 或 ColorDrawable。
                在代码中设置`backgroundTintList`，通常需要创建一个 ColorStateList 对象并指定您想要的颜色：
            */
            val backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_303030))
            ViewCompat.setBackgroundTintList(findViewByIdCached(this,
                R.id.confirm_button, AppCompatButton::class.java), backgroundTintList)
            findViewByIdCached(this,R.id.card_view, CardView::class.java)
                .setCardBackgroundColor(resources.getColor(R.color.bg_color_202020))
            R.drawable.popup_dialog_round_corners
        }
        // Apply the background to the dialog window
        dialog?.window?.setBackgroundDrawableResource(backgroundId)
    }
    private fun isDorrefenType(): Boolean {
        return !AppResourceConfig.isDarkTheme()

    }
}
