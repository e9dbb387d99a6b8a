/*
 * Pairs a loaded page's URL with its title, and either may be null.
 */
package com.dalratix.q.entity

data class LoadUrlEndResult(val url: String?, val title: String?)
