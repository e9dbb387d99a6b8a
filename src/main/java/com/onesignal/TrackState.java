/*
 * Holds cursor and flag state that reset returns to sentinels: index -1, offset Integer.MIN_VALUE
 * and every flag false.
 */
package com.onesignal;

import java.io.Serializable;
import java.util.Arrays;

public final class TrackState {
    public Object payload;
    public int index;
    public Serializable table;
    public boolean ready;
    public int offset;
    public boolean done;
    public boolean cancelled;

    public void reset() {
        this.index = -1;
        this.offset = Integer.MIN_VALUE;
        this.ready = false;
        this.done = false;
        this.cancelled = false;
        // reset requires table to be null or an int[]; payload is left as it is.
        int[] arr = (int[]) this.table;
        if (arr != null) Arrays.fill(arr, -1);
    }
}
