package com.dalratix.q.common.view.fragment

import android.content.Context

open class ParentFragment : BaseFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Top-level screens turn off what ChildFragment turns on.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
