/*
 * Adds no members; it carries only what BaseResponse defines, under its own final type.
 */
package com.dalratix.q.api.entity.api.channel;

import com.dalratix.q.api.entity.api.BaseResponse;

public final class AddChannelResponse extends BaseResponse {
}
