/*
 * Shows one survey question as a list of selectable options and reports the answer to its host
 * through two callback properties. The constructor fixes the question, its index among
 * questionCount questions and any options chosen earlier. initViews merges those earlier picks
 * into BeautyQuizOption rows and gives them to BeautyQuizAdapter, whose selection state then
 * enables or disables the next button. Pressing next checks any selected free-text option for
 * text, builds an answer Question from the adapter's selection and passes it to
 * onNextButtonClickListener. save and hasSelected read the adapter only once the binding exists,
 * so the host can call them on pages whose view was never created.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.survey.Survey
import com.dorrefen.common.model.survey.SurveyAnswerDto
import com.dorrefen.common.model.survey.isInputText
import com.dorrefen.common.model.survey.isMultipleSelect
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingFragment
import com.dorrefen.foreoasianapp.appresourcelib.databinding.BeautyQuizFragmentBinding
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.adapter.BeautyQuizAdapter
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.adapter.BeautyQuizOption
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.SurveySharedPreferencesUtils

class BeautyQuizFragment(
    private val position: Int = 0,
    private val questionCount: Int = 0,
    private val themeStyle: ThemeStyle? = null,
    private val question: Survey.SurveyQuestion? = null,
    private val localSelectedOptionList: List<BeautyQuizOption>? = null
) : AppResourceBaseViewBindingFragment<BeautyQuizFragmentBinding>() {

    companion object {
        fun newInstance(
            position: Int,
            questionCount: Int,
            themeStyle: ThemeStyle? = null,
            question: Survey.SurveyQuestion? = null,
            localSelectedOptionList: List<BeautyQuizOption>? = null
        ): BeautyQuizFragment {
            return BeautyQuizFragment(
                position,
                questionCount,
                themeStyle,
                question,
                localSelectedOptionList
            )
        }
    }

    var onNextButtonClickListener: ((question: SurveyAnswerDto.SurveyAnswer.Question) -> Unit)? = null
    var onPrevButtonClickListener: (() -> Unit)? = null
    /**
     * Null when question is null, in which case optionCount is 0.
     */
    private val optionList: List<Survey.SurveyQuestion.SurveyOption>?
        get() = question?.optionList

    private val optionCount: Int
        get() = question?.optionList?.size ?: 0

    /**
     * Falls back to 0 when the question or its select total is missing.
     */
    private val multipleMaxCount: Int
        get() = question?.surveyQuestionSelectTotal ?: 0

    /**
     * Null until initViews installs the adapter, so hasSelected reads false and selectedOptionList
     * reads null before then.
     */
    private val adapter: BeautyQuizAdapter?
        get() = binding.optionRecyclerView.adapter as? BeautyQuizAdapter?

    private val hasSelected: Boolean
        get() = adapter?.hasSelected ?: false

    private val selectedOptionList: List<BeautyQuizOption>?
        get() = adapter?.selectedOptionList

    override var isShowFakeStatusBar: Boolean = false
    override var isSetFitsSystemWindows: Boolean = false

    override fun onCreateViewBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): BeautyQuizFragmentBinding {
        return BeautyQuizFragmentBinding.inflate(inflater, parent, false)
    }

    override fun getThemeStyle(): ThemeStyle? {
        return themeStyle
    }

    /**
     * Acts only when the question has a free-text option and the view exists. A height of 0
     * restores a 90dp bottom padding; any other height becomes the bottom padding, which gives the
     * list room to scroll above the keyboard.
     */
    fun onSoftInputChanged(height: Int) {
        optionList?.firstOrNull { it.isInputText }?.apply {
            if (bindingCreated) {
                binding.optionRecyclerView.setPadding(
                    binding.optionRecyclerView.paddingLeft,
                    binding.optionRecyclerView.paddingTop,
                    binding.optionRecyclerView.paddingRight,
                    if (height == 0) dip2px(90) else height
                )
            }
        }
    }

    override fun initViews() {
        // Earlier picks are matched by option id: an option with no match starts unselected with
        // no text, and a match restores both its selection and its typed text.
        val optionList = optionList?.map { option ->
            BeautyQuizOption(
                option = option,
                isSelected = localSelectedOptionList?.firstOrNull { it.option.id == option.id } != null,
                inputText = localSelectedOptionList?.firstOrNull { it.option.id == option.id }?.inputText
            )
        }
        binding.optionTitle.text =
            getTextByKey(question?.surveyQuestionTitle, default = question?.surveyQuestionShowName)
        binding.optionTip.isVisible = question.isMultipleSelect
        // With a total of 3 and 5 options, the "select up" string is used with its placeholder
        // replaced by "3". A total of 5 or more uses the "select all" string. The text is set even
        // when the tip is hidden for single-select questions.
        binding.optionTip.text = if (multipleMaxCount >= optionCount) {
            resources.getString(R.string.survey_select_all)
        } else {
            resources.getString(R.string.survey_select_up).replace(
                "_surveyQuestionSelectTotal_", multipleMaxCount.toString()
            )
        }

        // On a restored page the button starts enabled if any earlier pick was matched.
        binding.nextButton.isEnabled = optionList?.any { it.isSelected } == true

        binding.prevButton.isVisible = position != 0
        // With 5 questions, only position 4 shows the submit label.
        binding.nextButton.text = if (position == questionCount - 1) {
            resources.getString(R.string.survey_button_submit)
        } else {
            resources.getString(R.string.survey_button_next)
        }

        binding.optionRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@BeautyQuizFragment.context, RecyclerView.VERTICAL, false)
            // The change callback ignores its arguments and re-reads the adapter's hasSelected
            // after each change.
            adapter = BeautyQuizAdapter(
                question.isMultipleSelect,
                multipleMaxCount,
                optionList
            ) { _, _ ->
                binding.nextButton.isEnabled = hasSelected
            }
        }
        binding.optionRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.bottom = dip2px(10)
            }
        })
    }

    override fun initListeners() {
        binding.prevButton.setOnClickListener {
            onPrevButtonClickListener?.invoke()
        }
        binding.nextButton.setOnClickListener {
            onNext()
        }
    }

    private fun onNext() {
        // Only the first selected free-text option is checked. If its text is null, empty or only
        // whitespace, a toast is shown, the list scrolls to that option's row and the method
        // returns without calling the listener.
        selectedOptionList?.firstOrNull { it.option.isInputText }?.apply {
            if (inputText?.trim().isNullOrBlank()) {
                context?.showCenterToast(resources.getString(R.string.please_input_beauty_quiz_other))
                val index = optionList?.indexOfFirst { it.isInputText } ?: -1
                // indexOfFirst gives -1 when no free-text option exists, and the range check skips
                // the scroll in that case.
                if (index in 0 until optionCount) {
                    ((binding.optionRecyclerView.layoutManager) as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(index, 0)
                }
                return
            }
        }
        // An option's description carries inputText only when the option is selected; otherwise it
        // is null.
        val answerQuestion = SurveyAnswerDto.SurveyAnswer.Question(
            id = question?.id,
            optionList = selectedOptionList?.map { beautyQuizOption ->
                SurveyAnswerDto.SurveyAnswer.Question.Option(
                    id = beautyQuizOption.option.id,
                    surveyQuestionId = beautyQuizOption.option.surveyQuestionId,
                    surveyQuestionOptionDesc = if (beautyQuizOption.isSelected) beautyQuizOption.inputText else null
                )
            }
        )
        onNextButtonClickListener?.invoke(answerQuestion)
    }

    /**
     * Stores the selection as JSON under a key built from the page index: for example, position 2
     * uses "key_question_no2". Nothing is written when the view was never created.
     */
    fun save() {
        if (bindingCreated) {
            SurveySharedPreferencesUtils.putValue(
                key = "key_question_no$position",
                value = GsonUtil.toJsonString(selectedOptionList)
            )
        }
    }

    /**
     * Returns false for pages whose view has not been created, even if options were chosen
     * earlier.
     */
    fun hasSelected(): Boolean {
        return if (bindingCreated) {
            hasSelected
        } else {
            false
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }
}
