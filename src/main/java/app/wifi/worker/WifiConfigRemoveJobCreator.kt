package app.wifi.worker

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

/**
 * Makes the Wi-Fi expiry job for its tag; registered with JobManager at app start.
 */
class WifiConfigRemoveJobCreator : JobCreator {
    override fun create(tag: String): Job? =
        if (tag == WifiConfigRemoveWorker.TAG) WifiConfigRemoveWorker() else null
}
