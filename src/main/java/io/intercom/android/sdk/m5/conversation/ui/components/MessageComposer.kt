/*
 * Provides a message input that keeps the draft in local remembered state and shows it in a
 * borderless text field. The draft reaches the caller only when Reply is pressed: onSendMessage
 * receives the text and the field is then cleared. Everything the user types stays inside this
 * composable until then.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.R
import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.ui.common.IntercomDivider

@Composable
internal fun MessageComposer(onSendMessage: (String) -> Unit) {
    // The draft lives only in this composition. Because it uses remember rather than
    // rememberSaveable, it is lost when the composable leaves the composition or the activity is
    // recreated.
    var text by remember {
        mutableStateOf("")
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        IntercomDivider(
            modifier = Modifier.fillMaxWidth(),
        )
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = text,
            onValueChange = { text = it },
            placeholder = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Message...",
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no click handler and only decorates the row.
            Icon(
                painter = painterResource(id = R.drawable.intercom_input_text),
                contentDescription = "Text Input",
            )
            // The draft is sent before it is reset. Reversing the two steps would send an empty
            // string. The text is not trimmed, so "  hi " is sent with its spaces.
            Button(
                onClick = {
                    onSendMessage(text)
                    text = ""
                },
                enabled = text.isNotBlank(),
            ) {
                Text(
                    text = "Reply",
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
private fun MessageComposerPreview() {
    IntercomTheme {
        MessageComposer(onSendMessage = {})
    }
}
