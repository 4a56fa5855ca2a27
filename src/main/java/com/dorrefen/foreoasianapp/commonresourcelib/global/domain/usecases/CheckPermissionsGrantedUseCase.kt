/*
 * Delegates a permission check to PermissionsRepository and returns its Boolean result unchanged.
 * Params only carries the list of permission strings into doWork.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.PermissionsRepository
import javax.inject.Inject

class CheckPermissionsGrantedUseCase @Inject constructor(
    private val permissionsRepository: PermissionsRepository
) : UseCase<CheckPermissionsGrantedUseCase.Params, Boolean>() {

    data class Params(val permissions: List<String>)

    override fun doWork(params: Params): Boolean = permissionsRepository.checkPermissionsGranted(params.permissions)
}
