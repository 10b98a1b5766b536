/*
 * Generic base Activity that builds a shared shell layout, inflates the subclass's data-binding
 * layout into it, binds a ViewModel, and then runs the subclass hooks in a fixed order. onCreate
 * creates the ViewModel from the first type argument, inserts the optional toolbar, and sets up
 * the immersion bar. It then calls initView, wires the loading observers, and calls initObserver,
 * onBindViewClick and initData. The loadingChange streams of the ViewModel are routed through the
 * companion dispatchers to the dialog and page-state callbacks. initActivity and inLifeCreated
 * record how far onCreate got, so the lifecycle callbacks only touch EventBus and the Safely hooks
 * after a full setup.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import com.lib.common.ext.showToast
import com.noober.background.BackgroundLibrary
import app.entity.LoadStatusEntity
import app.entity.LoadingDialogEntity
import helper.dismissLoadingExt
import helper.isT
import helper.showLoadingExt
import java.lang.reflect.ParameterizedType
import app.vip.setDebouncedClickListener
import app.config2.AppConfig

/**
 * Activity基类
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, V : ViewDataBinding> constructor(private val mContentViewResource: Int):
    AppCompatActivity(),
    BaseIView,
    ImmersionBarInterface {

    /**
     * 获取 ViewModel
     */
    lateinit var viewModel: VM

    /**
     * Every immersion-bar method of this class delegates to this holder; onCreate initialises it
     * with this activity as host before initImmersionBar uses it.
     */
    private val immersionBarHolder = ImmersionBarHolder()


    var TAG = javaClass.simpleName

    /**
     * 获取Class type
     */
    private fun getViewModelClass(): Class<VM> {
        // Reads only the direct generic superclass, so the runtime class must extend
        // BaseViewModelActivity itself with concrete type arguments; through an intermediate
        // generic subclass either cast throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        val m: Class<VM> = type.actualTypeArguments[0] as Class<VM>
        return m // 获取第 1 个类型变量（VM）
    }

    /**
     * Set at the end of onCreate, including the bad-intent branch, but not when checkActivityState
     * aborts; cleared first thing in onDestroy.
     */
    var inLifeCreated = false

    /**
     * 获取 binding
     */
    lateinit var binding: V

    /**
     * 设置 VariableId 即 ViewModel 的 BR
     */
    abstract fun setViewModelID(): Int

    /**
     * 初始化监听
     */
    open fun initObserver() {}

    /**
     * 设置点击监听
     */
    open fun onBindViewClick() {}

    /**
     * 是否注册eventBus
     */
    abstract fun registerEventBus(): Boolean

    /**
     * True only when handleIntent accepted the intent, meaning the lateinit fields and the
     * EventBus registration exist; onResume, onPause and onDestroy check it before calling the
     * Safely hooks.
     */
    var initActivity = false


    /**
     * 初始化一些数据
     */
    open fun initData() {}

    lateinit var mContext: Context

    private fun initStatusView() {
        showToolBar().isT(
            {
                // Index 0 makes the toolbar the first child of mBaseRootView; getTitleBarView also
                // assigns mToolbar here, which initImmersionBar later relies on.
                mBaseRootView.addView(getTitleBarView(), 0)
            }
        )
    }


    override fun attachBaseContext(newBase: Context) {
        // The font scale is reset on the incoming resources before super attaches the context, so
        // this activity's resources see the reset value.
        FontScaleHelper.resetNewFontScale(newBase.resources);
        super.attachBaseContext(newBase)
    }


    lateinit var mBaseRootView: LinearLayout

    lateinit var mContainer: FrameLayout

    lateinit var mToolbar: CustomToolBar2


    lateinit var mRootView: android.view.View

    /**
     * The page-state callbacks are empty by default; subclasses override the ones their layout
     * supports.
     */
    override fun showSuccessUi() {
    }

    override fun showLoadingUi() {
    }

    override fun showErrorUi(errMessage: String) {
    }

    override fun showEmptyUi() {
    }

    override fun onRequestEmpty(isEmpty: Boolean) {
        // The flag is ignored, so showEmptyUi runs even for false.
        showEmptyUi()
    }


    override fun getTitleBarView(): View {
        // Each call builds a fresh toolbar and replaces mToolbar.
        mToolbar = CustomToolBar2(this, useWebToolbar())
        return mToolbar
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.errorMessage.showToast()
    }


    open fun protectApp() {
        // Relaunches the configured activity with no transition animation and closes this one.
        startActivity(Intent(this, AppConfig.instance.activityClass))
        overridePendingTransition(0, 0)
        finish()
    }

    open fun showToolBar(): Boolean {
        return true
    }

    open fun useWebToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves every lateinit field unset and initActivity false, so onDestroy
        // skips unregistering.
        if (!checkActivityState()) {
            finish()
            return
        }
        when (handleIntent()) {
            true -> {
                initActivity = true
                mContext = this
                // registerEventBus is called again in onDestroy and must return the same answer,
                // or register and unregister get out of step.
                if (registerEventBus()) {
                    org.greenrobot.eventbus.EventBus.getDefault().register(this)
                }
                viewModel = ViewModelProvider(this)[getViewModelClass()]
                // The shell is inflated without a parent; the subclass layout is attached into its
                // baseContentView container below.
                mRootView = layoutInflater.inflate(R.layout.activity_base, null)
                mContainer = mRootView.findViewById<FrameLayout>(R.id.baseContentView)!!
                mBaseRootView = mRootView.findViewById<LinearLayout>(R.id.baseRootView)!!
                binding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        mContentViewResource,
                        mContainer,
                        true
                    )
                setContentView(mRootView)
                BackgroundLibrary.inject(this)
                // Lets lookups on the view tree find this activity as lifecycle owner;
                // binding.lifecycleOwner lets LiveData expressions in the layout update.
                binding.root.setViewTreeLifecycleOwner(this)
                binding.lifecycleOwner = this
                binding.setVariable(setViewModelID(), viewModel)
                // This must precede initImmersionBar, because that reads mToolbar, which only
                // exists after the title bar is created.
                initStatusView()
                initImmersionBarHolder(this)
                initImmersionBar()
                initView()
                // Observers are attached before initData, so loading events raised while loading
                // data are handled.
                addLoadingUiChange()
                initObserver()
                onBindViewClick()
                initData()
                // protectApp runs only when both configured values match. By then every setup hook
                // has already run, and this screen is replaced.
                if (AppConfig.instance.cacheSize == 100) {
                    if (AppConfig.instance.debugEnabled) {
                        protectApp()
                    }
                }

            }

            false -> {
                "参数异常".showToast()
                finish()
            }
        }
        inLifeCreated = true

    }

    fun addLoadingUiChange() {
        // The loading stream uses observeInActivity, while the other three use plain observe with
        // this lifecycle; each event is forwarded to a companion dispatcher.
        viewModel.loadingChange.loading.observeInActivity(this, Observer {
            dispatchLoadingChange(this@BaseViewModelActivity, it)
        })
        viewModel.loadingChange.showEmpty.observe(this, Observer {
            dispatchEmptyRequest(this@BaseViewModelActivity, it)
        })
        viewModel.loadingChange.showError.observe(this, Observer {
            dispatchRequestError(
                this@BaseViewModelActivity,
                it
            )
        })
        viewModel.loadingChange.showSuccess.observe(this, Observer {
            dispatchSuccessUi(
                this@BaseViewModelActivity,
                it
            )
        })
    }

    /**
     * Overlays a debounced Button on the content container at pixel margins; by default it sits
     * 200 from the start and 200 from the top.
     */
    fun addtestButtom(text: String, left: Int = 200, high: Int = 200, click: () -> Unit) {
        val group = mRootView.findViewById<View>(R.id.baseContentView) as FrameLayout
        val textView = Button(this)
        textView.setDebouncedClickListener { click.invoke() }
        textView.text = text
        val params: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
        params.marginStart = left
        params.topMargin = high
        group.addView(textView, params)

    }

    open fun handleIntent(): Boolean {
        // Fills the ARouter-annotated fields from the intent; overrides return false to abort
        // onCreate with a toast.
        ARouter.getInstance().inject(this)
        return true
    }

    /**
     * 校验当前页面是否需要执行操作
     */
    open fun checkActivityState(): Boolean {
        return true
    }

    fun onEventLife(): Boolean {
        // True only between the end of onCreate and onDestroy while the activity is neither
        // finishing nor destroyed.
        if (!inLifeCreated) return false
        return if (this.isDestroyed || this.isFinishing) {
            false
        } else {
            true
        }
    }


    override fun onDestroy() {
        // Cleared before teardown, so onEventLife checks already return false during the hooks
        // below.
        inLifeCreated = false
        if (initActivity) {
            if (registerEventBus()) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
            }
            onDestroySafely()
        }
        super.onDestroy()

    }

    open fun onDestroySafely() {
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        if (initActivity) {
            onResumeSafely()
        }
    }

    open fun onResumeSafely() {
    }

    override fun onPause() {
        // isResume is cleared before super.onPause, whereas onResume sets it after super.onResume.
        isResume = false
        super.onPause()
        if (initActivity) {
            onPauseSafely()
        }
    }

    open fun onPauseSafely() {
    }

    override fun showCustomLoading(setting: LoadingDialogEntity) {
        // Normal and custom loading share the same helper, passing the message and the setting's
        // coroutine scope.
        showLoadingExt(
            this, setting.loadingMessage,
            setting.coroutineScope
        )

    }

    override fun showLoading(setting: LoadingDialogEntity) {
        showLoadingExt(
            this, setting.loadingMessage,
            setting.coroutineScope
        )
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }

    override fun dismissLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }

    var isResume = false


    override fun getLoadingView(): View {
        return super.getLoadingView()
    }

    abstract fun initView()


    override fun finish() {
        // A visible loading dialog is dismissed before the activity finishes.
        dismissLoadingExt()
        super.finish()
    }


    open fun initImmersionBar() {
        if (showToolBar()) {
            // With a toolbar, it gets a white background and is registered as the immersion title
            // bar before init.
            mToolbar.setBackgroundResource(R.color.white)
            getImmersionBar().titleBar(mToolbar)
        }
        getImmersionBar().init()
        val statusToNavLightMode = statusToNavLightMode()
        val navigationDarkFont = statusToNavLightMode.second
        // A null first value skips the light/dark call entirely; the second value is passed
        // through even when null.
        statusToNavLightMode.first?.let {
            setStatusBarNavColorMode(it, navigationDarkFont)
        }
    }

    open fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        // By default this requests light mode and leaves the navigation font unspecified.
        return Pair(true, null)
    }

    override fun getImmersionBar() = immersionBarHolder.getImmersionBar()


    override fun initImmersionBarHolder(host: LifecycleOwner) {
        immersionBarHolder.initImmersionBarHolder(host)
    }

    override fun setStatusBarNavColorMode(isLightMode: Boolean, navigationDarkFont: Boolean?) {
        immersionBarHolder.setStatusBarNavColorMode(isLightMode, navigationDarkFont)
    }

    companion object {
        @JvmStatic
        private fun dispatchRequestError(activity: BaseViewModelActivity<*, *>, it: LoadStatusEntity) {
            // 2: error shown in the loading layout
            when (it.loadingType) {
                // Only type 2 also switches the page to the error UI; every type reaches
                // onRequestError, which shows the message as a toast.
                2 -> activity.showErrorUi(activity.getString(R.string.helper_loading_error_tip))
            }

            activity.onRequestError(it)
        }

        @JvmStatic
        private fun dispatchSuccessUi(
            activity: BaseViewModelActivity<*, *>,
            it: Boolean
        ) {
            // The Boolean value is ignored, so every emission calls showSuccessUi.
            activity.showSuccessUi()
        }

        @JvmStatic
        private fun dispatchLoadingChange(
            activity: BaseViewModelActivity<*, *>,
            it: LoadingDialogEntity
        ) {
            // 1: normal dialog, 3: custom dialog, 2: loading layout
            when (it.loadingType) {
                // Example: type 3 with isShow false calls dismissCustomLoading, which calls
                // dismissLoadingExt.
                1 -> {
                    when (it.isShow) {
                        true -> activity.showLoading(it)
                        false -> activity.dismissLoading(it)
                    }
                }

                3 -> {
                    when (it.isShow) {
                        true -> activity.showCustomLoading(it)
                        false -> activity.dismissCustomLoading(it)
                    }
                }

                2 -> {
                    when (it.isShow) {
                        true -> activity.showLoadingUi()
                        // Hiding the page-level loading does nothing here; the page state changes
                        // only through the success, error or empty callbacks.
                        false -> {
                        }
                    }
                }
            }
        }

        @JvmStatic
        private fun dispatchEmptyRequest(activity: BaseViewModelActivity<*, *>, it: Boolean) {
            // The Boolean is passed on to onRequestEmpty, whose default ignores it.
            activity.onRequestEmpty(it)
        }
    }

}
