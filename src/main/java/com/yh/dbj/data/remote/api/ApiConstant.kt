/*
 * Holds integer codes matched against server values: match event types, withdraw types, date-range
 * selectors, deposit and withdraw order states, and deposit review statuses. Only these constants
 * live here; code elsewhere compares raw server integers to them.
 */
package com.yh.dbj.data.remote.api

object ApiConstant {

    /**
     * Event type numbers are not contiguous, for example 5 to 7 and 10 to 14 have no name, so
     * unnamed values must be handled by callers.
     */
    const val EVENT_TYPE_GOAL = 1
    const val EVENT_TYPE_CORNER_BALL = 2
    const val EVENT_TYPE_YELLOW_CARD = 3
    const val EVENT_TYPE_RED_CARD = 4
    const val EVENT_TYPE_PENALTY_BALL = 8
    const val EVENT_TYPE_SWITCH_PLAYER = 9
    const val EVENT_TYPE_TWO_YELLOW_TURN_RED = 15
    const val EVENT_TYPE_OOLONG_BALL = 17


    object WithdrawType {
        const val NORMAL = 1 //人工
        const val FAST_CARD = 2 //秒提（盈利规则转入规则）
        const val FAST_CARDV2 = 3 //秒提（盈利规则转入业务转入）
        const val DIGITAL = 4 //数字货币
    }

    //日历常量
    const val SCOPE_DATE_OPTIONAL = 0//日期选择
    const val SCOPE_TODAY = 1//今天
    const val SCOPE_YESTERDAY = 2//昨天
    const val SCOPE_SEVEN_DAYS = 3//一周
    const val SCOPE_THIRTY_DAYS = 4//一个月
    const val SCOPE_THIS_WEEK = 5//这一周
    const val SCOPE_LAST_WEEK = 6//上周
    /**
     * Evaluates to 4 + 1 = 5, the same number as SCOPE_THIS_WEEK, so any comparison against either
     * constant matches both.
     */
    const val SCOPE_THIRTY_FIVE = SCOPE_THIRTY_DAYS + 1//35天


    object DepositOrderState {
        const val CANCEL = 2 //取消
        const val RECHARGE_SUCCESS = 4 //充值成功
        const val RECHARGE_FAIL = 5 //充值失败
        const val WAIT_RECHARGE = 6 //待充值（代理入账）
        const val WAIT_CONFIRM_RECHARGE = 7 //待会员确认充值
    }

    /**
     * 存款审核状态
     */
    object DepositReviewStatus {
        const val VERIFY_WAITING = 0 //待审核
        const val VERIFY_PASS = 1 //审核通过
        const val VERIFY_FAIL = 2 //审核不通过
        /**
         * -1 sits outside the 0..2 review results, so it cannot collide with a real status.
         */
        const val NONE = -1 //无
    }

    object WithdrawOrderState {
        const val CONFIRMING = 0 //待确认
        const val CONFIRMED = 1 //已确认
        const val REJECTED = 2 //拒绝
        /**
         * CONFIRMING_LOCK (3) is a distinct state from CONFIRMING (0) even though both are shown
         * as confirming.
         */
        const val CONFIRMING_LOCK = 3 //确认中
        const val MATCHING = 4 //匹配中
        const val SUCCESS = 5 //成功
        const val FAIL = 6 //失败
        const val MATCHED = 7 //已匹配
        const val WAIT_CONFIRM_WITHDRAW = 8 //待会员确认取款
    }
}
