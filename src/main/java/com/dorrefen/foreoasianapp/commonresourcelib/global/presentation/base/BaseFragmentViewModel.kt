/*
 * Declares an injectable view model with an empty constructor that adds nothing to BaseViewModel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel

import javax.inject.Inject

class BaseFragmentViewModel @Inject constructor() : BaseViewModel()
