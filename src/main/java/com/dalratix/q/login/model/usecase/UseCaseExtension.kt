package com.dalratix.q.login.model.usecase

import android.content.res.Resources
import androidx.annotation.StringRes
import com.dalratix.q.api.entity.api.Status
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request on a new thread and delivers its result on the main thread.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

/**
 * Sets the message shown to the user from a string resource.
 */
fun Status.setErrorMessage(resources: Resources, @StringRes resourceId: Int) {
    message = resources.getString(resourceId)
}
