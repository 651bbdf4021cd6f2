/*
 * Supplies the owner, store, creation extras and factory that a ViewModel lookup needs, as small
 * function objects. The fragment-scoped group takes a fragment-chosen owner, and the
 * activity-scoped group takes these from the host activity. The fragment-scoped store, extras and
 * factory providers share one Lazy owner, so it is resolved once, on first read, and reused. The
 * activity-scoped providers call requireActivity, so they must run only while the fragment is
 * attached. The rest are dialog and observer helpers: a dialog that closes on back, forwarding of
 * choice and submit results to AccountRequestDialog, a LiveData observer wrapper, a no-op string
 * consumer and a fixed separator.
 */
package account.select

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import kotlin.jvm.internal.FunctionAdapter

// Fragment 与 Activity 作用域 ViewModel 的提供器及其他辅助类

// ==================== Fragment内部ViewModel ====================

/**
 * 返回 fragment 自身作为 owner 来源
 */
internal class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so an owner producer built from it always scopes
     * ViewModels to this fragment.
     */
    override fun invoke(): Fragment = fragment
}

/**
 * 根据 owner 来源提供 ViewModelStoreOwner
 */
internal class OwnerViewModelProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer again on each invoke, so any caching has to come from the Lazy that
        // wraps this provider.
        return ownerProducer.invoke()
    }
}

/**
 * 根据已构造的 owner 提供 viewModelStore
 */
internal class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the shared owner on first use, and the extras and factory
        // providers see the same instance.
        return ownerDelegate.value.viewModelStore
    }
}

/**
 * 根据已构造的 owner 提供 creationExtras
 */
internal class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Fallback chain: first the explicit producer, then the owner's default extras, then
        // Empty. For example, with no producer and an owner that lacks
        // HasDefaultViewModelProviderFactory, the result is CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * 根据作用域 owner 返回实际的 factory，没有时使用 fragment 的默认 factory
 */
internal class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // When the scoped owner gives no default factory, the fragment's own default factory
        // builds the ViewModel instead.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

// ==================== Activity作用域ViewModel ====================

/**
 * 提供宿主 Activity 的 viewModelStore
 */
internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}

/**
 * 优先使用传入的 creationExtras，否则使用宿主 Activity 的默认值
 */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // There is no Empty fallback here, because the activity's default extras are used whenever
        // no producer is passed.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/**
 * 提供宿主 Activity 的默认 factory
 */
internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

// ==================== 返回键关闭的Dialog ====================

/**
 * 按返回键时直接关闭的Dialog
 */
internal class BackDismissDialog(
    activity: FragmentActivity,
    themeResId: Int,
) : Dialog(activity, themeResId) {
    override fun onBackPressed() {
        // super is not called, so a back press only dismisses this dialog.
        dismiss()
    }
}

// ==================== 选项监听 ====================

/**
 * 将选项对话框的两个回调转发给 fragment
 */
internal class OptionDialogListener(
    private val fragment: AccountRequestDialog,
) : ChoiceDialog.DialogCallback {
    override fun onPositive() {
        // choiceCallback is read at each call, so whatever callback the fragment holds at that
        // moment receives the event.
        fragment.choiceCallback.onPositive()
    }

    override fun onNegative() {
        fragment.choiceCallback.onNegative()
    }
}

// ==================== 错误处理 ====================

/**
 * 结果处理函数
 * 
 * 先关闭加载对话框；成功时通知监听器并关闭当前Dialog，否则显示错误消息
 */
internal class SubmitResultHandler(
    private val loadingDialog: LoadingDialog,
    private val fragment: AccountRequestDialog,
) : (Resource<String>) -> Unit {
    override fun invoke(result: Resource<String>) {
        // The loading dialog closes first, whatever the result status.
        loadingDialog.dismiss()
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // The listener is notified before the fragment dismisses itself.
                fragment.resultListener.onSuccess()
                fragment.dismiss()
            }

            else -> {
                // Any status other than SUCCESS shows the converted message as a toast, and the
                // dialog stays open.
                ToastHelper.showToast(fragment.requireContext(), ErrorMessage.from(result.message))
            }
        }
    }
}

// ==================== 监听扩展 ====================

/**
 * LiveData函数观察者
 * 
 * 用于包装函数类型的LiveData观察者
 */
internal class LiveDataFunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Exposes the wrapped function so that equality can be judged by it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers around equal functions compare equal, even when they are separate
        // instances.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes the function, which keeps hashCode consistent with equals.
        return function.hashCode()
    }
}

// ==================== 字符串工具 ====================

/**
 * 空操作字符串消费者
 * 
 * 不执行任何操作的字符串消费函数
 */
internal object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(text: String) {
    }
}

/**
 * 分隔符提供者
 * 
 * 提供文本分隔符
 */
internal object SeparatorProvider : () -> String {
    override fun invoke(): String = "  |  "
}
