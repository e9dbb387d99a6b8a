package response;

import com.dalratix.q.api.entity.api.BaseResponse;

/**
 * Response body of QServiceSystemApi.sendLog (qrreadlog). Declares no fields of its own, so its
 * whole shape comes from BaseResponse, like the other fire-and-forget responses.
 */
public final class SendLogResult extends BaseResponse {
}
