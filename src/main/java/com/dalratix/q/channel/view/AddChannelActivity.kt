/*
 * Hosts AddChannelFragment in an edge-to-edge screen with a toolbar that has an up button. It
 * passes the launching intent's "channel" extra to the fragment as its arguments.
 */
package com.dalratix.q.channel.view

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.dalratix.q.R
import com.dalratix.q.channel.databinding.ActivityAddChannelBinding
import com.dalratix.q.channel.view.fragment.AddChannelFragment

import base.BaseActivity

class AddChannelActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: ActivityAddChannelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false) //        UI設定

        // レイアウトを展開し、必須のビューがそろっているか確認する
        binding = ActivityAddChannelBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Because the decor no longer fits system windows, the root is padded by the system bar
        // insets so content is not drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { insetView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        //        ツールバーの設定
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(true)

        //        テンプレートを設定
        val fragment: Fragment = AddChannelFragment()

        val arguments = Bundle()

        // Passes the extra through as given; if the intent has no "channel" extra, the fragment
        // receives null under that key.
        arguments.putSerializable("channel", intent.getSerializableExtra("channel"))

        fragment.arguments = arguments

        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()

        // Replace rather than add, so only one AddChannelFragment sits in the layoutFragment
        // container.
        ft.replace(R.id.layoutFragment, fragment)

        ft.commit()
    }
}
