package app.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.PersonalReportBinding
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.ToastHelper
import config.FeatureToggle
import app.res.BoolIds
import app.res.ResourceIds
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.SingleData
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.PersonalReportOverview
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.ReportsViewModel

// 功能：个人资金报表 Fragment
// 显示用户的资金概览：充值/提现/投注/返奖/净收益/转入/转出等
// 支持四个标签切换，分别对应报表类型 1/2/5/6
class PersonalReportFragment : SettingsHiltFragment<PersonalReportBinding>(
    { inflater: LayoutInflater, container: ViewGroup? -> PersonalReportBinding.inflate(inflater, container, false) }
) {

    // 报表数据的 ViewModel（延迟创建）
    val viewModelLazy = viewModels<ReportsViewModel>()
    // 全局 ViewModel，在 initViewModel 中创建
    var mainViewModel: GlobalViewModel? = null
    // 当前选中的标签 ID（topThree/topFour/topTwo/topOne）
    var selectedId: Int? = null
    var dialogHelper: SharedPreferencesManager? = null

    // 颜色常量：用于表示数字的正负和零值
    val colorZero = BoolIds.amountZero
    val colorPositive = BoolIds.amountPositive
    val colorNegative = BoolIds.amountNegative

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        bindClickListeners()
        // This has to run after bindClickListeners and initViewModel, because it immediately
        // triggers loadReport(1) for the first tab.
        selectDefaultTab() // 默认选中第一个标签
    }

    private fun initViewModel() {
        // 创建全局 ViewModel 实例
        mainViewModel = ViewModelProvider(this, GlobalViewModelFactory()).get(GlobalViewModel::class.java)
    }

    private val viewModel: ReportsViewModel
        get() = viewModelLazy.value

    /**
     * 绑定各交互事件监听器
     * - toolbar 监听器：右侧按钮跳转客服，返回键关闭页面
     * - 四个标签点击 → 切换报表
     * - contentLayout 客服区域点击（开关开启时隐藏）→ 客服页面
     */
    private fun bindClickListeners() {
        // If the binding is null, no listeners are attached, and the page cannot be left through
        // the toolbar.
        val binding = this.binding ?: return

        binding.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            // 工具栏右键（客服按钮）点击：跳转客服页面
            override fun onRightClick() {
                startActivity(CustomServiceActivity.createIntent((requireContext()), "0"))
            }

            override fun onBackClick() {
                onBackPressed()
            }
        })

        // 第1个标签（reportType = 1）
        binding.topThree.setOnClickListener(View.OnClickListener { view: View -> this.onTabOneClick(view) })
        // 第2个标签（reportType = 2）
        binding.topFour.setOnClickListener(View.OnClickListener { view: View -> this.onTabTwoClick(view) })
        // 第3个标签（reportType = 5）
        binding.topTwo.setOnClickListener(View.OnClickListener { view: View -> this.onTabThreeClick(view) })
        // 第4个标签（reportType = 6）
        binding.topOne.setOnClickListener(View.OnClickListener { view: View -> this.onTabFourClick(view) })
        // 客服快捷入口
        binding.contentLayout.setOnClickListener(View.OnClickListener { view: View ->
            this.onServiceClick(
                view
            )
        })

        // The listener is attached before the toggle is checked, but a GONE view cannot be
        // clicked, so the shortcut is unreachable while the toggle is on.
        if (FeatureToggle.isServiceHidden()) {
            binding.contentLayout.setVisibility(View.GONE)
        }
    }

    /**
     * 选中默认标签（第一个标签）
     */
    private fun selectDefaultTab() {
        val binding = this.binding ?: return
        selectTab(binding.topThree.id)
    }

    /**
     * 标签一点击回调（ResourceIds.topThree 对应的标签）
     */
    fun onTabOneClick(view: View?) {
        // The !! throws if a null view is passed; the click listeners always pass the clicked
        // view.
        selectTab(view!!.id)
    }

    /**
     * 标签二点击回调（ResourceIds.topFour 对应的标签）
     */
    fun onTabTwoClick(view: View?) {
        selectTab(view!!.id)
    }

    /**
     * 标签三点击回调（ResourceIds.topTwo 对应的标签）
     */
    fun onTabThreeClick(view: View?) {
        selectTab(view!!.id)
    }

    /**
     * 标签四点击回调（ResourceIds.topOne 对应的标签）
     */
    fun onTabFourClick(view: View?) {
        selectTab(view!!.id)
    }

    /**
     * 客服入口点击回调
     * 跳转客服页面
     */
    fun onServiceClick(view: View?) {
        startActivity(CustomServiceActivity.createIntent((requireContext()), "0"))
    }

    /**
     * 切换标签
     * 1. 更新已选中的 ID，高亮当前标签
     * 2. 根据 ID 判断报表类型，加载对应的报表数据
     *
     * @param id 选中的标签 ID
     */
    fun selectTab(id: Int) {
        // The ID is stored before loading. An ID that matches none of the four tabs clears every
        // highlight and loads nothing.
        selectedId = id
        updateTabStates(id)
        // 根据标签ID判断报表类型，发起对应报表数据的拉取请求
        if (id == ResourceIds.topThree) loadReport(1)
        else if (id == ResourceIds.topFour) loadReport(2)
        else if (id == ResourceIds.topTwo) loadReport(5)
        else if (id == ResourceIds.topOne) loadReport(6)
    }

    /**
     * 更新四个标签的高亮状态
     * 使用 setActivity(true/false) 控制每个标签按钮的选中态
     */
    fun updateTabStates(id: Int) {
        val binding = this.binding ?: return
        binding.topThree.setActivity(id == ResourceIds.topThree)
        binding.topFour.setActivity(id == ResourceIds.topFour)
        binding.topTwo.setActivity(id == ResourceIds.topTwo)
        binding.topOne.setActivity(id == ResourceIds.topOne)
    }

    /**
     * 拉取对应类型的资金数据
     * 订阅 getSingleData(type) 返回的 LiveData
     * 成功且数据非空 → 调用 forwardData(data) 更新界面
     *
     * @param type 报表类型（1/2/5/6）
     */
    fun loadReport(type: Int) {
        // Every call adds a new observer on the view lifecycle owner, so switching tabs repeatedly
        // stacks observers; each one stays active until the view is destroyed, but only calls
        // forwardData while its tab is still the selected one.
        val requestedId = selectedId
        viewModel.getSingleData(type).observe(getViewLifecycleOwner(), Observer { result ->
            if (selectedId != requestedId) return@Observer
            when (result.status) {
                // Only SUCCESS with non-null data updates the views. Loading and error results are
                // ignored, so the previous tab's figures stay on screen until the new data
                // arrives.
                Resource.Status.SUCCESS -> if (result.data != null) forwardData(result.data!!)
                else -> {
                }
            }
        })
    }

    /**
     * 格式化金额
     * 用 ToastHelper.formatAmount 格式化后转为 SpannableStringBuilder 供 PersonalReportOverview 的 setAmount 使用
     *
     * @param amount 金额
     * @return 格式化后的文本
     */
    fun formatAmount(amount: Double): SpannableStringBuilder {
        return SpannableStringBuilder(ToastHelper.formatMoneyTwoDecimals(amount))
    }

    /**
     * 根据金额正负/零值设置 PersonalReportOverview 的颜色
     * - 负数 → colorNegative
     * - 正数 → colorPositive
     * - 零 → colorZero
     *
     * @param amount  金额
     * @param overview 要设置颜色的 PersonalReportOverview 控件
     */
    fun updateOverviewColor(amount: Double, overview: PersonalReportOverview) {
        // Zero, including -0.0, takes colorZero. NaN fails both comparisons and also falls through
        // to colorZero.
        if (amount < 0) overview.setColor(colorNegative)
        else if (amount > 0) overview.setColor(colorPositive)
        else overview.setColor(colorZero)
    }

    /**
     * 将 SingleData 数据分发至各个 PersonalReportOverview 控件，
     * 并按游戏净收益/真实净利润的正负设置颜色
     */
    fun forwardData(data: SingleData) {
        val binding = this.binding ?: return
        // Each SingleData field maps to a fixed overview view; the view names do not follow the
        // order of the fields.
        binding.overviewThree.setAmount(formatAmount(data.depositAmount)) // 充值金额
        binding.overviewEleven.setAmount(formatAmount(data.withdrawAmount)) // 提现金额
        binding.overviewTwo.setAmount(formatAmount(data.betAmount)) // 游戏投注
        binding.overviewTen.setAmount(formatAmount(data.validAmount)) // 有效投注
        binding.overviewFive.setAmount(formatAmount(data.backAmount)) // 游戏返奖
        binding.overviewSix.setAmount(formatAmount(data.agentAmount)) // 代理收益
        binding.overviewOne.setAmount(formatAmount(data.otherAmount)) // 其它
        binding.overviewFour.setAmount(formatAmount(data.netAmount)) // 游戏净收益
        binding.overviewSeven.setAmount(formatAmount(data.realNetAmount)) // 真实净利润
        binding.overviewEight.setAmount(formatAmount(data.transferIn)) // 转入金额
        binding.overviewNine.setAmount(formatAmount(data.transferOut)) // 转出金额

        // 根据净收益/真实净利润的正负/零值设置颜色
        updateOverviewColor(data.netAmount, binding.overviewFour)
        updateOverviewColor(data.realNetAmount, binding.overviewSeven)
    }

    /**
     * 返回键处理
     * 关闭当前 Activity
     */
    override fun onBackPressed(): Boolean {
        // This finishes the whole host Activity rather than popping this fragment. Returning true
        // marks the back event as handled.
        requireActivity().finish()
        return true
    }

    companion object {
        /**
         * The arguments Bundle is empty; the fragment reads no arguments.
         */
        fun newInstance(): PersonalReportFragment {
            val fragment = PersonalReportFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
