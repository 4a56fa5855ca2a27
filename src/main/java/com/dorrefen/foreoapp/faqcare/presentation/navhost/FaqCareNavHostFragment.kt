package com.dorrefen.foreoapp.faqcare.presentation.navhost

import androidx.fragment.app.Fragment

/**
 * The empty start destination of the care-plan graph. The activity leaves it at once for the
 * screen it was started for, and closes when the back stack returns to it.
 */
class FaqCareNavHostFragment : Fragment()
