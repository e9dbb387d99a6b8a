/*
 * Reads one welcome page node under "qrwifi-page" from Firebase Realtime Database a single time
 * and publishes it on welcomeResponse. The snapshot is mapped to FirebaseWelcomePage, and each
 * relation_links entry is then added to its relationLinks list before the page is emitted. A
 * cancelled read emits an empty FirebaseWelcomePage instead. Because welcomeResponse is a
 * PublishSubject, subscribers must attach before wifiWelcomePage is called.
 */
package com.dalratix.q.welcomepage.model.usecase

import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class GetWelcomePageUseCase {

    val compositeDisposable = CompositeDisposable()
    val welcomeResponse = PublishSubject.create<FirebaseWelcomePage>()

    fun wifiWelcomePage(pageId: String) {
        val database = FirebaseDatabase.getInstance()
        val databasePath = database.reference.child(PATH_QR_WIFI_PAGE).child(pageId)
        databasePath.addListenerForSingleValueEvent(object : ValueEventListener {
            // An empty page is emitted so subscribers still get a result when the read is
            // cancelled.
            override fun onCancelled(databaseError: DatabaseError) {
                //Cancel
                welcomeResponse.onNext(FirebaseWelcomePage())
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The node must exist: an absent node maps to null, and !! then throws.
                val value = dataSnapshot.getValue(FirebaseWelcomePage::class.java)!!
                val relationLinks: ArrayList<*>? =
                    dataSnapshot.child("relation_links").value as ArrayList<*>?
                relationLinks?.forEach {
                    // Each element is read as a map whose "text" and "url" entries must be
                    // non-null strings, or the cast or !! throws.
                    val item: HashMap<*, *> = it as HashMap<*, *>
                    value.relationLinks.add(
                        FirebaseWelcomePageTextUrl(
                            item["text"]!! as String,
                            item["url"]!! as String
                        )
                    )
                }
                welcomeResponse.onNext(value)
            }
        })
    }

    companion object {
        private const val PATH_QR_WIFI_PAGE = "qrwifi-page"
    }
}
