/*
 * Maps the numeric response codes of the betting API to Chinese descriptions. fromCode turns a
 * code received at runtime into its constant through a map that is built once. Only the codes
 * listed here resolve; any other number gives null. The descriptions follow rough bands: 100 is
 * success, 101 to 421 reject invalid request fields, 500 to 710 cover access, delta expiry,
 * maintenance and region limits, and codes from 1000 up report bet placement failures.
 */
package com.yh.dbj.constant.im

/**
 * The code values are unique, so every constant gets its own key in the lookup map even where
 * descriptions repeat. For example, 341, 365 and 1132 all read "invalid bet amount".
 */
enum class StatusCode(val code: Int, val desc: String) {
    CODE_100(100, "成功"),
    CODE_101(101, "无效时间戳 时间戳在超过五分钟将过期"),
    CODE_102(102, "无效令牌"),
    CODE_107(107, "无效开始时间"),
    CODE_108(108, "无效结束时间"),
    CODE_202(202, "无效用户名 商户令牌验证 API 没返回任何 用户名"),
    CODE_210(210, "无效商户"),
    CODE_305(305, "无效语言编码"),
    CODE_311(311, "无效时间范围"),
    CODE_313(313, "无效体育 ID"),
    CODE_330(330, "无效赛事类型 ID"),
    CODE_331(331, "无效比赛 ID"),
    CODE_332(332, "无效盘口"),
    CODE_333(333, "无效操作会话"),
    CODE_334(334, "无效赛事 ID"),
    CODE_335(335, "无效投注类型"),
    CODE_336(336, "无效投注类型 ID"),
    CODE_337(337, "无效投注选项 ID"),
    CODE_338(338, "无效盘口 ID"),
    CODE_339(339, "无效定位类型"),
    CODE_340(340, "无效连串过关选项"),
    CODE_341(341, "无效投注金额"),
    CODE_342(342, "无效投注类型选项 ID"),
    CODE_343(343, "无效优胜冠军队伍 ID"),
    CODE_344(344, "无效赔率类型"),
    CODE_345(345, "无效让球盘"),
    CODE_346(346, "无效赔率"),
    CODE_347(347, "无效主队得分"),
    CODE_348(348, "无效客队得分"),
    CODE_349(349, "无效投注状态"),
    CODE_350(350, "检索投注信息错误"),
    CODE_351(351, "无效伺服器 IP 地址"),
    CODE_352(352, "无效客户 MAC 地址"),
    CODE_353(353, "无效用户代理"),
    CODE_355(355, "超出投注上限"),
    CODE_356(356, "无效时区"),
    CODE_357(357, "无效单项快速投注"),
    CODE_358(358, "无效连串过关快速投注"),
    CODE_359(359, "无效新闻 ID"),
    CODE_360(360, "无效投注限额组别"),
    CODE_361(361, "无效时段 ID"),
    CODE_364(364, "无效价格 ID"),
    CODE_365(365, "无效投注金额"),
    CODE_366(366, "无效派彩"),
    CODE_367(367, "价格 ID 过期"),
    CODE_368(368, "投注无法出售. 上一个请求正在进行中"),
    CODE_369(369, "注单已售给提前兑现"),
    CODE_370(370, "找不到主单或注单已结算"),
    CODE_380(380, "选项已关闭"),
    CODE_381(381, "赔率不相同"),
    CODE_390(390, "无效 App 版本"),
    CODE_391(391, "无效 App 设备名称"),
    CODE_392(392, "无效 App 型号"),
    CODE_393(393, "无效 App 平台"),
    CODE_394(394, "无效 App OS 版本"),
    CODE_395(395, "投注单来自受限制国家"),
    CODE_397(397, "无效排序"),
    CODE_398(398, "无效页面大小"),
    CODE_399(399, "无效运营商"),
    /**
     * Its description marks it as the catch-all for any error not covered by another code.
     */
    CODE_400(400, "系统错误 任何不在上述提及到的错误"),
    CODE_401(401, "无效筛选"),
    CODE_405(405, "无效赛季"),
    CODE_406(406, "无效赛日"),
    CODE_407(407, "无效 Bet Radar 赛事 ID"),
    CODE_408(408, "无效每页记录数"),
    CODE_411(411, "无效货币"),
    CODE_414(414, "无效投注方式"),
    CODE_415(415, "无效参考编号"),
    CODE_416(416, "重复参考编号"),
    CODE_417(417, "无效投注类型名称代码"),
    CODE_418(418, "无效连串过关自动接受模式"),
    CODE_419(419, "无效操作"),
    CODE_420(420, "无效搜索类型"),
    CODE_421(421, "无效搜索 ID"),
    CODE_500(500, "不授权访问"),
    /**
     * The description stays as written, including the untranslated term Delta.
     */
    CODE_600(600, "Delta 过期"),
    CODE_700(700, "维护"),
    CODE_710(710, "访问地区限制"),
    /**
     * Codes from here on have descriptions about placing bets, such as insufficient balance
     * (1103), odds changed (1107) and stake limits (1105, 1106, 1108).
     */
    CODE_1000(1000, "投注错误"),
    CODE_1001(1001, "赔率更新中"),
    CODE_1102(1102, "会员账户不活跃"),
    CODE_1103(1103, "余额不足"),
    CODE_1105(1105, "投注金额超出投注上限"),
    CODE_1106(1106, "投注未达到最少投注金额要求"),
    CODE_1107(1107, "赔率已更改"),
    CODE_1108(1108, "该赛事的总投注金额超出赛事投注限额"),
    CODE_1126(1126, "所选赛事不支持连串过关投注. 请选择其他赛事"),
    CODE_1132(1132, "无效投注金额"),
    CODE_1135(1135, "赛日验证失败"),
    CODE_1141(1141, "非公司支持的体育项目"),
    CODE_1554(1554, "无效投注"),
    CODE_1556(1556, "未开启虚拟体育"),
    CODE_2102(2102, "快速投注金额不能低于最低投注限额"),
    CODE_2103(2103, "快速连串过关投注金额不能低于最低投注限额");

    companion object {
        // 根据值快速找到对应的枚举
        private val map = StatusCode.entries.associateBy { it.code }

        /**
         * Looks the code up in the map built from every constant. For example, 1103 gives
         * CODE_1103, while 103 or 362 give null because they are not listed, so callers must
         * handle null.
         */
        fun fromCode(code: Int): StatusCode? = map[code]
    }
}
