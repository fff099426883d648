/*
 * Filters a directory listing to names that start with eventsFileManager.b, rejecting any that end
 * in .tmp.
 */
package analytics.storage

import com.segment.analytics.kotlin.core.utilities.EventsFileManager
import java.io.File
import java.io.FilenameFilter

class EventsFileFilter(val eventsFileManager: EventsFileManager) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        return name.startsWith(eventsFileManager.b) && !name.endsWith(".tmp")

    }
}
