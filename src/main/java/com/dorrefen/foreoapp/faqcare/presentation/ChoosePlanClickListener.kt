/*
 * Posts a tapped plan index to the shared planIndex LiveData, and skips the post when it already
 * holds that index.
 */
package com.dorrefen.foreoapp.faqcare.presentation

class ChoosePlanClickListener(private val fragment: FaqCareOrderFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val planIndex = fragment.mViewModelGlobal.planIndex
        if (planIndex.value == null || planIndex.value != index) {
            fragment.mViewModelGlobal.planIndex.postValue(index)
        }
    }
}
