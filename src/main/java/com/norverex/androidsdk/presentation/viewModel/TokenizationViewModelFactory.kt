/*
 * Builds a TokenizationViewModel by wiring TokenService into TokenRepository, then into the
 * GetNorverexToken use case. Each call creates a fresh chain with no shared instances.
 */
package com.norverex.androidsdk.presentation.viewModel

import com.norverex.androidsdk.data.TokenRepository
import com.norverex.androidsdk.data.network.TokenService
import com.norverex.androidsdk.domain.GetNorverexToken

class TokenizationViewModelFactory {

    fun createTokenizationViewModel(): TokenizationViewModel {
        val mNetwork = TokenService()
        val mApi: TokenRepository =
            TokenRepository(mNetwork)
        val mUseCase: GetNorverexToken =
            GetNorverexToken(mApi)
        return TokenizationViewModel(mUseCase)
    }
}
