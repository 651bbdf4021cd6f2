/*
 * Base Fragment that inflates a ViewBinding through a lambda passed to the constructor and holds
 * it only between onCreateView and onDestroyView. On creation it makes the window draw behind a
 * transparent status bar, and after the view is created it pads a spacer view by the status bar
 * height to make room. Helpers replace fragments in the parent's or this fragment's own container
 * with optional slide animations, pushing each onto the back stack, or show and hide a chatroom
 * fragment without the back stack. dispatchTouchEvent is not a Fragment callback, so it runs only
 * when something forwards touches to it.
 */
package com.yh.dbj.base

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.common.ErrorMessage
import app.common.ScreenAdapter
import app.common.ToastHelper
import app.res.AttrIds
import app.res.ResourceIds
import androidx.viewbinding.ViewBinding
import timber.log.Timber

open class BaseFragment<T : ViewBinding>(
    private val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?) -> T?

) : Fragment() {

    /**
     * Non-null only while the view exists; subclasses reading it after onDestroyView get null.
     */
    var binding: T? = null
        private set

    /**
     * Bundle last written to or read from arguments under TAG.
     */
    private var mSavedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content lay out under the status bar; initView pads the spacer view to compensate.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // statusBarColor is an Int, so this let runs whenever the activity has a window.
        activity?.window?.statusBarColor?.let {
            activity?.window?.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, before inflating; requireActivity throws if the fragment is
        // not attached.
        ScreenAdapter.adaptToWidth(requireActivity(), requireActivity().application)
        //初始化 binding
        binding = bindingInflater(inflater, container)
        //回傳 binding 的 Root
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy can be released while the fragment instance
        // stays alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //打印當前頁面
        Timber.d("目前的Fragment = " + this.javaClass.name)
        initView(view)
    }


    /**
     * 获取statusBar高度
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        // getIdentifier returns 0 when the dimension is not found, so the height then falls back
        // to 0.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    private fun initView(view: View) {
        // Only a view with the statusBarSpace id is padded; its top padding becomes the status bar
        // height, e.g. 72 px, and the other three sides are kept.
        view.findViewById<View>(ResourceIds.statusBarSpace)?.apply {
            setPadding(paddingLeft, getStatusBarHeight(), paddingRight, paddingBottom)
        }
    }

    /**
     * Returns an empty Bundle, which restoreStateFromArguments treats as nothing to restore.
     */
    private fun saveState(): Bundle {
        val state = Bundle()
        // Save your state here

        return state
    }
    
    private fun saveStateToArguments() {
        // Nothing is saved without a view; arguments!! throws if the fragment was created without
        // arguments.
        if (view == null) return
        mSavedState = saveState()
        arguments!!.putBundle(TAG, mSavedState)
    }

    private fun restoreStateFromArguments(): Boolean {
        val b = arguments
        // True only when arguments hold a non-empty bundle under TAG; missing arguments or a
        // missing or empty bundle give false.
        return if (b != null && !b.isEmpty) {
            mSavedState = b.getBundle(TAG)
            !(mSavedState?.isEmpty ?: true)
        } else false
    }

    /**
     * 在这里进行所有保存/恢复状态的实现
     */
    private fun restoreState() {}

    /**
     * Clears focus and hides the keyboard when a touch starts outside a focused, enabled
     * EditText. Always returns false so the touch is never consumed here.
     */
    fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the initial down event is checked, so a gesture that starts inside the field keeps
        // focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = requireActivity().currentFocus
            if (v is EditText && v.isEnabled) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    ToastHelper.hideKeyboard(requireActivity())
                    v.clearFocus()
                }
            }
        }
        return false
    }

    /**
     * Open hook that returns false unless a subclass overrides it.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Uses parentFragmentManager, so the new fragment replaces content in a container of the
     * parent; type 0 sets no animation.
     */
    fun changeFragment(containerRsourceId: Int, fragment: Fragment) {
        val fragmentTransaction = parentFragmentManager.beginTransaction()
        changeFragment(containerRsourceId, fragmentTransaction, fragment, 0)
    }

    /**
     * childFragmentManager targets containers inside this fragment's own view.
     */
    fun changeChildFragment(containerRsourceId: Int, fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        changeFragment(containerRsourceId, fragmentTransaction, fragment, 0)
    }

    fun changeChildFragmentWithLeftAnimation(containerRsourceId: Int, fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        changeFragment(containerRsourceId, fragmentTransaction, fragment, TYPE_LEFT_TO_RIGHT)
    }

    fun changeChildFragmentWithRightAnimation(containerRsourceId: Int, fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        changeFragment(containerRsourceId, fragmentTransaction, fragment, TYPE_RIGHT_TO_LEFT)
    }
    fun onlyForChatroomFragment(containerRsourceId: Int, fragment: Fragment, isShow: Boolean) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Unlike changeFragment, this path never adds to the back stack.
        onlyForChatroomFragment(containerRsourceId, fragmentTransaction, fragment, isShow)
    }

    private fun changeFragment(
        containerRsourceId: Int,
        fragmentTransaction: FragmentTransaction,
        fragment: Fragment,
        type: Int
    ) {
        // Type 0 matches neither branch, so no animation is set; the two-argument
        // setCustomAnimations sets enter and exit animations only, not pop animations.
        when (type) {
            TYPE_LEFT_TO_RIGHT -> {
                fragmentTransaction.setCustomAnimations(
                    AttrIds.leftToRightEnter, AttrIds.leftToRightExit
                )
            }
            TYPE_RIGHT_TO_LEFT -> {
                fragmentTransaction.setCustomAnimations(
                    AttrIds.rightToLeftEnter, AttrIds.rightToLeftExit
                )
            }
        }
        fragmentTransaction.replace(
            containerRsourceId,
            fragment
        )
        // Each change is pushed under the fragment's class name, so back restores the previous
        // fragment and repeated calls keep stacking entries.
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        // commit schedules the transaction rather than running it at once, and throws if called
        // after the host has saved its state.
        fragmentTransaction.commit();
    }

    private fun onlyForChatroomFragment(
        containerRsourceId: Int,
        fragmentTransaction: FragmentTransaction,
        fragment: Fragment,
        isShow: Boolean
    ) {
        // The chatroom animations apply to the first add and to every show and hide.
        fragmentTransaction.setCustomAnimations(
            AttrIds.chatroomEnter, AttrIds.chatroomExit
        )
        if (isShow) {
            // The fragment is added only on its first show; later shows just unhide the same
            // instance, so its state is kept.
            if (!fragment.isAdded) {
                fragmentTransaction.add(
                    containerRsourceId,
                    fragment
                ).show(fragment).commit()
            } else {
                fragmentTransaction.show(fragment).commit()
            }
        } else {
            // Hiding leaves the fragment added, ready for the next show.
            fragmentTransaction.hide(fragment).commit()
        }

    }

    fun showMyToast(myToast: ErrorMessage) {
        // No toast is shown while the fragment is detached and has no context.
        context?.let { ToastHelper.showToast(it, myToast) }
    }

    /*********************************************************************
     * Object
     *********************************************************************/
    companion object {
        /**
         * Key under which state is stored in arguments.
         */
        private val TAG = BaseFragment::class.java.simpleName
        private const val TYPE_NONE = 0
        private const val TYPE_LEFT_TO_RIGHT = 1
        private const val TYPE_RIGHT_TO_LEFT = 2
    }
}
