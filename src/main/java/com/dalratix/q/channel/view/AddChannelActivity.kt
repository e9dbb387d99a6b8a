package com.dalratix.q.channel.view

import P.I_2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import base.BaseActivity
import app.binding.WrapperHolder
import app.channel.ChannelInfoFragment

import com.dalratix.q.R

import f3.a_2

import o5.n_2

import q4.b_2

class AddChannelActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: WrapperHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        n_2.s(window, false) //        UI設定

        // レイアウトを展開し、必須のビューがそろっているか確認する
        val view: View = layoutInflater.inflate(R.layout.activity_add_channel, null, false)
        // Starts as the container id and is switched to the toolbar id once the container is
        // found, so the exception names the first view that is missing.
        var missingId = R.id.fragmentContainer
        val container: FrameLayout? = a_2.f(view, R.id.fragmentContainer)
        if (container != null) {
            val toolbar: Toolbar? = a_2.f(view, R.id.toolbar)
            if (toolbar != null) {
                // Assumes the root of activity_add_channel is a ConstraintLayout.
                val layout = view as ConstraintLayout
                binding = WrapperHolder(layout, toolbar, 0)

                setContentView(layout)

                I_2.l(binding.primary as ConstraintLayout, b_2(2))

                //        ツールバーの設定
                setSupportActionBar(binding.secondary as Toolbar?)

                val actionBar = supportActionBar

                actionBar?.setDisplayHomeAsUpEnabled(true)

                //        テンプレートを設定
                val fragment: Fragment =
                    ChannelInfoFragment()

                val arguments = Bundle()

                // Passes the "channel" extra to the fragment unchanged. It is null when the intent
                // has no such extra.
                arguments.putSerializable("channel", intent.getSerializableExtra("channel"))

                fragment.arguments = arguments

                val ft: FragmentTransaction = supportFragmentManager.beginTransaction()

                // Runs on every onCreate, including after recreation, so any fragment restored in
                // the container is replaced.
                ft.replace(R.id.fragmentContainer, fragment)

                ft.commit()
                return
            }
            missingId = R.id.toolbar
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when the container or the toolbar is missing from the layout.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
