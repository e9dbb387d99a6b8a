/*
 * Request body that Gson writes under the annotated JSON keys, pairing the symbol and its row and
 * column counts with client details.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Row and column counts are strings, so Gson writes them as JSON strings, not numbers.
 */
data class ServerDecodeSQRCRequest(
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

    @SerializedName(value = "cli_lang")
    val clientLanguage: String,

    @SerializedName(value = "cli_os")
    val clientOs: String,

    @SerializedName(value = "cli_model")
    val clientModel: String

)
