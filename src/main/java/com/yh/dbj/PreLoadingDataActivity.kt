package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import com.yh.dbj.viewmodel.PreloadingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Loads what the deposit or withdraw page needs before it opens (PreloadingViewModel: the
 * deposit ways and unpaid orders, or the bank cards and withdraw ways), then opens that page in
 * MineProcessActivity with the loaded data as its arguments. A failed load shows its message and
 * opens nothing.
 */
@AndroidEntryPoint
class PreLoadingDataActivity : Hilt_PreLoadingDataActivity() {

    private val preloadingViewModel: PreloadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = intent.getSerializableExtra(KEY_PAGE) as? MineProcessActivity.Page
        val config = when (page) {
            MineProcessActivity.Page.DEPOSIT -> preloadingViewModel.getDepositConfig()
            MineProcessActivity.Page.WITHDRAW -> preloadingViewModel.getWithdrawConfig()
            else -> null
        }
        if (page == null || config == null) {
            finish()
            return
        }
        config.observe(this) { resource: Resource<Bundle> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    startActivity(MineProcessActivity.newIntent(this, page, resource.data))
                    finish()
                }

                Resource.Status.ERROR -> {
                    ToastHelper.showToast(this, ErrorMessage.fromText(resource.message ?: ""))
                    finish()
                }

                else -> {}
            }
        }
    }

    companion object {
        const val KEY_PAGE = "KEY_PRELOADING_PAGE"

        /** [page] is MineProcessActivity's DEPOSIT or WITHDRAW page. */
        @JvmStatic
        fun createIntent(context: Context?, page: MineProcessActivity.Page): Intent {
            val intent = Intent()
            intent.setClass(context!!, PreLoadingDataActivity::class.java)
            intent.putExtra(KEY_PAGE, page)
            return intent
        }
    }
}
