package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments to navArgs(), failing when none were set.
fun Fragment.navArgsBundle(): Bundle =
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
