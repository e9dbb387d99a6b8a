package com.dalratix.q.api.entity.api

import json.JsonField

/**
 * The key is camelCase "accessKey", unlike the snake_case keys of the other requests.
 */
data class LicenseRequest(
    @field:JsonField("accessKey") val accessKey: String
)
