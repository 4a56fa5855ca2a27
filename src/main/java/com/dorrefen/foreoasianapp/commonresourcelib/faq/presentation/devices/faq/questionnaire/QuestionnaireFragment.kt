/*
 * Runs a 25-row yes/no questionnaire built from string resources and scores it against a fixed
 * answer key when the user submits. getQuestionData builds the row beans, and the adapter's
 * child-click listener toggles each bean's checked flag. The submit button turns the flags and
 * resultList into JSON with Gson and compares the two. A match opens a success pop-up whose button
 * pops back to a video screen and saves an unlock flag; a mismatch opens a failure pop-up that
 * reloads the rows with the key shown and relabels submit as retest. The toolbar's right button
 * and back press open a confirm dialog that pops back to the same screen without saving.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.questionnaire

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.google.gson.Gson

class QuestionnaireFragment : BaseFragment() {

    /**
     * Nullable, but set in onViewCreated before any click listener can run, so the later !! uses
     * rely on that order.
     */
    var questionnaireAdapter: QuestionnaireAdapter? = null

    override fun initLayoutResId(): Int {
        return R.layout.faq_fragment_questionnaire
    }

    private lateinit var viewModel: LocalVideoTutorialViewModel
    private val args: QuestionnaireFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            LocalVideoTutorialViewModel::class.java
        )

        handleBackPressedEnable = true

        val toolbar = view.findViewById<GlobalToolbar>(R.id.toolbar)
        toolbar.setClickListenersRight {
            showProModeUnlockDialog()
        }
        view.findViewById<RecyclerView>(R.id.view_list).layoutManager =
            LinearLayoutManager(context)
        questionnaireAdapter = QuestionnaireAdapter(getQuestionData())
        view.findViewById<RecyclerView>(R.id.view_list).adapter = questionnaireAdapter
        questionnaireAdapter?.addChildClickViewIds(R.id.view_action_answer)
        // The view's selection and the bean's checked flag are flipped together; only the bean is
        // scored on submit, so changing one without the other makes the screen and the scored
        // answer differ.
        questionnaireAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val appCompatTextView = view as AppCompatTextView
            val questionAnswerBean = adapter.getItem(position) as QuestionAnswerBean
            val isSelected = !questionAnswerBean.checked
            appCompatTextView.isSelected = isSelected
            questionAnswerBean.checked = isSelected
        }

        //提交答案
        view.findViewById<TextView>(R.id.view_action_submit).setOnClickListener {
            // The button's label holds the mode: after a failed attempt it reads button_retest,
            // and a press then resets the list instead of scoring it.
            if (view.findViewById<TextView>(R.id.view_action_submit).text.toString() == getString(R.string.button_retest)) {
                view.findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
                // Reloads with showAnswer false, so every row comes back unchecked, and scrolls to
                // the top first so the user starts at the first question.
                questionnaireAdapter?.setNewData(getQuestionData(false))
                view.findViewById<TextView>(R.id.view_action_submit).text =
                    getString(R.string.submit)
                return@setOnClickListener
            }

            // Flags are collected in adapter order, which matches the order of
            // getQuestionAnswerArray and therefore of resultList.
            val results = arrayListOf<Boolean>().apply {
                questionnaireAdapter!!.data.forEach {
                    add(it.checked)
                }
            }
            // The JSON strings are equal only when both lists have the same length and the same
            // value at each position; for example [false,true] and [false,true] both give
            // "[false,true]". The key is false at every header index, so a header marked checked
            // also fails.
            if (Gson().toJson(resultList) == Gson().toJson(results)) {
                showSuccessDialog()
            } else {
                showFailureDialog()
            }
        }
        // Pops a single entry, unlike the dialog buttons, which pop back to a named destination.
        view.findViewById<AppCompatTextView>(R.id.view_action_again_try).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * With showAnswer true, each bean's checked flag is taken from resultList[index], so the rows
     * arrive already marked with the key. This needs resultList to be at least as long as the
     * string list; both hold 25 entries.
     */
    private fun getQuestionData(showAnswer: Boolean = false): MutableList<QuestionAnswerBean> {
        val questionAnswerArray = getQuestionAnswerArray()

        return arrayListOf<QuestionAnswerBean>().apply {
            for (index in questionAnswerArray.indices) {
                val isAnswer = if (showAnswer) {
                    resultList[index]
                } else {
                    false
                }
                val title: String = questionAnswerArray[index]
                // 标题行为 0，选项行为 1
                val itemType = when (index) {
                    // These are the positions of test_title1 to test_title5 in
                    // getQuestionAnswerArray, so they must be changed whenever a string is added
                    // or removed there.
                    0, 4, 8, 13, 20 -> {
                        0
                    }

                    else -> {
                        1
                    }
                }
                val questionAnswerBean = QuestionAnswerBean(
                    showAnswer, isAnswer, title, itemType
                )
                add(questionAnswerBean)
            }
        }
    }

    /**
     * The order is part of the contract: each index lines up with resultList and with the header
     * indices in getQuestionData, so inserting a string shifts both.
     */
    private fun getQuestionAnswerArray(): Array<String> {
        return arrayListOf<String>().apply {
            add(resources.getString(R.string.test_title1))
            add(resources.getString(R.string.test_title1_1))
            add(resources.getString(R.string.test_title1_2))
            add(resources.getString(R.string.test_title1_3))
            add(resources.getString(R.string.test_title2))
            add(resources.getString(R.string.test_title2_1))
            add(resources.getString(R.string.test_title2_2))
            add(resources.getString(R.string.test_title2_3))
            add(resources.getString(R.string.test_title3))
            add(resources.getString(R.string.test_title3_1))
            add(resources.getString(R.string.test_title3_2))
            add(resources.getString(R.string.test_title3_3))
            add(resources.getString(R.string.test_title3_4))
            add(resources.getString(R.string.test_title4))
            add(resources.getString(R.string.test_title4_1))
            add(resources.getString(R.string.test_title4_2))
            add(resources.getString(R.string.test_title4_3))
            add(resources.getString(R.string.test_title4_4))
            add(resources.getString(R.string.test_title4_5))
            add(resources.getString(R.string.test_title4_6))
            add(resources.getString(R.string.test_title5))
            add(resources.getString(R.string.test_title5_1))
            add(resources.getString(R.string.test_title5_2))
            add(resources.getString(R.string.test_title5_3))
            add(resources.getString(R.string.test_title5_4))
        }.toTypedArray()
    }

    /**
     * The base handling runs first, and then the same confirm dialog as the toolbar's right button
     * opens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        showProModeUnlockDialog()
    }

    /**
     * failure
     */
    private fun showFailureDialog() {
        // Not cancelable, so only its "failure" button can close it, and that button is routed to
        // proModeDialogClick.
        val popUpFragment =
            PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
                proModeDialogClick(dialog, tag)
            }
        popUpFragment.line = false
        popUpFragment.message = getString(R.string.pro_mode_questionnaire_dialog_failure_content)
        popUpFragment.addButton1(
            "failure",
            getString(R.string.popup_ok),
            R.color.color_F7F0D6,
            R.color.bg_color_ff3b3b3b
        )
        popUpFragment.isCancelable = false

        popUpFragment.show(this.childFragmentManager, "PopUpFragment")
    }

    /**
     * success
     */
    private fun showSuccessDialog() {
        // Its single button carries the tag "ok", which is the only path in proModeDialogClick
        // that saves the unlock flag.
        val popUpFragment =
            PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
                proModeDialogClick(dialog, tag)
            }
        popUpFragment.line = false
        popUpFragment.message = getString(R.string.pro_mode_questionnaire_dialog_success_content)
        popUpFragment.addButton1(
            "ok", getString(R.string.popup_ok), R.color.color_F7F0D6, R.color.bg_color_ff3b3b3b
        )
        popUpFragment.isCancelable = false

        popUpFragment.show(this.childFragmentManager, "PopUpFragment")
    }

    /**
     * Dispatches on the tag given to addButton1. The two argComeFrom values listed return to
     * faqVideoPlayFragment, and any other value returns to localvideotutorialfragment.
     */
    private fun proModeDialogClick(fragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            fragment.dismissAllowingStateLoss()

            //通过test后返回到视频页面
            val destination =
                if (args.argComeFrom == "come_from_setting_pro_UNLOCK" || args.argComeFrom == "come_from_remote_control_pro_UNLOCK") {
                    R.id.faqVideoPlayFragment
                } else {
                    R.id.localvideotutorialfragment
                }
            // With inclusive true, the destination itself is also removed, so the user lands on
            // the entry below it.
            findNavController().popBackStack(destination, true)

            // The key is the prefix, then the device name with spaces removed, then the user id;
            // for a device named "A B" and user id 7 it reads "faq_unlockAB7".
            CommonPreferencesUtil.saveValue(
                UNLOCK_KEY + args.device.name?.replace(" ", "") + viewModel.commonEventDisposeUtils.commonUserInterface?.userid,
                true
            )
        } else if (tag == "failure") {
            fragment.dismissAllowingStateLoss()
            // Mirrors the retest path, but it reloads with the answers shown and sets the label to
            // button_retest, which switches the submit button into its reset mode.
            requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
            questionnaireAdapter?.setNewData(getQuestionData(true))
            requireView().findViewById<TextView>(R.id.view_action_submit).text =
                getString(R.string.button_retest)
        }
    }

    /**
     * pro_mode_unlock_dialog
     */
    private fun showProModeUnlockDialog() {
        // A two-button dialog; Confirm leaves the questionnaire and Cancel only closes the dialog,
        // and dialogClick decides which by the button tags.
        val popUpFragment =
            PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
                dialogClick(dialog, tag)
            }
        popUpFragment.line = false
        popUpFragment.message = getString(R.string.pro_mode_unlock_dialog_content)
        popUpFragment.addButton1(
            "Confirm",
            getString(R.string.confirm),
            R.color.color_F7F0D6,
            R.color.bg_color_ff3b3b3b
        )
        popUpFragment.addButton2(
            "Cancel",
            getString(R.string.Cancel),
            R.color.color_666666,
            R.color.bg_color_ff3b3b3b
        )
        popUpFragment.isCancelable = false

        popUpFragment.show(this.childFragmentManager, "PopUpFragment")
    }

    /**
     * Uses the same destination choice as a successful attempt, but it saves nothing, so leaving
     * this way does not record an unlock.
     */
    private fun dialogClick(fragment: DialogFragment, tag: String) {
        if (tag == "Confirm") {
            fragment.dismissAllowingStateLoss()
            val destination =
                if (args.argComeFrom == "come_from_setting_pro_UNLOCK" || args.argComeFrom == "come_from_remote_control_pro_UNLOCK") {
                    R.id.faqVideoPlayFragment
                } else {
                    R.id.localvideotutorialfragment
                }
            findNavController().popBackStack(destination, true)
        } else if (tag == "Cancel") {
            fragment.dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The answer key has one entry per string in getQuestionAnswerArray, in the same order,
         * and is false at each header index.
         */
        val resultList = arrayListOf(
            false,
            true,
            true,
            true,
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            true,
            false,
            false,
            false,
            true,
            false,
            true,
            false,
            false,
            false,
            false,
            true,
            false
        )

        /**
         * Used only as the prefix of the preferences key built in proModeDialogClick.
         */
        const val UNLOCK_KEY = "faq_unlock"
    }
}
