/*
 * Declares an empty internal logger class that has no members.
 */
package com.bravirex.sdk_components.common.logger

internal class DefaultLogger
