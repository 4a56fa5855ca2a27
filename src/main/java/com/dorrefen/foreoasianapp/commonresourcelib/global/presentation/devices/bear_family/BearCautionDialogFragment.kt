/*
 * Shows a caution dialog that cannot be cancelled and whose agree button runs the caller's
 * callback only once the checkbox is ticked. Texts and the pt flag come from the arguments bundle
 * built by createBundle, while style and callback come from newInstance through the secondary
 * constructor. onViewCreated applies the dark palette, fills the texts, then wires the button and
 * checkbox listeners, and onStart sizes and dims the window. View lookups all go through the held
 * AndroidExtensionsImpl.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

class BearCautionDialogFragment() : DialogFragment(), AndroidExtensions {

    /**
     * Backs findViewByIdCached at the end of the class, so repeated lookups of the same id reuse
     * one instance.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()
    /**
     * Nullable but always compared with == true, so null counts as the light style.
     */
    private var mIsBlackStyle: Boolean? = false
    /**
     * Stays null on an instance created with the no-arg constructor, so the safe call at the agree
     * button then does nothing.
     */
    private var agreeCallbackListener: (() -> Unit)? = null
    /**
     * Created on the first unchecked tap and reused afterwards, so repeated taps show the same
     * Toast instead of building new ones.
     */
    private var toast: Toast? = null
    companion object {
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val CHECK_AGREE = "checkAgree"
        const val IS_SHOW_PT_CAUTION = "is_show_pt_caution"
        const val BEAR_CAUTION_DIALOG_TAG = "bear_caution_dialog_tag"

        /**
         * Sets no arguments, so the caller must attach a bundle separately; without one initData
         * leaves the layout's own texts.
         */
        fun newInstance(
            isBlackStyle: Boolean = false,
            agreeCallbackListener: (() -> Unit)
        ) =
            BearCautionDialogFragment(isBlackStyle, agreeCallbackListener)


        /**
         * Keys match those read in initData; isShowPTCaution only matters when the app language is
         * pt.
         */
        fun createBundle(
            isShowPTCaution:Boolean,
            title: String,
            description: String,
            checkAgree: String
        ) =
            bundleOf(
                IS_SHOW_PT_CAUTION to isShowPTCaution,
                TITLE to title,
                DESCRIPTION to description,
                CHECK_AGREE to checkAgree,
            )
    }

    /**
     * Style and callback live only in fields, not arguments, so an instance recreated through the
     * no-arg constructor has the default style and no callback, and closes itself.
     */
    constructor(
        isBlackStyle: Boolean,
        mAgreeCallbackListener: (() -> Unit)
    ) : this() {
        mIsBlackStyle = isBlackStyle
        this.agreeCallbackListener = mAgreeCallbackListener
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.global_bear_family_caution_dialog, container, false)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Style and callback live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initViewStyle()
        initData()
        findViewByIdCached(this, R.id.button_agree, TextView::class.java).setOnClickListener {
            // Unchecked box: show the hint and return before the callback or dismissal.
            if (findViewByIdCached(this, R.id.view_check_box, AppCompatCheckBox::class.java).isChecked.not()) {
                if (toast == null) {
                    toast = Toast.makeText(requireContext(), R.string.bear_checkbox_terms_popup, Toast.LENGTH_SHORT)
                }
                toast!!.show()
                return@setOnClickListener
            }
            // The callback runs before the dialog is dismissed.
            agreeCallbackListener?.invoke()
            // Both branches dismiss while allowing state loss, so a tap after the state is saved
            // still closes the dialog without throwing.
            if (!isStateSaved) {
                dismissAllowingStateLoss()
            } else {
                dismissAllowingStateLoss()
            }
        }

        findViewByIdCached(this, R.id.view_check_box, AppCompatCheckBox::class.java)
            .setOnCheckedChangeListener { _, isChecked ->
                if (mIsBlackStyle == true) {
                    if (isChecked) {
                        findViewByIdCached(this, R.id.button_agree, TextView::class.java).setTextColor(
                            requireContext().getColor(
                                R.color.font_golden
                            )
                        )
                    } else {
                        findViewByIdCached(this, R.id.button_agree, TextView::class.java).setTextColor(
                            requireContext().getColor(
                                R.color.color_666666
                            )
                        )
                    }
                } else {
                    findViewByIdCached(this, R.id.button_agree, TextView::class.java).backgroundTintList =
                        if (isChecked) {
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.blue_425563
                            )
                        } else {
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.gray_cdcdcd
                            )
                        }
                }
            }
    }

    @SuppressLint("ResourceAsColor")
    private fun initViewStyle() {
        // Only the dark style changes colours here; the light style keeps whatever the layout
        // defines.
        if (mIsBlackStyle == true) {
            findViewByIdCached(this, R.id.root_content_view, ConstraintLayout::class.java).apply {
                setBackgroundColor(this@BearCautionDialogFragment.resources.getColor(R.color.bg_color_202020))
            }

            findViewByIdCached(this, R.id.text_title1, AppCompatTextView::class.java).apply {
                setTextColor(this@BearCautionDialogFragment.resources.getColor(R.color.white))
            }

            findViewByIdCached(this, R.id.view_text_content1, AppCompatTextView::class.java).apply {
                setTextColor(this@BearCautionDialogFragment.resources.getColor(R.color.textColor_a9a9a9))
            }

            findViewByIdCached(this, R.id.text_title2, AppCompatTextView::class.java).apply {
                setTextColor(this@BearCautionDialogFragment.resources.getColor(R.color.white))
            }

            findViewByIdCached(this, R.id.view_text_content2, AppCompatTextView::class.java).apply {
                setTextColor(this@BearCautionDialogFragment.resources.getColor(R.color.textColor_a9a9a9))
            }

            findViewByIdCached(this, R.id.view_check_box, AppCompatCheckBox::class.java).apply {
                // A single-colour ColorStateList makes the checkbox box white in every state.
                buttonTintList = ColorStateList.valueOf(this@BearCautionDialogFragment.resources.getColor(R.color.white))
                setTextColor(this@BearCautionDialogFragment.resources.getColor(R.color.textColor_a9a9a9))
            }

            // Starts in the unchecked colours, matching the unchecked branch of the checkbox
            // listener, because the box begins unticked.
            findViewByIdCached(this, R.id.button_agree, TextView::class.java).apply {
                setTextColor(requireContext().getColor(R.color.color_666666))
                backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.bg_color_303030
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Each text is replaced only when its key is present; a missing key keeps the layout text.
        arguments?.getString(TITLE)?.let {
            findViewByIdCached(this, R.id.text_title1, AppCompatTextView::class.java).text = it
        }

        arguments?.getString(DESCRIPTION)?.let {
            findViewByIdCached(this, R.id.view_text_content1, AppCompatTextView::class.java).text = it
        }

        arguments?.getString(CHECK_AGREE)?.let {
            findViewByIdCached(this, R.id.view_check_box, AppCompatCheckBox::class.java).text = it
        }
        // The true default applies only when arguments is null. A bundle without the key yields
        // false from getBoolean. So no bundle shows the caution for pt, but a bundle lacking the
        // key hides it.
        val showPTLanguageCaution = arguments?.getBoolean(IS_SHOW_PT_CAUTION)?:true
        // A null languageInterface gives a null code, which fails the pt check and hides the
        // group.
        val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode
        // The group is visible only when the language code is exactly "pt" and the flag is true.
        findViewByIdCached(this, R.id.group, Group::class.java).setVisible(
            (languageCode == "pt") && showPTLanguageCaution
        )
    }

    override fun onStart() {
        super.onStart()
        //1.透明化背景
        //2.调整弹框大小
        isCancelable = false
        // For example, a 1080 px wide screen gives (1080 × 0.85).toInt() = 918 px.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // Reassigning the modified attributes pushes the new dim amount to the window; changing
        // the copy alone would not apply it.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            dimAmount = 0.75f
        }
        // The drawable replaces the default window background, so its shape defines the dialog's
        // visible corners.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.global_popup_dialog_round_corners)
    }

    /**
     * Delegates to the impl, so all lookups in this class share its cache.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
        androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
}
