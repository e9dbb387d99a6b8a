package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Property names differ from the keys: "symbol" fills codeMark, and "row_num"/"column_num" fill
 * the sizes. Every field is a String, numbers included.
 */
data class ServerDecodeFQRequest(
    @b_2("cell")
    val cell: String,

    @b_2("key")
    val key: String,

    @b_2("symbol")
    val codeMark: String,

    @b_2("row_num")
    val rowSize: String,

    @b_2("column_num")
    val columnSize: String,

    @b_2("cli_id")
    val clientId: String,

    @b_2("cli_lang")
    val clientLanguage: String,

    @b_2("cli_os")
    val clientOs: String,

    @b_2("cli_model")
    val clientModel: String
)
