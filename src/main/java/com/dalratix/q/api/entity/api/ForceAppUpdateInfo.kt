/*
 * Update message with a title and version; buttonType NONE hides both links.
 */
package com.dalratix.q.api.entity.api

class ForceAppUpdateInfo(
    idHash: String,
    message: String,
    val title: String,
    val version: String
) : DisplayMessageInfo(idHash, message, DisplayMessageInfo.BUTTON_TYPE_NONE)
