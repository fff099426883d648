/*
 * Configures the conversationId navigation argument by setting its type on the argument builder.
 */
package io.intercom.android.sdk.m5

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object ConversationIdArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.j
    }
}
