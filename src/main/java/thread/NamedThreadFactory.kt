package thread

import java.util.concurrent.ThreadFactory

/**
 * The thread factory uses custom notation for threads.
 */
class NamedThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
    /**
     * Every thread from this factory gets the same name, and all share one daemon flag.
     */
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, name).apply { isDaemon = daemon }
}
