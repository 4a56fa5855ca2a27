/*
 * A bottom-sliding single-choice picker that inflates a layout, attaches it to the activity's
 * decor view and reports the chosen index through a callback. The nested Builder collects colors,
 * text size, items and the listener, and builder() passes them to the private constructor. show()
 * adds the root view, slides the content panel in and re-applies the data once that animation
 * ends. The back key, clicks on the root, Cancel and Submit all go through dismiss(), which slides
 * the panel out and then removes the view. The isShowing and dismissing flags stop repeated show
 * or dismiss calls while a transition is under way.
 */
package com.dorrefen.foreoapp.presentation.customview.pickview

import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.presentation.R

class DataPicker private constructor(
    context: Context,
    private val defaultSelectIndex: Int,
    backgroundColor: Int,
    cancelTextColor: Int,
    confirmTextColor: Int,
    dividerLineColor: Int,
    dataTextColor: Int,
    dataTextSize: Int,
    private val dataList: List<String>,
    private val selectorListener: (Int) -> Unit
) {
    /**
     * The cast throws ClassCastException unless the context is an AppCompatActivity.
     */
    private val decorView = (context as AppCompatActivity).window.decorView as ViewGroup
    /**
     * Inflated with decorView only to resolve layout params; it is not attached here, because
     * onAttached adds it on each show().
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.custom_picker_view, decorView, false)
        .also {
            // Focus is needed so that the requestFocus() in show() lets this view receive the back
            // key.
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            // The back key is consumed only on ACTION_DOWN while showing; returning false
            // otherwise lets the activity handle it.
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    if (isShowing()) {
                        dismiss()
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
            // Any click that reaches the root view itself closes the picker like Cancel.
            it.setOnClickListener {
                dismiss()
            }

            it.findViewById<AppCompatTextView>(R.id.btnCancel).setTextColor(cancelTextColor)
            it.findViewById<AppCompatTextView>(R.id.btnSubmit).setTextColor(confirmTextColor)
        }
    private val contentViewGroup = rootView.findViewById<LinearLayout>(R.id.view_group_content)
        .also { it.setBackgroundColor(backgroundColor) }
    private val inAnim: Animation =
        AnimationUtils.loadAnimation(context, com.bigkoo.pickerview.R.anim.pickerview_slide_in_bottom)
    private val outAnim: Animation =
        AnimationUtils.loadAnimation(context, com.bigkoo.pickerview.R.anim.pickerview_slide_out_bottom)
    /**
     * Holds the last index reported by the list's callback and stays 0 until that callback runs;
     * Submit sends this value.
     */
    private var selectIndex = 0
    private var isShowing = false
    /**
     * Set while the out-animation runs, so further dismiss() calls are ignored until
     * dismissImmediately resets it.
     */
    private var dismissing = false

    init {
        rootView.findViewById<SimplePickerView>(R.id.recycler_view_data_list).also {
            it.setLineColor(dividerLineColor)
            it.setTextColor(dataTextColor)
            it.setTextSize(DensityUtils.sp2px(dataTextSize))
            // The size is given in sp and converted to pixels here; for example, the Builder
            // default of 20 becomes 20sp in pixels.
            it.setData(dataList, defaultSelectIndex) { index->
                selectIndex = index
            }
        }
        rootView.findViewById<AppCompatTextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        rootView.findViewById<AppCompatTextView>(R.id.btnSubmit).setOnClickListener {
            dismiss()
            // dismiss() only starts the out-animation, so the view is still attached when the
            // listener runs.
            selectorListener(selectIndex)
        }
    }


    fun show() {
        if (isShowing()) return

        isShowing = true

        // The view is attached before requestFocus(), since a detached view cannot take focus.
        onAttached(rootView)
        rootView.requestFocus()
    }

    private fun onAttached(view: View) {
        decorView.addView(view)

        // The listener is replaced on every show(); once the slide-in ends, the data and default
        // index are set again, which also resets the selection callback.
        inAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                rootView.findViewById<SimplePickerView>(R.id.recycler_view_data_list).apply {
                    setData(dataList, defaultSelectIndex) { index ->
                        selectIndex = index
                    }
                }
            }

            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        contentViewGroup.startAnimation(inAnim)
    }

    private fun isShowing(): Boolean {
        // True from the moment show() sets the flag until the posted removal runs, even before the
        // view has a parent.
        return rootView.parent != null || isShowing
    }

    private fun dismiss() {
        if (dismissing) {
            return
        }

        // On every call the out-animation listener is replaced so that its end triggers the
        // deferred removal.
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismissImmediately()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        contentViewGroup.startAnimation(outAnim)
        // The animation runs on later frames, so this flag is set before onAnimationEnd can fire.
        dismissing = true
    }

    private fun dismissImmediately() {
        // Removal is posted so the view is not taken out of the hierarchy inside the animation
        // callback that runs during drawing; both flags are cleared only after removal.
        decorView.post {
            decorView.removeView(rootView)
            isShowing = false
            dismissing = false
        }
    }

    class Builder(
        private val context: Context
    ) {
        private var defaultSelectIndex: Int = 0
        private var backgroundColor: Int = Color.parseColor("#202020")
        private var cancelTextColor: Int = Color.parseColor("#A9A9A9")
        private var confirmTextColor: Int = Color.parseColor("#1ec9d3")
        private var dividerLineColor: Int = Color.parseColor("#4C4C4C")
        private var dataTextColor: Int = Color.WHITE
        private var dataTextSize: Int = 20
        private var dataList: List<String> = emptyList()
        private var selectorListener: ((Int) -> Unit) = {}

        fun setDefaultSelectIndex(select: Int): Builder {
            // Negative values are ignored and keep the previous value (0 by default); no check is
            // made against the list size.
            this.apply { if (select >= 0) defaultSelectIndex = select }
            return this
        }

        fun setBackgroundColor(@ColorInt color: Int): Builder {
            this.backgroundColor = color
            return this
        }

        fun setCancelTextColor(@ColorInt color: Int): Builder {
            this.cancelTextColor = color
            return this
        }

        fun setConfirmTextColor(@ColorInt color: Int): Builder {
            this.confirmTextColor = color
            return this
        }

        fun setDividerLineColor(@ColorInt color: Int): Builder {
            this.dividerLineColor = color
            return this
        }

        fun setDataTextColor(@ColorInt color: Int): Builder {
            this.dataTextColor = color
            return this
        }

        fun setDataTextSize(size: Int): Builder {
            this.dataTextSize = size
            return this
        }

        fun setDataList(list: List<String>): Builder {
            this.dataList = list
            return this
        }

        fun setSelectorListener(listener: (Int) -> Unit): Builder {
            this.selectorListener = listener
            return this
        }

        /**
         * Each call creates a new, independent picker from the current settings.
         */
        fun builder(): DataPicker {
            return DataPicker(
                context,
                defaultSelectIndex,
                backgroundColor,
                cancelTextColor,
                confirmTextColor,
                dividerLineColor,
                dataTextColor,
                dataTextSize,
                dataList,
                selectorListener
            )
        }

    }
}
