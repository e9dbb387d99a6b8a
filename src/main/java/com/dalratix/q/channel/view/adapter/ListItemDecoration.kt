package com.dalratix.q.channel.view.adapter

import android.content.Context
import com.dalratix.q.R

/**
 * The favourite coupon list's header decoration: the favourite header layout above the rows the
 * adapter flags.
 */
class ListItemDecoration(context: Context) :
    ChannelMessageItemDecoration(context, R.layout.layout_list_favorite_coupon_header)
