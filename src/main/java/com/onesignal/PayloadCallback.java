/*
 * Converts a bundle of extras into a payload job and submits it when the result it receives has
 * not been processed. Both modes build and submit the job the same way; they differ only in how a
 * null result is treated.
 */
package com.onesignal;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class PayloadCallback implements ResultListener {
    public final int mode;
    public final Bundle extras;
    public final Context context;

    public PayloadCallback(int type, Context ctx, Bundle dataBundle) {
        this.mode = type;
        this.extras = dataBundle;
        this.context = ctx;
    }

    @Override
    public final void handleResult(Result task) {
        switch (mode) {
            case 0:
                // Mode 0 calls isProcessed directly, so a null result throws a
                // NullPointerException here.
                if (!task.isProcessed()) {
                    JSONObject payloadObj = BundleUtils.toJson(extras);
                    Payload data = new Payload(payloadObj);
                    PayloadJob job = new PayloadJob(this.context);
                    job.json = payloadObj;
                    job.context = this.context;
                    job.setPayload(data);
                    BundleUtils.submit(new PayloadJobTask(job, job.result));
                }
                return;
            default:
                // Every mode other than 0 treats a null result as unprocessed and submits the job.
                if (task == null || !task.isProcessed()) {
                    JSONObject payloadObj = BundleUtils.toJson(extras);
                    Payload data = new Payload(payloadObj);
                    PayloadJob job = new PayloadJob(this.context);
                    job.json = payloadObj;
                    job.context = this.context;
                    job.setPayload(data);
                    BundleUtils.submit(new PayloadJobTask(job, job.result));
                }
                return;
        }
    }
}
