package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.a

/**
 * Each state is wrapped in UIEvent before it reaches expenseCategories.
 */
internal suspend fun TransactionViewModel.getExpenseCategories() {
    // Loading is sent before execute suspends.
    expenseCategories.a(UIEvent(AppState.Loading()))
    when (val response = expenseCategoriesUseCase.execute(null)) {
        is Response.Success -> {
            expenseCategories.a(UIEvent(AppState.Success(response)))
        }
        is Response.Error -> {
            expenseCategories.a(UIEvent(AppState.Error(response)))
        }
    }
}
