/*
 * A Kodein factory function that creates a GetInvoicesUseCase from the container's
 * InvoiceRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.usecase.invoice.GetInvoicesUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object GetInvoicesUseCaseBinding : (NoArgBindingDI<*>) -> GetInvoicesUseCase {
  /**
   * The InvoiceRepository is resolved on every call, and the lookup fails if no binding exists.
   */
  override fun invoke(di: NoArgBindingDI<*>): GetInvoicesUseCase =
      GetInvoicesUseCase(di.instance<InvoiceRepository>())
}
