/*
 * Owns a handler thread named after its host and can restart a delayed reset task on it.
 */
package com.onesignal;

import android.os.Handler;
import android.os.HandlerThread;

public final class NetworkHandlerThread extends HandlerThread {
    public final HandlerHost owner;
    public final Handler handler;
    public final int kind;
    public int retryCount;

    public NetworkHandlerThread(HandlerHost host, int i) {
        super("OSH_NetworkHandlerThread_" + host.name);
        this.owner = host;
        this.kind = i;
        // start must come before getLooper, which returns null for an unstarted thread and
        // otherwise waits until the looper exists.
        start();
        this.handler = new Handler(getLooper());
    }

    public final void scheduleReset() {
        if (!owner.enabled) return;
        // A null token removes every pending callback and message before the new task is posted
        // 5000 ms out.
        synchronized (this.handler) {
            retryCount = 0;
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(
                    kind == 0 ? new ResetTask(this, 9) : null, 5000L);
        }
    }
}
