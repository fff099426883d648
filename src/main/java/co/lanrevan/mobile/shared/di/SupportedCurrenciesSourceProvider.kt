/*
 * Creates SupportedCurrenciesImpl from a SupportedCurrenciesApi resolved out of the Kodein
 * container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesApi
import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * The declared result is the concrete SupportedCurrenciesImpl, so anything using this provider
 * gets that class directly.
 */
internal object SupportedCurrenciesSourceProvider : (NoArgBindingDI<Any>) -> SupportedCurrenciesImpl {
    override fun invoke(di: NoArgBindingDI<Any>): SupportedCurrenciesImpl {
        val api: SupportedCurrenciesApi = di.instance()
        return SupportedCurrenciesImpl(api)
    }

}
