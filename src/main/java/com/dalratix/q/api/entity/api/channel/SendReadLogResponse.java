/*
 * Declares no fields or methods, so instances carry no data to read.
 */
package com.dalratix.q.api.entity.api.channel;

public final class SendReadLogResponse {
}
