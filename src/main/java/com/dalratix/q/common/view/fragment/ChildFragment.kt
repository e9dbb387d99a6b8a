/*
 * Fragment for nested screens that shows the action bar's up arrow and treats it as a back press.
 * It also gives its root view an opaque white background so it covers the content beneath it.
 */
package com.dalratix.q.common.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat

open class ChildFragment : BaseFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true) // Enable the home button
        }
    }

    /**
     * Only the home item is handled here. Every other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only fills a missing background, so a background set in the layout is kept.
        if (view.background == null) {
            val background = ContextCompat.getColor(view.context, android.R.color.white)
            view.setBackgroundColor(background)
        }
    }
}
