/*
 * Declares how verification steps, document steps, input errors, the home screen and the
 * permission screen become MetamapDestination values, so implementations decide the action id and
 * Bundle for each. The country list is nullable for both step methods, and only
 * inputErrorDestination may return null, taking a nullable error as well.
 */
package com.bravirex.sdk_components.featue_common.navigation

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

interface NavigationDestinationFactory {
    fun verificationStepDestination(
        verificationStep: VerificationStep, countries: List<Country>?
    ): MetamapDestination

    fun documentVerificationDestination(
        documentVerificationStep: DocumentVerificationStep, countries: List<Country>?
    ): MetamapDestination

    fun inputErrorDestination(inputError: InputError?): MetamapDestination?

    fun homeDestination(): MetamapDestination

    /**
     * permissionNeeded tells the implementation whether the permission screen is needed.
     */
    fun permissionDestination(permissionNeeded: Boolean): MetamapDestination
}
