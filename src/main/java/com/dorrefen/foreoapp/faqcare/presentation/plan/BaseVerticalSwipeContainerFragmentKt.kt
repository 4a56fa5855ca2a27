@file:JvmName("BaseVerticalSwipeContainerFragmentKt")

package com.dorrefen.foreoapp.faqcare.presentation.plan

import androidx.fragment.app.Fragment

// The helper to safely get the container from a direct child fragment.
val Fragment.swipeContainer: BaseVerticalSwipeContainerFragment?
    get() = parentFragment as? BaseVerticalSwipeContainerFragment
