/*
 * Marks use-case request types and offers a prepare hook that does nothing unless overridden.
 */
package co.lanrevan.mobile.shared.domain.usecase.base

interface BaseRequest {
    fun prepare() {}
}
