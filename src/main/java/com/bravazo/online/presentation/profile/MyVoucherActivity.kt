package com.bravazo.online.presentation.profile

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravazo.online.databinding.ActivityMyVoucherBinding
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.visitMyVoucherEventLog

import org.koin.android.ext.android.inject

class MyVoucherActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyVoucherBinding
    lateinit var adapter: MyVoucherAdapter
    private val viewModel: MyVoucherViewModel by inject()
    private val prefManager: PrefManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVoucherBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.run {
            // Goes through onBackPressed so closing also clears the tracking hash.
            closeVoucher.setOnClickListener {
                onBackPressed()
            }

            rvVoucher.adapter = adapter
            rvVoucher.layoutManager = LinearLayoutManager(this@MyVoucherActivity)
        }

        // Only a true result refreshes the list; a false one leaves it as it was.
        viewModel.isSuccess().observe(this){
            if (it){
                binding.run {
                    // The list is hidden entirely when there are no vouchers.
                    rvVoucher.visibility = toVisibilityOrGone(viewModel.listMyVoucher.isNotEmpty())
                    adapter.notifyDataChanged()
                }
            }
        }
        viewModel.getMyVoucher()
    }

    override fun onResume() {
        super.onResume()
        visitMyVoucherEventLog(this)
        Log.d("CekSound","visitMyVoucherEventLog")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs for both the close button and the system back action.
        Constant.HASHIDAPPSFLYER = ""
    }
}
