package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetUserBankListUseCase (
    val repository: AccountRepository
) : BaseUseCase() {
    /**
     * Takes no request input and reads straight from the network data source.
     */
    override suspend fun executeRequest() = repository.networkDataSource.getUserBankList()
}
