/*
 * Single-argument function that, for type 0, forwards the target, the flag and its argument to a
 * static query, and for any other type closes the fragment's loading dialog and publishes the flag
 * on refreshSubject.
 */
package com.dalratix.q.data.model.repository.db

import app.channel.ChannelDetailFragment2
import sqlconnection.SqlDbHandle

class DialogDismissFunction(
    val target: Any,
    val id: Boolean,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        return when (type) {
            0 -> ChannelMessageTableRepository_Impl.queryFavoriteAll(target as ChannelMessageTableRepository_Impl, id, _connection as SqlDbHandle)
            else -> {
                target as ChannelDetailFragment2
                target.loadingDialog?.dismiss()
                target.refreshSubject.onNext(id)
                kotlin.Unit
            }
        }
    }
}
