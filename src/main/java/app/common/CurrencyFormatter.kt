/*
 * Groups stateless helpers in a companion object: two routes to the same login confirmation
 * dialog, an overlay-permission check that either runs a block or sends the user to system
 * settings, a bucketing of amounts into range labels, and an endless spin animation with its stop.
 * The overlay path runs checkOverlayPermission, then runIfOverlayGranted, then canDrawOverlays,
 * and on a false result requestOverlayPermission. The top-activity dialog variant reads
 * AppBootstrap.currentActivity at call time instead of taking a FragmentManager.
 */
package app.common

import account.select.ConfirmDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.LoginProcessActivity

/**
 * 通用工具函数集合，用于处理悬浮窗权限、UI 动画、金额区间、登录弹窗等常见操作
 */
class CurrencyFormatter {
    companion object {

        /**
         * 在当前最顶层 Activity 中弹出登录确认框
         *
         * @param context 上下文，用于跳转登录页面
         * @param onConfirm 可选回调函数，确认后执行
         */
        fun showLoginDialogOnTopActivity(context: Context, onConfirm: (() -> Unit)? = null) {
            val dialog = ConfirmDialog()
                .setTitle(ResourceIds2.loginDialogTitle)
                .setDescription(ResourceIds2.loginDialogMessage)

            dialog.setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    // The caller's callback runs before the login screen is started, so anything
                    // it does happens first.
                    onConfirm?.invoke()
                    // 启动登录页面
                    context.startActivity(
                        LoginProcessActivity.createIntent(context, LoginProcessActivity.LoginPageType.LOGIN)
                    )
                }
            }, ResourceIds2.loginDialogConfirm)

            val topActivity = AppBootstrap.currentActivity
            // When the top activity is null or not a FragmentActivity, the dialog is built but
            // never shown, and no error is raised.
            if (topActivity is FragmentActivity) {
                dialog.show(topActivity.supportFragmentManager, "")
            }
        }
        //获取当前支持的货币
        fun getCurrencyCode(): String  {
           // Always returns the same fixed code, whatever the locale.
           return "CNY"
        }

        /**
         * 显示登录确认框
         */
        fun showLoginDialog(
            context: Context,
            fragmentManager: FragmentManager,
            onConfirm: (() -> Unit)? = null
        ) {
            val dialog = ConfirmDialog()
                .setTitle(ResourceIds2.loginDialogTitle)
                .setDescription(ResourceIds2.loginDialogMessage)

            dialog.setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    onConfirm?.invoke()
                    // 启动登录页面
                    context.startActivity(
                        LoginProcessActivity.createIntent(context, LoginProcessActivity.LoginPageType.LOGIN)
                    )
                }
            }, ResourceIds2.loginDialogConfirm)

            // The dialog is shown under an empty tag.
            dialog.show(fragmentManager, "")
        }

        /**
         * 判断应用是否拥有悬浮窗权限（通过反射调用 Settings.canDrawOverlays，失败时默认视为有权限）
         */
        fun canDrawOverlays(context: Context): Boolean {
            // Starts as true, so any reflection failure, such as the method being absent, is
            // treated as permission granted.
            var isOverlayMode = true
            try {
                val clazzSetting = Settings::class.java
                val m1 = clazzSetting.getDeclaredMethod("canDrawOverlays", Context::class.java)
                // The method is static, so it is invoked with a null receiver, and its result is
                // cast to Boolean.
                isOverlayMode = m1.invoke(null, context) as Boolean
            } catch (e: Exception) {
                Log.e("ServiceUtils", Log.getStackTraceString(e))
            }
            return isOverlayMode
        }

        /**
         * 引导用户开启悬浮窗权限
         */
        fun requestOverlayPermission(activity: Activity) {
            // Shows the hint first, then opens the system overlay settings screen for this app's
            // own package.
            Toast.makeText(activity, activity.getString(ResourceIds2.overlayPermissionHint), Toast.LENGTH_SHORT).show()
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                data = Uri.parse("package:${activity.packageName}")
            }
            // The result comes back to this activity's onActivityResult with request code 1001.
            activity.startActivityForResult(intent, 1001)
        }

        /**
         * 执行悬浮窗权限检查，若有权限则执行回调 block，否则跳转引导设置
         */
        fun checkOverlayPermission(context: Activity, block: () -> Unit) {
            // On denial the block is not run or queued; the caller must check again after
            // returning from settings.
            runIfOverlayGranted(context, block) { requestOverlayPermission(context) }
        }

        private fun runIfOverlayGranted(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) {
            if (canDrawOverlays(activity)) {
                onGranted()
            } else {
                onDenied()
            }
        }

        /**
         * Each bucket includes its lower bound and excludes its upper one: 49.99 gives "1-50", 50
         * gives "50-100", 5000 gives "5000+". Zero and negative amounts land in "1-50", while NaN
         * fails every comparison and gives "5000+". A false isCNY gives "FOREIGN" whatever the
         * amount.
         */
        fun getAmountRange(amount: Double, isCNY: Boolean): String {
            return if (isCNY) {
                when {
                    amount < 50 -> "1-50"
                    amount < 100 -> "50-100"
                    amount < 200 -> "100-200"
                    amount < 300 -> "200-300"
                    amount < 500 -> "300-500"
                    amount < 1000 -> "500-1000"
                    amount < 2000 -> "1000-2000"
                    amount < 5000 -> "2000-5000"
                    else -> "5000+"
                }
            } else {
                "FOREIGN"
            }
        }

        /**
         * 让 View 绕自身中心无限匀速旋转
         */
        fun startRotation(view: View) {
            // A full turn every 500 ms about the view's centre, with a linear interpolator so the
            // speed never eases. It repeats until stopAnimation clears it.
            val rotate = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,  // 旋转中心点 X 轴
                Animation.RELATIVE_TO_SELF, 0.5f   // 旋转中心点 Y 轴
            ).apply {
                interpolator = LinearInterpolator()
                duration = 500
                repeatCount = Animation.INFINITE
            }
            view.startAnimation(rotate)
        }

        /**
         * 停止 View 上的动画
         */
        fun stopAnimation(view: View) {
            // Removes whatever animation is on the view, not only one started by startRotation.
            view.clearAnimation()
        }
    }
}
