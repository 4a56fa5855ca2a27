/*
 * Gives SupportFragment the current user by calling GetUserUseCase through the imported invoke
 * extension, outside any coroutine. A null result means no chat is started.
 */
package com.dorrefen.foreoapp.presentation.support

import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject

class SupportViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase
): BaseViewModel() {

    fun getUser(): User? = getUserUseCase()
}
