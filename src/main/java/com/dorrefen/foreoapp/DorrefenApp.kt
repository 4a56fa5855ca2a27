/*
 * Application class that sets up the app's libraries and feature modules when a process starts.
 * The Dagger component is built lazily, and building it first runs beforeInjectionTask, so API
 * headers, preferences and base URLs are set before the object graph exists. onCreate installs a
 * crash-filtering main loop and reads the process name. In the file-downloader process it only
 * sets up FileDownloader. Other processes also configure downloads, the data bridge, Twitter and
 * BLE, and give each feature module a helper handler built over the shared component. The shop
 * component and the video cache proxy are each created on first use.
 */
package com.dorrefen.foreoapp

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.clj.fastble.BleManager
import com.danikula.videocache.HttpProxyCacheServer
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.databridge.DorrefenDataBridgeScope
import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.impl.ApiManagerHandlerImpl
import com.dorrefen.foreoapp.impl.AppHelperHandlerImpl
import com.dorrefen.foreoapp.impl.BlogHelperHandlerImpl
import com.dorrefen.foreoapp.impl.CommonHelperHandlerImpl
import com.dorrefen.foreoapp.impl.FaqCareHelperHandlerImpl
import com.dorrefen.foreoapp.impl.PresentationHelperHandlerImpl
import com.dorrefen.foreoapp.impl.NorverexHelperHandlerImpl
import com.dorrefen.foreoapp.impl.ShopHelperHandlerImpl
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.base.AppResourceEventImpl
import com.dorrefen.foreoapp.presentation.commonevent.CommonEventImpl
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl
import com.dorrefen.foreoapp.presentation.commonevent.CommonUserImpl
import com.dorrefen.foreoapp.shop.ShopComponent
import com.dorrefen.foreoapp.shop.ShopComponentProvider
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.product.details.webresource.ProductDetailResources
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceUserProvider
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductIdMapFromLocal
import com.dorrefen.foundation.databridge.AndroidKeystorePayloadCipher
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.network.ApiManager
import com.dorrefen.network.ApiManagerConfig
import com.dorrefen.network.DomainConfig
import com.gu.toolargetool.TooLargeTool
import com.jcminarro.philology.Philology
import com.jcminarro.philology.PhilologyInterceptor
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.drasano.multiurlmanager.library.BaseUrlManager
import com.norverex.androidsdk.utils.NorverexUtils
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import io.github.inflationx.viewpump.ViewPump

import javax.inject.Inject

import unnamed.PreferencesUtil

class DorrefenApp : DaggerApplication(), ShopComponentProvider {

    /**
     * Main-thread handler that monitorCrash uses to post its guarded loop.
     */
    val mAppHandler = Handler(Looper.getMainLooper())

    /**
     * The first read runs beforeInjectionTask once and then builds the graph. applicationInjector
     * returns this value, so the build happens during super.onCreate().
     */
    val component: AppComponent by lazy {
        beforeInjectionTask()
        AppComponent
            .builder()
            .application(this)
            .build()
    }
    /**
     * Built on first use, either through provideShopComponent or through initPresentationConfig.
     * It takes its user repository from the app component, so shop code reads users from the same
     * source as the rest of the app.
     */
    private val shopComponent: ShopComponent by lazy {
        ShopComponent
            .builder()
            .userRepository(component.userRepository())
            .application(this)
            .context(this)
            .build()
    }


    /**
     * Volatile, so a proxy stored by getProxy on one thread is seen by other threads that skip the
     * lock.
     */
    @Volatile
    private var proxy: HttpProxyCacheServer? = null

    @Inject
    lateinit var mCommonLibConfig: CommonLibConfig

    @Inject
    lateinit var appResourceEventDisposeUtils: AppResourceEventDisposeUtils

    @Inject
    lateinit var appResourceEventImpl: AppResourceEventImpl

    @Inject
    lateinit var appResourceConfig: AppResourceConfig

    @Inject
    lateinit var commonEventDisposeUtils: CommonEventDisposeUtils

    @Inject
    lateinit var commonEventImpl: CommonEventImpl

    @Inject
    lateinit var commonUserInterface: CommonUserImpl

    @Inject
    lateinit var commonShopInterface: CommonShopImpl

    /**
     * Runs inside the component's lazy initializer, before any injected object is created, so
     * these globals are in place when the graph's objects first use them.
     */
    private fun beforeInjectionTask() {
        DomainConfig.X_DORREFEN_SOURCE = "Zm9yZW9fYXBwX2dsb2JhbDphbmRyb2lkOmgmcWNsKG1AKG5HYm1hISt5WS9aSHpYYE0+QUhLYA=="
        PreferencesUtil.init(this)
        BaseUrlManager.builder(this).setFileConfigKey("release_defaults").build()
        DomainConfig.X_DORREFEN_VERSION = ""
        ApiConstans.VERSION_NAME = AppUtils.getVersionName(this)
        ApiManager.language = AppResourcePhilologyRepositoryFactory.getLanguage()
        // Copies the value assigned at the top of this method, so it must stay after that
        // assignment.
        ApiManager.dorrefenSource = DomainConfig.X_DORREFEN_SOURCE
        ApiManager.dorrefenVersion = AppUtils.getVersionName(this)

        // Installs the API handler before the graph is built.
        initApiManagerModule()

    }

    /**
     * Returning component here triggers its lazy build, and with it beforeInjectionTask.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return component
    }

    override fun provideShopComponent(): ShopComponent {
        return shopComponent
    }


    override fun onCreate() {
        // The superclass injects the @Inject fields here, and every init call below relies on
        // them.
        super.onCreate()
        component.launchDialogManager()
        // The guarded loop runs only once the main looper handles the posted message, which is
        // after onCreate returns.
        monitorCrash()
        val processName = getCurProcessName()
        // For example, a process named "<package>:filedownloader" sets up only FileDownloader and
        // returns. If the name lookup fails and yields "", the process falls through to the full
        // setup.
        if (processName == "$packageName:filedownloader") {
            initDownLoad()
            return
        }
        initDownLoad()
        initDataBridge()
        twitterSetUp()
        initBleManager()
        initDownloadSettings()
        initCommonLibModule()
        initCommonModule()
        initShopModule()
        // Only the main process loads product detail resources. Any other named process, apart
        // from the downloader, still runs the remaining setup.
        if (processName == packageName) {
            ProductDetailResources.initialize(this)
        }
        // This call also forces shopComponent to be built.
        initPresentationConfig()
        //module初始化
        initBlogModule()
        initAppResourceModule()
        initFaqCareModule()
        //超大bundle处理
        TooLargeTool.startLogging(this)
        //注册应用生命周期
        ActivityLifecycleMonitorUtils.registerActivityLifecycleCallbacks(this)
        //Map表
        DeviceType.productMap = getProductIdMapFromLocal()
        initCoreUI()

    }

    /**
     * Installs the DataBridge with a keystore-backed payload cipher and a scope
     * provider keyed on the current user's uuid.
     */
    private fun initDataBridge() {
        // The lambda is called for each scope lookup, so the scope follows login and logout. It
        // yields null when no user is stored.
        DorrefenDataBridgeScope.initialize(this) {
            component.userRepository().getUser()?.uuid
        }
        // Starts from the production config and replaces only the scope provider and the cipher.
        // The cipher uses a keystore key under the given alias.
        DataBridge.install(
            this,
            DataBridgeConfig.production().copy(
                scopeProvider = DorrefenDataBridgeScope,
                payloadCipher = AndroidKeystorePayloadCipher("dorrefen_databridge"),
            ),
        )
    }

    /**
     * The posted runnable runs a nested Looper.loop() inside try, so every later main-thread
     * message is handled within it. If a Throwable escapes and its stack trace contains the
     * FragmentHostCallback.getContext() signature, it is logged and while(true) starts the loop
     * again. Any other Throwable is rethrown and ends the process as usual.
     */
    private fun monitorCrash() {
        mAppHandler.post {
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    Log.e("appCrash", "发生故障", e)
                    // Searches the full stack trace text, including causes, rather than only the
                    // exception message.
                    val message = Log.getStackTraceString(e)
                    if (
                        message.contains(
                            "android.content.Context" +
                                " " +
                                "androidx.fragment.app.FragmentHostCallback.getContext()",
                        )
                    ) {
                        Log.e("appCrash", "发生故障，请检查日志")
                    } else {
                        throw e
                    }
                }
            }
        }
    }

    private fun initFaqCareModule() {
        // Both handlers get the same application and component.
        NorverexUtils.setFHelperHandler(NorverexHelperHandlerImpl(this,component))
        FaqCareConfig.setFaqCareHelperHandler(FaqCareHelperHandlerImpl(this,component))
    }



    private fun initCoreUI() {
    }

    private fun initDownLoad() {
        // Turns off FileDownloader logging.
        FileDownloadLog.NEED_LOG = false

        // Runs in both the downloader process and the main process, with a 15,000 ms connect
        // timeout and a 15,000 ms read timeout.
        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(
                FileDownloadUrlConnection
                    .Creator(
                        FileDownloadUrlConnection.Configuration()
                            .connectTimeout(15_000)
                            .readTimeout(15_000),
                    ),
            )
            .commit()
        FileDownloadUtils.setDefaultSaveRootPath(FileDownloadUtils.getDefaultSaveRootPath())
    }


    private fun initAppResourceModule() {
        // Language strings come from the component's repository factory.
        Philology.init(component.commonPhilologyRepositoryFactory())
        appResourceEventDisposeUtils.appResourceInterface = appResourceEventImpl
        // Each accessor reads the repository at call time rather than a cached user, so values
        // change after login or logout and are null when no user is stored.
        appResourceConfig.configAppResourceUserProvider(object : AppResourceUserProvider {
            override fun getUser() =
                component.userRepository().getUser()

            override fun uuid() =
                component.userRepository().getUser()?.uuid

            override fun mail() =
                component.userRepository().getUser()?.mail

            override fun phone() =
                component.userRepository().getUser()?.phone

            override fun photo() =
                component.userRepository().getUser()?.photo

            // Joins only the parts that are not null. For example, "Ana" with a null last name
            // gives "Ana", and two nulls give "".
            override fun name() =
                listOfNotNull(firstName(), lastName()).joinToString(" ")

            override fun firstName() =
                component.userRepository().getUser()?.firstName

            override fun lastName() =
                component.userRepository().getUser()?.lastName

            override fun token() =
                component.userRepository().getUser()?.token

        })
        AppResourceConfig.setHelperHandler(AppHelperHandlerImpl(this,component))
    }

    private fun initCommonModule() {
        CommonConfig.setCommonHelperHandler(CommonHelperHandlerImpl(this, component))
    }

    private fun initCommonLibModule() {
        // Installs the Philology interceptor into view inflation.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(PhilologyInterceptor)
                .build(),
        )
        // Points the common library's callbacks at the injected implementations, which is why this
        // must run after injection.
        commonEventDisposeUtils.commonEventInterface = commonEventImpl
        commonEventDisposeUtils.commonUserInterface = commonUserInterface
        commonEventDisposeUtils.commonShopInterface = commonShopInterface
        // Calling getProxy here creates the cache proxy during startup.
        CommonEventDisposeUtils.proxy = getProxy()
        CommonEventDisposeUtils.languageInterface = appResourceEventImpl

    }

    private fun initShopModule() {
        ShopConfig.setShopHelperHandler(ShopHelperHandlerImpl(this, component))
    }

    private fun initBlogModule() {
        BlogConfig.setBlogHelperHandler(BlogHelperHandlerImpl(this,component))
    }

    private fun initApiManagerModule() {
        ApiManagerConfig.apiManagerHandler  = ApiManagerHandlerImpl()
    }

    private fun initPresentationConfig() {
        // Passes the lazy shop component, which builds it.
        PresentationConfig.setPresentationHelperHandler(PresentationHelperHandlerImpl(this,component,shopComponent))
    }

    private fun initBleManager() {
        // init must come before configuring the singleton.
        BleManager.getInstance().init(this)

        // Allows 4 reconnect attempts 5,000 ms apart, a 5,000 ms operation timeout and a 30,000 ms
        // connect timeout.
        BleManager.getInstance()
            .setReConnectCount(4, 5000)
            .setOperateTimeout(5000)
            .setConnectOverTime((30000).toLong())
            .enableLog(false)
    }

    private fun twitterSetUp() {
        // The consumer key and secret are read from string resources.
        Twitter.initialize(

            TwitterConfig.Builder(this)
                .logger(
                    com.twitter.sdk.android.core.DefaultLogger(android.util.Log.DEBUG),
                )
                .twitterAuthConfig(
                    TwitterAuthConfig(
                        resources.getString(com.dorrefen.foreoapp.presentation.R.string.twitter_customer_key),
                        resources.getString(com.dorrefen.foreoapp.presentation.R.string.twitter_customer_secret),
                    ),
                )
                .debug(true)
                .build()
        )
    }

    private fun initDownloadSettings() {
        // Sets 30,000 ms read and connect timeouts and turns on PRDownloader's database for
        // download state.
        val config = PRDownloaderConfig.newBuilder()
            .setDatabaseEnabled(true)
            .setReadTimeout(30000)
            .setConnectTimeout(30000)
            .build()
        PRDownloader.initialize(this, config)
    }


    /**
     * Returns the stored proxy if one exists. Otherwise it builds a proxy inside the lock on this
     * application and stores it.
     */
    fun getProxy(): HttpProxyCacheServer {
        return proxy ?: run {
            synchronized(this) {
                newProxy().also { proxy = it }
            }
        }
    }

    private fun newProxy(): HttpProxyCacheServer {
        // Caps the cache at 1024 × 1024 × 1024 bytes, which is 1 GiB.
        return HttpProxyCacheServer.Builder(this)
            .maxCacheSize(1024L * 1024 * 1024)
            .build()
    }


    /**
     * Finds the running process whose pid matches this one. It returns "" when the process list is
     * null or has no match.
     */
    private fun getCurProcessName(): String {
        val pid = android.os.Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = activityManager.runningAppProcesses
        if (runningApps != null) {
            for (procInfo in runningApps) {
                if (procInfo.pid == pid) {
                    Log.d("testestetset", "getCurProcessName: ${procInfo.processName}")
                    return procInfo.processName
                }
            }
        }

        return ""
    }


}
