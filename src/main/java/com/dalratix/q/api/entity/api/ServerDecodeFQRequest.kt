/*
 * Gson writes this as a server decode request, so the JSON keys set the wire format: codeMark goes
 * out as "symbol", and rowSize and columnSize go out as "row_num" and "column_num", all as
 * strings.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class ServerDecodeFQRequest(
    @SerializedName("cell")
    val cell: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("symbol")
    val codeMark: String,

    @SerializedName("row_num")
    val rowSize: String,

    @SerializedName("column_num")
    val columnSize: String,

    @SerializedName("cli_id")
    val clientId: String,

    @SerializedName("cli_lang")
    val clientLanguage: String,

    @SerializedName("cli_os")
    val clientOs: String,

    @SerializedName("cli_model")
    val clientModel: String
)
