/*
 * Lays out a horizontally centered column with the team presence avatars, followed by the
 * temporary expectations text when one is given.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponent
import io.intercom.android.sdk.views.holder.TeamPresenceAvatars
import io.intercom.android.sdk.views.holder.TeamPresenceState

@Composable
fun TeammateSheetContent(
    modifier: Modifier = Modifier,
    teamPresenceState: TeamPresenceState,
    temporaryExpectationsText: String? = null,
) {
    // spacedBy puts 16 dp only between items, so no gap appears above the first item or below the
    // last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TeamPresenceAvatars(teamPresenceState = teamPresenceState)
        // A null text leaves the avatars as the only item, so the column adds no spacing at all.
        if (temporaryExpectationsText != null) {
            TemporaryExpectationsComponent(temporaryExpectationsText)
        }
    }
}
