/*
 * Shows a survey as a bottom-sheet dialog, first as a preview and then as one page per question.
 * onViewCreated wires the view model, listeners, observers and pager, then resumes at a saved
 * question index or renders the preview. Each page fragment is built once into fragmentList and
 * answers are collected by position in submitQuestionMap. The last page's next button submits
 * them, and the submit result swaps in the completion view. Back or close saves the current index
 * and each page's state to shared preferences and dismisses, firing onSubmitSuccessCallback only
 * after completion.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.CommonViewEvent
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.survey.SurveyAnswerDto
import com.dorrefen.common.model.survey.SurveyAnswerDto.SurveyAnswer.Question
import com.dorrefen.common.model.survey.SurveyUserDetail
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerBottomDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.databinding.BeautyQuizDialogFragmentBinding
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.adapter.BeautyQuizOption
import com.dorrefen.foreoasianapp.appresourcelib.utils.KeyboardUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.SurveySharedPreferencesUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.ViewPager2Helper

/**
 * Every argument is nullable; with no surveyUserDetail, questionCount is 0, so no pages or adapter
 * are created and only the preview is rendered.
 */
class BeautyQuizDialogFragment @JvmOverloads constructor(
    private val source: String? = null,
    private val themeStyle: ThemeStyle? = null,
    private val couponId: String? = null,
    private val surveyUserDetail: SurveyUserDetail? = null
) : AppResourceBaseViewBindingDaggerBottomDialogFragment<BeautyQuizDialogFragmentBinding>() {

    /**
     * Invoked from onBackPressed, and only when the completion view has been shown.
     */
    var onSubmitSuccessCallback: (() -> Unit)? = null

    private lateinit var viewModel: BeautyQuizViewModel
    private val survey get() = surveyUserDetail?.survey
    private val questionList get() = survey?.questionList
    private val questionCount get() = survey?.questionList?.size ?: 0
    /**
     * Product type names joined with commas, for example "A,B", used only as an analytics
     * parameter.
     */
    private val productNameList get() = surveyUserDetail?.productList?.mapNotNull { it.productTypeName }
        ?.joinToString(",")
    /**
     * Keyed by page position, with null where a page has neither saved nor submitted options;
     * mutableMapOf keeps insertion order, so answers are submitted in question order.
     */
    private val submitQuestionMap = mutableMapOf<Int, Question?>()
    internal val fragmentList = mutableListOf<BeautyQuizFragment>()

    private var pagerSelectedIndex: Int
        get() = binding.viewPager2.currentItem
        set(value) {
            // Out-of-range values are ignored, so "previous" on the first page (index -1) and
            // "next" past the end do nothing; 0 until 0 is empty, so with no questions it never
            // moves.
            if (value in 0 until questionCount) {
                binding.viewPager2.setCurrentItem(value, false)
            }
        }

    override fun getThemeStyle(): ThemeStyle? = themeStyle

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): BeautyQuizDialogFragmentBinding = BeautyQuizDialogFragmentBinding.inflate(inflater, parent, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            KeyboardUtils.registerSoftInputChangedListener(context, it) {
                // Soft-keyboard changes go only to the page currently shown, looked up by pager
                // index.
                fragmentList.getOrNull(pagerSelectedIndex)?.onSoftInputChanged(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The survey and callbacks live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        reportDisplay()
        viewModel = ViewModelProvider(this, viewModelFactory)[BeautyQuizViewModel::class.java]
        binding.run {
            title.text = getTextByKey(survey?.title, survey?.showName)
        }
        initListeners()
        initObserves()
        initViewPager2()

        // 初次進來 或 恢復後有從上次儲存的位置繼續後續題目
        val lastPosition = SurveySharedPreferencesUtils.getValue(
            key = "key_survey_current_index", default = -1
        )
        // Elvis binds tighter than in, so a missing value becomes -1; with 5 questions, a saved 3
        // resumes on the fourth page, while -1 or 7 falls back to the preview.
        if (lastPosition ?: -1 in 0 until questionCount) {
            binding.previewLayout.visibility = View.GONE
            binding.optionLayout.visibility = View.VISIBLE
            pagerSelectedIndex = lastPosition ?: -1
        } else {
            binding.previewLayout.renderSurvey(survey, getThemeResId())
        }
    }

    private fun initViewPager2() {
        if (binding.viewPager2.adapter == null) {
            ViewPager2Helper.unBind(binding.viewPager2)
            // ViewPager2 rejects a limit of 0, hence the floor of 1; a limit equal to the page
            // count keeps every question page alive at once.
            binding.viewPager2.offscreenPageLimit = questionCount.coerceAtLeast(1)
            // Swiping is disabled so pages change only through the prev/next callbacks and the
            // setter's range check.
            binding.viewPager2.isUserInputEnabled = false
            binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    renderPageSelected(position)
                }
            })
            if (questionCount > 0) {
                for (i in 0 until questionCount) {
                    fragmentList.add(createFragment(i))
                }
                // The adapter hands back the prebuilt instances, so fragmentList, the callbacks
                // and the pager all refer to the same fragments.
                binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount(): Int = questionCount

                    override fun createFragment(position: Int): Fragment = fragmentList[position]
                }
            }
            binding.progresSegment.apply {
                setDotCount(questionCount)
                // The pager has not moved yet at this point, so this is normally 0.
                setCurrentPosition(pagerSelectedIndex)
            }
        }
    }

    private fun createFragment(position: Int): BeautyQuizFragment {
        val question = questionList?.getOrNull(position)
        // Each question's earlier options are read from its own key, suffixed with the position,
        // for example position 2 uses "key_question_no2".
        val savedOptionList = GsonUtil.jsonToList(
            SurveySharedPreferencesUtils.getValue(key = "key_question_no$position", default = ""),
            BeautyQuizOption::class.java
        )
        // A restored answer includes every saved option, but only selected ones keep their input
        // text as the description.
        submitQuestionMap[position] = if (savedOptionList.isEmpty()) {
            null
        } else Question(
            id = question?.id, optionList = savedOptionList.map {
                Question.Option(
                    id = it.option.id,
                    surveyQuestionId = it.option.surveyQuestionId,
                    surveyQuestionOptionDesc = if (it.isSelected) it.inputText else null
                )
            }
        )

        return BeautyQuizFragment.newInstance(
            position = position,
            questionCount = questionCount,
            themeStyle = getThemeStyle(),
            question = question,
            localSelectedOptionList = savedOptionList
        ).apply {
            onPrevButtonClickListener = {
                pagerSelectedIndex--
            }
            // The page passes its current answer; it replaces the stored one, so revisiting a page
            // overwrites rather than duplicates.
            onNextButtonClickListener = {
                submitQuestionMap[position] = it
                if (position == questionCount - 1) {
                    // Only non-null entries are sent, so pages never answered are omitted.
                    viewModel.submitAnswer(
                        SurveyAnswerDto.create(
                            couponId = couponId,
                            id = survey?.id,
                            questionList = submitQuestionMap.values.filterNotNull()
                        )
                    )
                } else {
                    pagerSelectedIndex++
                }
            }
        }
    }

    private fun renderPageSelected(position: Int) {
        binding.progresSegment.setCurrentPosition(position)
        // Positions are zero-based, so position 0 of 5 shows "1/5".
        binding.progressNumber.text = String.format(
            "%s/%s", position + 1, questionCount
        )
    }

    private fun initListeners() {
        binding.run {
            closeButton.setOnClickListener { onBackPressed() }
            submitSuccess.returnCallback = { onBackPressed() }
            // Starting from the preview always begins at the first question, whatever index was
            // saved.
            previewLayout.startNowListener = {
                previewLayout.visibility = View.GONE
                optionLayout.visibility = View.VISIBLE
                pagerSelectedIndex = 0
            }
        }
    }

    private fun initObserves() {
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> context?.showCenterToast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                else -> {}
            }
        }
        // Hiding optionLayout here also makes save() skip writing progress after a completed
        // submission.
        viewModel.submitResult.observe(viewLifecycleOwner) {
            binding.run {
                optionLayout.visibility = View.GONE
                submitSuccess.isShowCompleted = true
            }
        }
    }

    override fun onBackPressed() {
        // Saving runs first, while binding and page fragments are still attached, before the pager
        // is unbound and the dialog dismissed.
        save()
        reportCloseClick()
        ViewPager2Helper.unBind(binding.viewPager2)
        dismissDialog()
        if (binding.submitSuccess.isShowCompleted) {
            onSubmitSuccessCallback?.invoke()
        }
    }

    private fun save() {
        // Progress is written only while questions are on screen; the preview and completion
        // states leave the stored index untouched.
        if (binding.optionLayout.isVisible) {
            SurveySharedPreferencesUtils.putValue(
                key = "key_survey_current_index",
                value = pagerSelectedIndex
            )
            fragmentList.forEach { it.save() }
        }
    }

    private fun reportDisplay() {
        FbAnalyzeUtils.logEvent(
            "quiz_display", bundleOf(
                "source" to source, "product_name" to productNameList,
            )
        )
    }

    private fun reportCloseClick() {
        FbAnalyzeUtils.logEvent(
            "quiz_closeClick", bundleOf(
                "source" to source,
                "product_name" to productNameList,
                "finished_questions" to fragmentList.count { it.hasSelected() },
                "questions" to questionCount
            )
        )
    }

    companion object {
        /**
         * Same defaults as the constructor; the arguments are kept only in fields, not in a
         * Bundle.
         */
        fun newInstance(
            source: String? = null,
            themeStyle: ThemeStyle? = null,
            couponId: String? = null,
            surveyUserDetail: SurveyUserDetail? = null
        ) = BeautyQuizDialogFragment(
            source = source,
            themeStyle = themeStyle,
            couponId = couponId,
            surveyUserDetail = surveyUserDetail
        )
    }
}
