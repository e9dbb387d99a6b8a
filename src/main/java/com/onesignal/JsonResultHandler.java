/*
 * Finishes a content request by clearing its fetching flag, keeping the response text when one
 * arrived, and showing any pending dialog state with its content prepared first.
 */
package com.onesignal;

import org.json.JSONObject;

public final class JsonResultHandler {
    public final RequestState request;
    public final boolean silent;
    public final Listener session;

    public JsonResultHandler(RequestState rs, boolean silent, Listener session) {
        this.request = rs;
        this.silent = silent;
        this.session = session;
    }

    public final void onJsonReceived(JSONObject response) {
        RequestState rs = this.request;
        rs.fetching = false;
        if (response != null) {
            rs.lastResponse = response.toString();
        }

        if (rs.pendingState != null) {
            if (!this.silent) {
                Log2.Logger.track(this.session.id);
            }

            rs.pendingState.table = rs.prepareContent((String) rs.pendingState.table);

            HtmlDialogManager.show(this.session, rs.pendingState);
            // With pendingState cleared, a later response for this request will not show the same
            // dialog again.
            rs.pendingState = null;
        }
    }
}
