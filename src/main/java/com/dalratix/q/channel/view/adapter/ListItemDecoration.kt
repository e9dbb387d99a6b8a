package com.dalratix.q.channel.view.adapter

import android.content.Context

/**
 * The favourite coupon list's header decoration: the favourite header layout above the rows the
 * adapter flags.
 */
class ListItemDecoration(context: Context) :
    ChannelMessageItemDecoration(context, 2131492962)
