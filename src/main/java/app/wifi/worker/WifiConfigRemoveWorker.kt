/*
 * Background job that removes a saved Wi-Fi configuration named by the ssid and password extras
 * and reports SUCCESS or FAILURE from that removal.
 */
package app.wifi.worker

import com.dalratix.q.common.extension.getWifiManager
import com.dalratix.q.common.extension.removeWifiConfiguration
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.evernote.android.job.Job

class WifiConfigRemoveWorker: Job() {
    override fun onRunJob(params: Params): Result {
        // A missing extra becomes an empty string rather than failing the task.
        val ssid = params.extras.getString("ssid", "") ?: ""
        val password = params.extras.getString("password", "") ?: ""
        return if(context.getWifiManager().removeWifiConfiguration(ssid, password)){
            // The history row is deleted by ssid alone, and only after the removal call returns
            // true.
            AppDatabase.getInstance(context).wifiHistoryTableRepository().delete(ssid)
            Result.SUCCESS
        }else{
            Result.FAILURE
        }
    }

    companion object {
        const val TAG = "WifiConfigRemoveWorker"
    }
}
