/*
 * Adapts one target object to two callback shapes. As an RxJava Predicate, it uses kind to pick
 * which function type the target is cast to, and returns that function's result as a Boolean. As a
 * task completion listener, it stores a finished location lookup on a map fragment and refreshes
 * that fragment's camera. The kind given at construction must match the target's real type,
 * because each branch casts without checking and a mismatch throws ClassCastException.
 */
package app.account2

import android.location.Location
import app.auth.ResponseFilter
import app.camera2.CameraFragmentCallback
import app.camera2.HistoryFragmentAction
import app.makeqr.MakeMapQrFragment
import app.tasks.TaskCompleteListener
import com.dalratix.q.data.model.repository.db.ResultMapperFunction
import com.dalratix.q.viewmodel.CameraFragmentViewModel
import com.google.android.gms.tasks.Task
import io.reactivex.functions.Predicate

/**
 * kind에 따라 필터 함수와 위치 조회 완료 콜백을 전달
 */
class ForwardingCallback(private val target: Any, private val kind: Int)
    : Predicate<Any>, TaskCompleteListener {

    override fun test(t: Any): Boolean {
        // Kinds 0 to 3 cast the target to ValueFilter, 17 to CameraFragmentCallback, 18 to
        // HistoryFragmentAction, and every other listed kind to ResponseFilter. Whatever the
        // function returns must be a Boolean, or the final cast fails.
        when (kind) {
            23 -> return (target as ResponseFilter).invoke(t) as Boolean
            13 -> return (target as ResponseFilter).invoke(t) as Boolean
            18 -> return (target as HistoryFragmentAction).invoke(t) as Boolean
            26 -> return (target as ResponseFilter).invoke(t) as Boolean
            1 -> return (target as ValueFilter).invoke(t) as Boolean
            2 -> return (target as ValueFilter).invoke(t) as Boolean
            20 -> return (target as ResponseFilter).invoke(t) as Boolean
            16 -> return (target as ResponseFilter).invoke(t) as Boolean
            17 -> return (target as CameraFragmentCallback).invoke(t) as Boolean
            22 -> return (target as ResponseFilter).invoke(t) as Boolean
            19 -> return (target as ResponseFilter).invoke(t) as Boolean
            0 -> return (target as ValueFilter).invoke(t) as Boolean
            11 -> return (target as ResponseFilter).invoke(t) as Boolean
            15 -> return (target as ResponseFilter).invoke(t) as Boolean
            12 -> return (target as ResponseFilter).invoke(t) as Boolean
            28 -> return (target as ResponseFilter).invoke(t) as Boolean
            25 -> return (target as ResponseFilter).invoke(t) as Boolean
            4 -> return (target as ResponseFilter).invoke(t) as Boolean
            21 -> return (target as ResponseFilter).invoke(t) as Boolean
            6 -> return (target as ResponseFilter).invoke(t) as Boolean
            5 -> return (target as ResponseFilter).invoke(t) as Boolean
            27 -> return (target as ResponseFilter).invoke(t) as Boolean
            24 -> return (target as ResponseFilter).invoke(t) as Boolean
            3 -> return (target as ValueFilter).invoke(t) as Boolean
            14 -> return (target as ResponseFilter).invoke(t) as Boolean
            10 -> return (target as ResponseFilter).invoke(t) as Boolean
            // Past this case, the else branch takes every kind not listed here: 7, 9, and anything
            // above 28 or below 0. It hands the target as a ResultMapperFunction, together with t,
            // to CameraFragmentViewModel.testWifiPredicate.
            8 -> return (target as ResponseFilter).invoke(t) as Boolean
            else -> return CameraFragmentViewModel.testWifiPredicate(target as ResultMapperFunction, t)
        }
    }

    /**
     * Only valid when target is a MakeMapQrFragment. A task that did not succeed gives no location.
     */
    override fun onComplete(task: Task<Location>) {
        (target as MakeMapQrFragment).run {
            // The result is read only on success, because reading the result of a Task that failed
            // throws.
            lastLocation = if (task.isSuccessful) task.result else null
            // Runs after lastLocation is assigned, on success and failure alike, so the camera
            // update sees the value just stored, null included.
            updateMapCamera()
        }
    }
}
