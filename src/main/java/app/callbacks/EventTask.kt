/*
 * Groups several callbacks that each cast target and argument to the types their branch expects
 * and then act on them. A map click replaces the fragment's marker with one at the clicked point
 * and enables submit. The SQL function either purges events attempted 16 or more times after
 * counting them as drops, or loads a batch of events with their metadata. Execute deletes events
 * by id or records invalid-payload drops, and onCancel cancels a task before running a completion
 * callback. If kind and the passed objects disagree, the casts throw ClassCastException.
 */
package app.callbacks

import android.database.sqlite.SQLiteDatabase
import android.os.RemoteException
import androidx.fragment.app.d_2
import app.binding.WrapperHolder
import app.makeqr.MakeMapQrFragment
import cancellation.CancelListener
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import eventdata.EventData
import eventstore.EventMetadata
import eventstore.EventStore
import eventstore.EventStoreListener
import eventstore.StoredEvent
import health.DropReason
import mapcallbacks.OnMapClickListener
import mapmodel.MapMarkerRequest
import mapsinternal.MarkerDelegateProxy
import app.dispatch.EventWork
import synchronization.SqlFunction
import transport.EventPriority

/**
 * Shared callback; [kind] selects which branch of [apply] and [execute] runs.
 */
class EventTask(val target: Any?, val argument: Any?, val kind: Int) : OnMapClickListener, SqlFunction, EventStoreListener, CancelListener {

    /**
     * The old marker is removed before the new one is added, so the fragment holds at most one;
     * binding!! throws if the fragment's binding is already null.
     */
    override fun onMapClick(latLng: LatLng) {
        val fragment = target as MakeMapQrFragment
        val callback = argument as WrapperHolder
        fragment.marker?.let {
            try {
                // Removes the previously placed marker
                val markerImpl: w_2 = it.remote as MarkerDelegateProxy
                markerImpl.F(markerImpl.D(), 1)
            } catch (e: RemoteException) {
                // The checked RemoteException is rethrown as an unchecked RuntimeRemoteException
                // because onMapClick declares no exceptions.
                throw RuntimeRemoteException(e)
            }
        }
        val markerOptions = MapMarkerRequest()
        markerOptions.latLng = latLng
        fragment.marker = callback.getMarkerDelegate(markerOptions)
        fragment.binding!!.submitButton.isEnabled = true
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            3 -> {
                val store = target as EventStore
                val statement = argument as String
                val database = input as SQLiteDatabase
                // The statement passed as argument runs first; drops are then counted per
                // transport and recorded before the delete below, since deleting first would leave
                // nothing to count.
                database.compileStatement(statement).execute()
                val cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        // The Int count is widened to Long for the drop record.
                        store.recordDroppedEvents(count.toLong(), DropReason.MAX_RETRIES_REACHED, transportName)
                    }
                } finally {
                    cursor.close()
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                null
            }
            else -> {
                val store = target as EventStore
                val eventData = argument as EventData
                val database = input as SQLiteDatabase
                val config = store.config
                // Up to loadBatchSize events of the requested priority are loaded first.
                val events = store.loadEvents(database, eventData, config.loadBatchSize)
                // Fill the remaining batch with events of the other priorities
                for (priority in EventPriority.values()) {
                    if (priority != eventData.priority) {
                        // Each other priority, in enum order, fills only what is left; with a
                        // batch size of 50 and 30 loaded, the next priority is asked for 20, and
                        // the loop stops once nothing remains.
                        val remaining = config.loadBatchSize - events.size
                        if (remaining <= 0) {
                            break
                        }
                        events.addAll(store.loadEvents(database, eventData.withPriority(priority), remaining))
                    }
                }
                val metadataById = HashMap<Long, MutableSet<EventMetadata>>()
                // Joins the loaded ids with commas, so ids 4, 7 and 9 give the clause event_id IN
                // (4,7,9).
                val selection = StringBuilder("event_id IN (")
                for (i in 0 until events.size) {
                    selection.append(events[i].id)
                    if (i < events.size - 1) {
                        selection.append(',')
                    }
                }
                selection.append(')')
                val cursor = database.query(
                    "event_metadata", arrayOf("event_id", "name", "value"),
                    selection.toString(), null, null, null, null
                )
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        // Metadata rows are grouped into a set per event id, created on the first
                        // row seen for that id.
                        var metadata = metadataById[eventId]
                        if (metadata == null) {
                            metadata = HashSet()
                            metadataById[eventId] = metadata
                        }
                        metadata.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    cursor.close()
                }
                // Rebuild each event with its loaded metadata attached
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val storedEvent = iterator.next()
                    val eventId = storedEvent.id
                    // Events with no metadata rows stay in the batch unchanged.
                    if (!metadataById.containsKey(eventId)) {
                        continue
                    }
                    val builder = storedEvent.record.toBuilder()
                    for (metadata in metadataById[eventId]!!) {
                        builder.addMetadata(metadata.name, metadata.value)
                    }
                    // The rebuilt event replaces the old one at the same position, so the batch
                    // keeps its load order.
                    iterator.set(StoredEvent(eventId, storedEvent.eventData, builder.build()))
                }
                events
            }
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            1 -> {
                val work = target as EventWork
                val eventIds = argument as Iterable<*>
                val store = work.eventStore as EventStore
                // An empty id list skips the delete entirely.
                if (eventIds.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.toInClause(eventIds)
                    store.getDatabase().compileStatement(statement).execute()
                }
                null
            }
            else -> {
                val work = target as EventWork
                val payloadDrops = argument as HashMap<*, *>
                // Each entry maps a backend name to its count of invalid payloads, which is cast
                // to Int and widened to Long.
                for ((backend, count) in payloadDrops) {
                    val reporter = work.dropReporter
                    (reporter as EventStore).recordDroppedEvents((count as Int).toLong(), DropReason.INVALID_PAYLOD, backend as String)
                }
                null
            }
        }
    }

    /**
     * The task is cancelled before the completion runnable runs, so the runnable sees it already
     * cancelled.
     */
    override fun onCancel() {
        val cancellableTask = target as CancellableTask
        val onCompleteRunnable = argument as d_2
        cancellableTask.cancel()
        onCompleteRunnable.run()
    }

}
