/*
 * Base fragment that inflates a data-binding layout, binds into it a fragment-scoped view model of
 * the subclass's first type argument, and runs a fixed setup sequence in onViewCreated. Data
 * loading waits on two flags: isPrepared, meaning the view exists, and isFragmentVisible, meaning
 * the fragment is resumed. The first time both hold, initData runs; each later resume calls
 * viewWillAppear instead. The view model's loadingChange streams are observed against the view
 * lifecycle and routed to dialog, content, empty, error and success hooks that subclasses
 * override. EventBus registration follows attach and detach, and status bar control is delegated
 * to an ImmersionBarHolder bound to this fragment.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.lib.base_module.R
import com.lib.common.ext.showToast
import app.entity.LoadStatusEntity
import app.entity.LoadingDialogEntity
import org.greenrobot.eventbus.EventBus
import util.Logger2
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelFragment<VM : BaseViewModel, T : ViewDataBinding>(
    private val layoutId: Int
) : Fragment(), BaseIView, ImmersionBarInterface {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException;
     * after onDestroyView it still refers to the old binding until the next onCreateView replaces
     * it.
     */
    lateinit var binding: T
    /**
     * Set true by onResumeShow and false by onPauseShow, so it follows the first load and
     * hide/show changes, not onPause.
     */
    var isCurrentFragmentShow: Boolean = false
    /**
     * When true, lifecycle callbacks write debug logs tagged with TAG; it has to be set before
     * onCreate to cover every callback.
     */
    var isDebugLifeCycle = false

    /**
     * Fragment 是否已经被移除 [onDetach]
     */
    var mIsDetached = false

    /**
     * 状态栏栏相关工具
     */
    private val immersionBarHolder = ImmersionBarHolder()

    /**
     * 子类标签
     */
    var TAG: String = this.javaClass.simpleName

    /**
     * VM
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(getViewModelClass()) }

    /**
     * 是否第一次加载
     */
    var isFirstLoad: Boolean = true
        private set

    /**
     * Fragment的View加载完毕的标记
     *
     * @return Boolean
     */
    var isPrepared: Boolean = false
        private set

    /**
     * 当前Fragment是否处于可见状态标志
     *
     * @return Boolean
     */
    var isFragmentVisible: Boolean = false
        private set


    /**
     * Reads the first type argument of the direct superclass, so a subclass must extend this class
     * with a concrete view model class; an intermediate generic class or a type variable in that
     * position makes one of the casts throw.
     */
    private fun getViewModelClass(): Class<VM> {
        val type = this.javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<VM>
    }

    //-------------状态栏相关-------------------

    override fun setStatusBarNavColorMode(isLightFontDark: Boolean, fontDarkOverride: Boolean?) {
        immersionBarHolder.setStatusBarNavColorMode(isLightFontDark, fontDarkOverride)
    }

    override fun initImmersionBarHolder(host: LifecycleOwner) {
        immersionBarHolder.initImmersionBarHolder(host)
    }

    override fun getImmersionBar(): ImmersionBar {
        return immersionBarHolder.getImmersionBar()
    }

    private fun initStatusBar() {
        // Only binds the holder to this fragment; no colors change until setStatusBarNavColorMode
        // is called.
        initImmersionBarHolder(this)
    }

    /**
     * 强制懒加载
     */
    private fun lazyLoad() {
        // Example: on a first show, onViewCreated calls this while isFragmentVisible is still
        // false, so nothing runs; onResume then finds both flags true and runs loadData; after
        // onPause and another onResume, viewWillAppear runs instead.
        if (isPrepared && isFragmentVisible) {
            //首次加载,初始化数据
            if (isFirstLoad) {
                // Cleared before loading; onCreateView sets it back to true, so a view rebuilt
                // after onDestroyView runs initData again rather than viewWillAppear.
                isFirstLoad = false
                loadData()
            } else {
                viewWillAppear()
            }
        }
    }

    open fun viewWillAppear() {
    }

    /** The page handles a back press itself (FindTabFragment); false lets the host handle it. */
    open fun interceptBackPressed(): Boolean = false

    /** Whether the page shows its title bar (FindBookFragment hides it). */
    open fun isTitleBarVisible(): Boolean = true

    /** Whether the page loads its data lazily, on first show (TheaterTabFragment loads at once). */
    open fun isLazyLoad(): Boolean = true

    /** Whether the status bar text is dark on this page (MeFragment answers false). */
    open fun isStatusBarDark(): Boolean = true

    /**
     * 初始化数据并展示内容
     */
    private fun loadData() {
        initData()
        // isNew is true only on this path; onHiddenChanged passes false.
        onResumeShow(true)
    }

    /**
     * 标记当前 Fragment 处于显示状态
     */
    open fun onResumeShow(isNew: Boolean) {
        isCurrentFragmentShow = true
    }

    open fun onPauseShow() {
        isCurrentFragmentShow = false
    }

    /**
     * Loading的事件监听 加载中-空数据页面-加载失败页面-成功
     */
    fun addLoadingUiChange(viewModel: BaseViewModel) {
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and each new view gets a single set.
        with(viewModel.loadingChange) {
            //显示Loading
            loading.observe(viewLifecycleOwner) { setting ->
                when (setting.loadingType) {
                    //加载Dialog
                    1 -> {
                        if (setting.isShow) {
                            showLoading(setting)
                        } else {
                            dismissLoading(setting)
                        }
                    }

                    //加载内容
                    2 -> {
                        // For type 2 only isShow=true acts and no hide call is made here; leaving
                        // the loading state is up to the success, error or empty callbacks.
                        // loadingType values other than 1, 2 and 3 have no effect.
                        if (setting.isShow) {
                            showLoadingUi()
                        }
                    }

                    //自定义加载Dialog
                    3 -> {
                        if (setting.isShow) {
                            showCustomLoading(setting)
                        } else {
                            dismissCustomLoading(setting)
                        }
                    }
                }
            }
            //空内容
            showEmpty.observe(viewLifecycleOwner) {
                onRequestEmpty(it)
            }
            //失败
            showError.observe(viewLifecycleOwner) { loadStatus ->
                if (loadStatus.loadingType == 2) {
                    // Only in-page (type 2) errors get the error UI with the shared tip string;
                    // onRequestError below runs for every error type.
                    val errMsg: String = getString(R.string.helper_loading_error_tip)
                    showErrorUi(errMsg)
                }
                onRequestError(loadStatus)
            }
            //成功
            showSuccess.observe(viewLifecycleOwner) {
                showSuccessUi()
            }
        }

    }

    //------------生命周期管理-----------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // An empty Bundle is treated like no arguments, so initVariables never receives one.
            if (it.size() > 0) {
                initVariables(it)
            }
        }

        if (isDebugLifeCycle) {
            Logger2.debugLog("fragmentLife onCreate", TAG)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIsDetached = false
        // registerEventBus must give the same answer here and in onDetach so register and
        // unregister pair up; EventBus rejects, at register time, a subscriber class without any
        // @Subscribe method.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (isDebugLifeCycle) {
            Logger2.debugLog("fragmentLife onCreateView", TAG)
        }

        //重置首次加载标记
        isFirstLoad = true

        //初始化DataBinding ,获取创建View
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The binding was inflated without attaching to container because the fragment manager
        // adds the returned root itself; this flag marks the view as ready for lazyLoad and
        // onDestroyView clears it.
        isPrepared = true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isDebugLifeCycle) {
            Logger2.debugLog("fragmentLife onViewCreated", TAG)
        }

        // Lets view-tree lookups from the root find the view lifecycle rather than the fragment's.
        binding.root.setViewTreeLifecycleOwner(viewLifecycleOwner)
        // lifecycleOwner lets LiveData used in layout expressions update the views; if the id from
        // setViewModelID matches no variable in the layout, setVariable binds nothing.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            //关联ViewModel
            setVariable(setViewModelID(), viewModel)
        }

        //状态栏初始化
        initStatusBar()
        //初始化View
        initView()
        //初始化默认Loading
        addLoadingUiChange(viewModel)
        //初始化事件订阅
        initObserver()
        //初始化View监听
        onBindViewClick()
        //加载数据
        initDataOnViewCreated()
        // Runs after every setup step, so any load it starts finds views, observers and click
        // listeners already in place.
        lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        if (isDebugLifeCycle) {
            Logger2.debugLog("fragmentLife onResume", TAG)
        }
        isFragmentVisible = true
        lazyLoad()
    }

    override fun onPause() {
        super.onPause()
        if (isDebugLifeCycle) {
            Logger2.debugLog("fragmentLife onPause", TAG)
        }
        // Clearing it makes the next onResume pass through lazyLoad again, which then calls
        // viewWillAppear.
        isFragmentVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isPrepared = false
    }

    override fun onDetach() {
        super.onDetach()
        mIsDetached = true
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isDebugLifeCycle) {
            Logger2.debugLog("fragmentLife onHiddenChanged $hidden", TAG)
        }
        // Hide and show through a transaction do not pause or resume the fragment, so this only
        // updates isCurrentFragmentShow and never triggers lazyLoad.
        if (hidden) {
            onPauseShow()
        } else {
            onResumeShow(false)
        }
    }

    //------------------------父类接口方法聚合处------------------------------

    /**
     * 初始化参数变量
     *
     * arguments 不为空时调用[initVariables]
     */
    open fun initVariables(bundle: Bundle) {
    }

    /**
     * 是否注册EventBus
     */
    abstract fun registerEventBus(): Boolean

    /**
     * 初始化View
     */
    open fun initView() {
    }

    /**
     * 订阅响应式消息数据 [initObserver]
     */
    open fun initObserver() {
    }

    /**
     * 初始化View监听
     */
    open fun onBindViewClick() {
    }

    /**
     * 在 onViewCreated 中初始化数据
     */
    open fun initDataOnViewCreated() {
    }

    /**
     * 初始化界面数据
     */
    open fun initData() {
    }

    /**
     * View绑定ViewModel 的id
     */
    abstract fun setViewModelID(): Int

    /**
     * 请求出错时的回调，默认提示错误信息
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Default reaction to any failed request; subclasses override it to replace the toast.
        showToast(loadStatus.errorMessage)
    }

    override fun onRequestEmpty(isEmpty: Boolean) {
        // isEmpty is not read; every emission on showEmpty ends in showEmptyUi.
        showEmptyUi()
    }


    //############Loading相关##############部分开始############################

    //-------网络相关的加载------------------部分开始--------------------------
    override fun showEmptyUi() {

    }

    override fun showErrorUi(errMessage: String) {

    }

    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }
    //-------网络相关的加载------------------部分结束--------------------------

    override fun getLoadingView(): View {
        // Delegates to BaseIView's default implementation.
        return super<BaseIView>.getLoadingView()
    }

    override fun getTitleBarView(): View {
        return super<BaseIView>.getTitleBarView()
    }

    override fun showLoading(setting: LoadingDialogEntity) {
        Logger2.showLoadingDialog(this, setting.loadingMessage)
    }

    override fun dismissLoading(setting: LoadingDialogEntity) {
        Logger2.dismissLoadingDialog()
    }

    /**
     * Types 1 and 3 use the same Logger2 dialog with the entity's message unless a subclass
     * overrides one of these.
     */
    override fun showCustomLoading(setting: LoadingDialogEntity) {
        Logger2.showLoadingDialog(this, setting.loadingMessage)
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        Logger2.dismissLoadingDialog()
    }

    //############Loading相关##############部分结束############################


}
