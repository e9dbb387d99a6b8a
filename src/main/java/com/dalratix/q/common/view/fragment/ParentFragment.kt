/*
 * Top-level fragment that hides the up arrow on every resume.
 */
package com.dalratix.q.common.view.fragment

open class ParentFragment : BaseFragment() {

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
