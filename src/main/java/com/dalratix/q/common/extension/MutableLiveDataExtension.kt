package com.dalratix.q.common.extension

import androidx.lifecycle.MutableLiveData

/**
 * [MutableLiveData] 에서 List 을 직접 수정하고 다시 호출하는 것을 확장함수로
 * 작성한다.
 * */
fun <T : MutableList<E>, E : Any> MutableLiveData<T>.add(item: E) {
    // When value is null nothing is added, but observers are still notified.
    this.value?.add(item)

    notifySelf()
}

fun <T : MutableList<E>, E : Any> MutableLiveData<T>.addAll(items: Collection<E>) {
    this.value?.addAll(items)

    notifySelf()
}

fun <T : MutableList<E>, E : Any> MutableLiveData<T>.remove(item: E) {
    this.value?.remove(item)

    notifySelf()
}

fun <T : MutableList<E>, E : Any> MutableLiveData<T>.clear() {
    this.value?.clear()

    notifySelf()
}

/**
 * [MutableLiveData] 가 내부 List 의 변화를 감지하지 못하여 자체적으로
 * 감지시키기 위해 확장함수를 작성한다.
 * */
fun <T> MutableLiveData<T>.notifySelf() {
    // Reassigning the same list makes observers fire; setValue must run on the main thread.
    this.value = this.value
}
