/*
 * Checks whether the given permissions are granted by passing them to PermissionsRepository and
 * returning its Boolean synchronously, through the non-suspending UseCase base.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PermissionsRepository
import javax.inject.Inject

class CheckPermissionsGrantedUseCase @Inject constructor(private val permissionsRepository: PermissionsRepository) :
    UseCase<CheckPermissionsGrantedUseCase.Params, Boolean>() {

    data class Params(val permissions: MutableList<String>)

    override fun doWork(params: Params): Boolean {
        return permissionsRepository.checkPermissionsGranted(params.permissions)
    }
}
