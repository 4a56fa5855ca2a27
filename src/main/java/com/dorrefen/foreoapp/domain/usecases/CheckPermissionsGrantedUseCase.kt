/*
 * Synchronous use case that passes the requested permission list to PermissionsRepository and
 * returns its Boolean answer on whether those permissions are granted.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.PermissionsRepository
import javax.inject.Inject

class CheckPermissionsGrantedUseCase @Inject constructor(private val permissionsRepository: PermissionsRepository) : UseCase<CheckPermissionsGrantedUseCase.Params, Boolean>(){
    data class Params(val permissions: List<String>)

    override fun doWork(params: Params): Boolean {
        return permissionsRepository.checkPermissionsGranted(params.permissions)
    }


}
