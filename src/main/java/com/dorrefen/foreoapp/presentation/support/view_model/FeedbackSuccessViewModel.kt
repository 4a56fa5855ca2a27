/*
 * An empty view model with no state or logic, injected without dependencies.
 */
package com.dorrefen.foreoapp.presentation.support.view_model

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject

class FeedbackSuccessViewModel @Inject constructor() : BaseViewModel() {

}
