/*
 * Lays out the conversation screen from a ConversationUiState.Content. The header title goes in
 * the top bar, the message composer is the bottom bar and the message list fills the body. User
 * actions leave only through the three callbacks, and the screen keeps no state of its own.
 */
package io.intercom.android.sdk.m5.conversation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.m5.components.TopActionBar
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState
import io.intercom.android.sdk.m5.conversation.states.HeaderState
import io.intercom.android.sdk.m5.conversation.states.UiParticipant
import io.intercom.android.sdk.m5.conversation.ui.components.MessageComposer
import io.intercom.android.sdk.m5.conversation.ui.components.MessageList
import io.intercom.android.sdk.models.ReplyOption
import io.intercom.android.sdk.ui.ReplySuggestion

@Composable
internal fun ConversationContent(
    conversationState: ConversationUiState.Content,
    onSendMessage: (String) -> Unit,
    onSuggestionClick: (ReplySuggestion) -> Unit,
    onReplyClicked: (ReplyOption) -> Unit,
) {
    // imePadding on the whole Scaffold lifts the screen, including the composer bottom bar, above
    // the soft keyboard when it opens.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = {
            TopActionBar(title = conversationState.headerState.title)
        },
        bottomBar = { MessageComposer(onSendMessage) },
    ) {
        // padding(it) applies the Scaffold's inner padding, so the first and last rows are not
        // drawn under the top bar or the composer.
        MessageList(
            modifier = Modifier.padding(it),
            contentRows = conversationState.contentRows,
            onSuggestionClick = onSuggestionClick,
            onReplyClicked = onReplyClicked,
        )
    }
}

@Preview
@Composable
private fun ConversationListPreview() {
    IntercomTheme {
        // The sample state has five participants, two of them with initials "A", and a single
        // placeholder row, so the preview renders without real messages.
        ConversationContent(ConversationUiState.Content(HeaderState("A support bot"), List(3) { UiParticipant(imageUrl = "") } + List(2) { UiParticipant(initials = "A", imageUrl = "") }, listOf(ContentRow.PlaceHolderRow)), {}, {}, {})
    }
}
