/*
 * Loads every brand's product regulation list once, when the view model is created, and publishes
 * the result through getListEvent for the fragment to render. checkPermissions runs the permission
 * check use case in the same scope.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.BrandProductRegulationList
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LegalAndRegulatoryViewModel @Inject constructor(
    val application: Application,
    val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val getAllBrandProductRegulationListUseCase: GetAllBrandProductRegulationListUseCase
) : ViewModel() {

    /**
     * The Boolean marks a successful load; this class only ever posts true.
     */
    val getListEvent = MutableLiveData<Pair<Boolean, List<BrandProductRegulationList>>>()

    init {
        // Running the load in init means one request per view model instance, however often the
        // view is recreated.
        getAllProductRegulationList()
    }

    private fun getAllProductRegulationList() {
        viewModelScope.launch {
            val list =
                getAllBrandProductRegulationListUseCase.invoke(GetAllBrandProductRegulationListUseCase.Params(application, isDemo = true))
            // postValue is used because the value is set inside a coroutine; the last value is
            // kept for later observers.
            getListEvent.postValue(Pair(true, list))
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the check; the use case result is not
     * kept.
     */
    fun checkPermissions(permissions: List<String>): Job {
        return viewModelScope.launch {
            checkPermissionsGrantedUseCase(CheckPermissionsGrantedUseCase.Params(permissions.toMutableList()))
        }
    }
}
