package app.wifi.worker

import com.dalratix.q.common.extension.getWifiManager
import com.dalratix.q.common.extension.removeWifiConfiguration
import com.dalratix.q.data.model.repository.db.AppDatabase
import task.BackgroundTask
import task.TaskParams
import task.TaskResult

class WifiConfigRemoveWorker: BackgroundTask() {
    override fun onRunTask(params: TaskParams): TaskResult {
        // A missing or non-String extra becomes an empty string rather than failing the task.
        val ssid = params.extras.values["ssid"] as? String ?: ""
        val password = params.extras.values["password"] as? String ?: ""
        return if(context.getWifiManager().removeWifiConfiguration(ssid, password)){
            // The history row is deleted only after the configuration is removed, so a failed
            // removal leaves it in place.
            AppDatabase.getInstance(context).wifiHistoryTableRepository().delete(ssid)
            TaskResult.SUCCESS
        }else{
            TaskResult.FAILURE
        }
    }
}
