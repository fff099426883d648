/*
 * Holds a process-wide ContextArgs that must be assigned before any read.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.utils.networkSystem.ContextArgs

object InjectorCommon {
    lateinit var contextArgs: ContextArgs
}
