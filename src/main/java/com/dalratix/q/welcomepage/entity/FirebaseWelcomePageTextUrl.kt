/*
 * Holds a link's display text and URL, both defaulting empty.
 */
package com.dalratix.q.welcomepage.entity

class FirebaseWelcomePageTextUrl(val text: String = "", val url: String = "")
