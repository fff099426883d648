/*
 * A Kodein factory function that creates a GetCustomersUseCase backed by the container's
 * InvoiceRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.usecase.invoice.GetCustomersUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object GetCustomersUseCaseBinding : (NoArgBindingDI<*>) -> GetCustomersUseCase {
  /**
   * The InvoiceRepository is looked up on each invocation, and the lookup throws when it is
   * unbound.
   */
  override fun invoke(di: NoArgBindingDI<*>): GetCustomersUseCase =
      GetCustomersUseCase(di.instance<InvoiceRepository>())
}
