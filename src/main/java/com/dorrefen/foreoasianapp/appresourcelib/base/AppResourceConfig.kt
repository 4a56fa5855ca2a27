/*
 * Holds app-wide resource state and starts the background fetches that depend on it. Theme and
 * dialog styles are read from a static helper handler, and language and group-version values live
 * in static live data. In the main process, init registers forever-observers. Setting
 * defaultLangCode applies the locale, writes default UI strings and loads the language list. That
 * list picks languageCode, whose observer requests UI strings and, depending on groupVersion,
 * currency symbols, mask fields and AI config. A groupVersion change fetches brand regulations and
 * the tab table.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.dorrefen.common.Result
import com.dorrefen.common.model.LanguageBean
import com.dorrefen.common.model.SelectLanguageEntity
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppHelperHandler
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceSplashPageHandler
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceUIStringProvider
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceUserProvider
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckAppVersionUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAIChatConfigUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllGlobalAppTableListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductRegulationListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCurrencySymbolListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SupportedLanguageCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.BottomNavigationHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.appresourcelib.utils.Else
import com.dorrefen.foreoasianapp.appresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.writeProductRegulationLocal
import com.dorrefen.foreoasianapp.appresourcelib.utils.writeUpdateAppConfigLocal
import com.dorrefen.network.ApiManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A single instance is created through constructor injection. Its init block wires the static live
 * data below to the injected use cases, so the static state only reacts to changes once this class
 * has been constructed.
 */
@Singleton
class AppResourceConfig @Inject constructor(
    private val application: Application,
    private val getAllProductRegulationListUseCase: GetAllProductRegulationListUseCase,
    private val getAllBrandProductRegulationListUseCase: GetAllBrandProductRegulationListUseCase,
    private val getAllGlobalAppTableListUseCase: GetAllGlobalAppTableListUseCase,
    private val getSupportLanguageListCase: SupportedLanguageCase,
    private val appResourceRepository: AppResourceRepository,
    private val appResourceEventDisposeUtils: AppResourceEventDisposeUtils,
    private val checkAppVersionUseCase: CheckAppVersionUseCase,
    private val getCurrencySymbolListUseCase: GetCurrencySymbolListUseCase,
    private val getAIChatConfigUseCase: GetAIChatConfigUseCase,
) {
    //region 对外的事件通知
    var appResourceSplashPageHandler: AppResourceSplashPageHandler? = null//启动页处理者
    var appResourceUserProvider: AppResourceUserProvider? = null//用户信息数据提供者
    var appResourceUIStringProvider: AppResourceUIStringProvider? = null//UI字符串提供者
    var openLoginActivityHandler: ((AppResourceBaseFragment, String) -> Unit)? = null//未登录通知外部
    //endregion

    companion object {
        /**
         * Must be set through setHelperHandler before any theme or style getter is read, because
         * those getters read it directly. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var handle: AppHelperHandler

        // Callers read the handler both as a property and through a call.
        @JvmName("getHandleCall")
        fun getHandle(): AppHelperHandler = handle

        /**
         * The parameter shadows the property, so the property is reached through this.
         */
        fun setHelperHandler(handle: AppHelperHandler) {
            this.handle = handle
        }

        // Callers read these both as properties and as calls.
        @JvmName("isDarkThemeCall")
        fun isDarkTheme(): Boolean = isDarkTheme

        /**
         * The property appTheme already compiles to a JVM getter named getAppTheme, so this
         * function needs another JVM name to avoid a signature clash. The same holds for the other
         * renamed functions here, including isDarkTheme, whose Boolean getter keeps its
         * is-prefixed name.
         */
        @JvmName("getAppThemeCall")
        fun getAppTheme(): Int = appTheme

        @JvmName("getLoginActivityThemeCall")
        fun getLoginActivityTheme(): Int = loginActivityTheme

        @JvmName("getAppResourceBottomSheetDialogStyleCall")
        fun getAppResourceBottomSheetDialogStyle(): Int = appResourceBottomSheetDialogStyle

        /**
         * True when either the resource type or the theme style is FAQ or LELO. For example, a
         * handler with a non-FAQ type but themeStyle LELO still counts as dark.
         */
        val isDarkTheme: Boolean
            get() {
                return handle.appResourceType == AppResourceType.FAQAppResource ||
                        handle.appResourceType == AppResourceType.LELOAppResource ||
                        handle.themeStyle == ThemeStyle.FAQ ||
                        handle.themeStyle == ThemeStyle.LELO
            }

        /**
         * Uses the same four-way condition as isDarkTheme, written out again rather than calling
         * it. The two must be changed together to stay consistent.
         */
        val appTheme: Int
            get() {
                return if (handle.appResourceType == AppResourceType.LELOAppResource ||
                    handle.appResourceType == AppResourceType.FAQAppResource ||
                    handle.themeStyle == ThemeStyle.FAQ ||
                    handle.themeStyle == ThemeStyle.LELO
                ) {
                    R.style.Theme_FAQAPP_AppResource
                } else {
                    R.style.Theme_Dorrefen4YouLight_AppResource
                }
            }

        /**
         * The comparison ignores case and needs an exact match. "ZH" counts as Chinese, but a
         * regional code such as "zh-TW" does not.
         */
        fun isZHCode(): Boolean {
            return languageCode.value.equals("zh", true)
        }
        val dorrefenSource: String
            get() {
                return handle.dorrefenSource
            }
        /**
         * Null when no user provider is configured on the handler, when it has no user, or when
         * the user has no token.
         */
        val authorization: String?
            get() {
                return handle.appResourceUserProvider?.getUser()?.accessToken
            }
        /**
         * Like the two styles below, this follows isDarkTheme, so it changes with the handler's
         * type and theme style.
         */
        val loginActivityTheme: Int
            get() {
                return if (isDarkTheme) {
                    R.style.Dark_LoginActivityStyle
                } else {
                    R.style.LoginActivityStyle
                }
            }
        val appResourceDialogStyle: Int
            get() {
                return if (isDarkTheme) {
                    R.style.AppResourceDialogFaqStyle
                } else {
                    R.style.AppResourceDialogGlobalStyle
                }
            }

        val appResourceBottomSheetDialogStyle: Int
            get() {
                return if (isDarkTheme) {
                    R.style.Theme_AppResource_Faq_BottomSheetDialog//黑色的
                } else {
                    R.style.Theme_AppResource_Global_BottomSheetDialog//白色
                }
            }


        //用来控制分组版本
        var groupVersion: MyMutableLiveData<String> = MyMutableLiveData()

        //用来控制语言
        var languageCode: MyMutableLiveData<String> = MyMutableLiveData()

        //为false时跳过下一次语言切换的UiString请求，之后自动恢复为true
        var updateLanguageCodeRequestUiString = true

        //默认语言 起始分为china global
        var defaultLangCode: MyMutableLiveData<String> = MyMutableLiveData()

        //更新Tab内容
        var appTabInfoEvent: MySingleLiveEvent<String> = MySingleLiveEvent()

        //region Application
        var staticApplication: Application? = null

        @JvmName("getStaticApplicationCall")
        fun getStaticApplication(): Application? = staticApplication
        /**
         * Names the bundled JSON read by FileUtil.getJson. It is used as the default language list
         * only when the network list is unusable and no cached copy is in preferences.
         */
        const val MULTI_LANGUAGE_LIST_FILE_NAME = "multilanguagelist.json"
        const val DEFAULT_REQ_TIMESTAMPS = "0"
        //endregion
    }

    /**
     * An app running several processes builds its Application in each one. Preference,
     * presentation and observer setup only run where the process name equals the package name. If
     * the lookup finds no name, it returns an empty string, so setup is skipped.
     */
    init {
        if (getCurProcessName() == application.packageName) {
            PresentationConfig.init(application)
            PreferencesUtil.init(application)
            staticApplication = application
            // The network layer gets the repository's current language before any observer fires,
            // so early requests carry a language.
            ApiManager.setLanguage(AppResourcePhilologyRepositoryFactory.language)
            // Observers are registered last because their handlers read PreferencesUtil and
            // staticApplication, which are set just above.
            setObserver()
        }

        // Runs in every process, unlike the block above.
        writeUpdateAppConfigLocal()

    }

    /**
     * If getJson returns null, the !! throws a NullPointerException while this object is being
     * constructed.
     */
    private fun writeUpdateAppConfigLocal() {
        val updateConfigString =
            FileUtil.getJson(application, "app_resource_update_app_config.json")
        application.writeUpdateAppConfigLocal(updateConfigString!!)
    }

    /**
     * observeForever has no lifecycle owner, so these observers stay registered for the life of
     * the process.
     */
    private fun setObserver() {
        defaultLangCode.observeForever {
            // Null or empty codes are ignored, so clearing the value triggers no work.
            if (!it.isNullOrEmpty()) {
                //本地语言配置
                configurationLocalLanguage(it)

                //设置默认的UIString
                setDefaultUiStringResources(it)
                //请求多语言语言列表，区分FAQ还是Foreo
                getSupportLanguageList()
            }
        }

        languageCode.observeForever {
            if (!it.isNullOrEmpty()) {

                // The repository and the network layer are both switched before the requests
                // below, so those requests use the new language.
                AppResourcePhilologyRepositoryFactory.setLanguage(it)
                ApiManager.setLanguage(it)


                //region 接口请求
                // ui string
                if (updateLanguageCodeRequestUiString) {
                    getUiString()
                } else {
                    updateLanguageCodeRequestUiString = true
                }

                // The checks below read groupVersion at the moment the language changes. If the
                // group is not set yet, none of these group-specific requests run.
                if (groupVersion.value == "dorrefen_app_global" || groupVersion.value == "dorrefen_app_china") {
                    // Only runs for the two dorrefen groups, and does nothing when no
                    // appResourceInterface is attached.
                    appResourceEventDisposeUtils.appResourceInterface?.getLatestGlobalMultiMaskFieldData()
                }
                //请求货币符接口，区分FAQ还是Foreo
                if (groupVersion.value == "dorrefen_app_global" || groupVersion.value == "faq_app_global") {
                    getCurrencySymbolList()
                }

                //获取AI辅助配置接口，仅Foreo global
                if (groupVersion.value == "dorrefen_app_global") {
                    getAIChatConfig()
                }
                //endregion
            }
        }

        // Every group except "dorrefen_app_china" fetches brand product regulations. Only the two
        // global groups fetch the navigation tab table.
        groupVersion.observeForever {
            if (!it.isNullOrEmpty()) {
                if (groupVersion.value != "dorrefen_app_china") {
                    getAllBrandProductRegulationList()
                }

                //globalAppTable
                if (groupVersion.value == "dorrefen_app_global" || groupVersion.value == "faq_app_global") {
                    getAllGlobalAppTableList()
                }
            }
        }

    }

    /**
     * The repository language is converted by ApiManager.convertDurpalLanguageCode before the
     * request. Whatever the use case returns is handed straight to the currency symbol factory.
     */
    private fun getCurrencySymbolList() = GlobalScope.launch(Dispatchers.IO) {
        val params =
            GetCurrencySymbolListUseCase.Params(
                application,
                ApiManager.convertDurpalLanguageCode(AppResourcePhilologyRepositoryFactory.language)
            )
        val result = getCurrencySymbolListUseCase.invoke(params)
        AppResourceCurrencySymbolFactory.setCurrencySymbolList(result)
    }

    private fun getAIChatConfig() = GlobalScope.launch(Dispatchers.IO) {
        getAIChatConfigUseCase.invoke(Unit)
    }

    //设置ui缺省显示值
    private fun setDefaultUiStringResources(code: String) {
        // Preference reads and the resource write run off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            var languageCode = code
            // A language the user picked earlier, saved under select_language_flag, overrides the
            // default code passed in.
            val selectedLangCode = PreferencesUtil.getString("select_language_flag", "")
            if (!TextUtils.isEmpty(selectedLangCode)) {
                languageCode = selectedLangCode
            }
            val localVersionName = AppUtils.getVersionName(application.applicationContext)
            val currentSaveVersion =
                PreferencesUtil.getString("UPDATE_PROJECT_UI_STRING_VERSION")
            // The default UI strings are rewritten only when no version was saved yet or the app
            // version name is newer than the saved one, compared segment by segment. The same
            // version never rewrites them.
            if (currentSaveVersion.isBlank() || compareVersionNames(
                    localVersionName,
                    currentSaveVersion
                ) > 0
            ) {
                // Writes the defaults and then records the version. If the write throws, the
                // version is not saved, so the next start tries again.
                appResourceRepository.saveDefaultUiStringResources(application, languageCode)
                PreferencesUtil.saveValue(
                    "UPDATE_PROJECT_UI_STRING_VERSION",
                    localVersionName
                )
            }
            // Runs whether or not the strings were rewritten, so the repository always ends on the
            // chosen code.
            AppResourcePhilologyRepositoryFactory.setLanguage(languageCode)
        }
    }

    /**
     * Compares dot-separated parts left to right, treating missing parts as "0". Numeric parts
     * compare as integers, others as strings. For example, "1.10" vs "1.9" gives 10>9, so the
     * result is positive. "1.2" vs "1.2.0" gives 0. "1.2-beta" vs "1.2" compares the text "2-beta"
     * with "2", which is positive.
     */
    private fun compareVersionNames(first: String, second: String): Int {
        val a = first.split(".")
        val b = second.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i) ?: "0"
            val y = b.getOrNull(i) ?: "0"
            val xNum = x.toIntOrNull()
            val yNum = y.toIntOrNull()
            val cmp = if (xNum != null && yNum != null) xNum.compareTo(yNum) else x.compareTo(y)
            if (cmp != 0) return cmp
        }
        return 0
    }

    /**
     * Only the exact code "zh" selects Locale.CHINA. Every other code, including "zh-TW" or "ZH",
     * falls back to Locale.US. The application's resource configuration is changed in place and
     * pushed with updateConfiguration.
     */
    private fun configurationLocalLanguage(code: String) {
        if (code == "zh") {
            // 本地语言设置
            val metrics = application.resources.displayMetrics
            val config = application.resources.configuration
            config.setLocale(Locale.CHINA)
            config.setLocales(LocaleList(Locale.CHINA))
            application.createConfigurationContext(config)
            @Suppress("DEPRECATION")
            application.resources.updateConfiguration(config, metrics)
        } else {
            // 本地语言设置
            val metrics = application.resources.displayMetrics
            val config = application.resources.configuration
            config.setLocale(Locale.US)
            config.setLocales(LocaleList(Locale.US))
            application.createConfigurationContext(config)
            @Suppress("DEPRECATION")
            application.resources.updateConfiguration(config, metrics)
        }
    }

    // 获取多语言列表
    private fun getSupportLanguageList() {
        // Network I/O and JSON parsing run on the IO dispatcher. The result is handed to
        // fillMultiLanguageList, which switches to the main thread itself.
        GlobalScope.launch(Dispatchers.IO) {

            val result = getSupportLanguageListCase.invoke(Unit)
            var multiLanguageList: List<LanguageBean> = mutableListOf()
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    val isSuccess = response.success
                    // A successful response caches its raw list under
                    // multi_language_list_file_key, so a later failure can reuse it. A response
                    // marked unsuccessful takes the same fallback path as a network error.
                    val otherwise: Else = if (isSuccess) {
                        //网络数据解析成功
                        PreferencesUtil.saveValue(
                            "multi_language_list_file_key",
                            GsonUtil.toJsonString(response.data) ?: ""
                        )
                        //解析多语言列表
                        multiLanguageList = response.data.toMutableList()
                        NotDoElse(isSuccess)
                    } else {
                        DoElse(isSuccess)
                    }
                    otherwise.elseLet {
                        //网络数据解析失败 支持老的json和缓存数据
                        val jsonString =
                            FileUtil.getJson(application, MULTI_LANGUAGE_LIST_FILE_NAME)
                        // The cached list wins. The bundled file's text is only the default
                        // returned when nothing is cached.
                        val cacheJson = PreferencesUtil.getString(
                            "multi_language_list_file_key",
                            jsonString
                        )
                        multiLanguageList = GsonUtil.jsonToList(cacheJson, LanguageBean::class.java)
                    }
                    fillMultiLanguageList(multiLanguageList)
                }
                is Result.Failure, null -> {
                    //网络error 支持老的json和缓存数据
                    val jsonString =
                        FileUtil.getJson(application, MULTI_LANGUAGE_LIST_FILE_NAME)
                    val cacheJson = PreferencesUtil.getString(
                        "multi_language_list_file_key",
                        jsonString
                    )
                    multiLanguageList = GsonUtil.jsonToList(cacheJson, LanguageBean::class.java)
                    fillMultiLanguageList(multiLanguageList)
                }
            }
        }
    }

    /**
     * The shared language list is cleared and rebuilt from scratch, so an empty input leaves it
     * empty. An entry is marked selected when its isDefault equals 1.
     */
    private suspend fun fillMultiLanguageList(multiLanguageList: List<LanguageBean>): Unit {
        AppResourcePhilologyRepositoryFactory.getAllLanguageList().clear()
        multiLanguageList.forEach {
            AppResourcePhilologyRepositoryFactory.getAllLanguageList().add(
                SelectLanguageEntity(
                    it.languageName,
                    it.languageShortCode,
                    isSelect = it.isDefault == 1
                )
            )
        }
        //判断当前语言支不支持，不支持就设置默认的
        setSupportedLanguage()
    }

    /**
     * Switches to the main thread because it sets live data values directly. If the locally
     * selected code is in the list, it is kept. Otherwise the last entry marked selected wins, or
     * defaultLangCode if none is marked. For example, with local "fr" and list [en selected, de],
     * the result is en. Setting languageCode then fires its observer.
     */
    suspend fun setSupportedLanguage() {
        withContext(Dispatchers.Main) {
            val localeSelectedLanguage =
                AppResourcePhilologyRepositoryFactory.getLocaleSelectedLanguage()
            val currentLan =
                AppResourcePhilologyRepositoryFactory.getAllLanguageList()
                    .firstOrNull { localeSelectedLanguage == it.languageCode }
            if (currentLan == null) {
                var selectedCode = AppResourceConfig.defaultLangCode.value
                AppResourcePhilologyRepositoryFactory.getAllLanguageList().forEach {
                    if (it.isSelect) {
                        selectedCode = it.languageCode
                    }
                }
                AppResourceConfig.languageCode.value = selectedCode
            } else {
                AppResourceConfig.languageCode.value =
                    currentLan.languageCode
            }
        }
    }

    /**
     * Delegates the UI-string request to the repository, passing the application.
     */
    private fun getUiString() = appResourceRepository.requestGetUiString(application)

    /**
     * Finds this process by matching its pid in the running process list. It returns an empty
     * string when that list is null or has no match.
     */
    private fun getCurProcessName(): String {
        val pid = Process.myPid()
        val mActivityManager =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = mActivityManager.runningAppProcesses
        if (runningAppProcesses != null) {
            for (appProcess in runningAppProcesses) {
                if (appProcess.pid == pid) {
                    Log.d("testestetset", "getCurProcessName: ${appProcess.processName}")
                    return appProcess.processName
                }
            }
        }
        return ""
    }

    //获取DeviceSeries
    private fun getAllProductRegulationList() = GlobalScope.launch {
        val params = GetAllProductRegulationListUseCase.Params(
            groupVersion.value ?: ""
        )
        val result = getAllProductRegulationListUseCase.invoke(params)
        when (result) {
            is Result.Success -> {
                val data = result.data
                if (data.success == true) {
                    data.data?.apply {
                        application.writeProductRegulationLocal(result.data)
                    }
                }
            }
            is Result.Failure, null -> {
                Log.d("DeviceSeries", "Failure")
            }
        }
    }

    //获取所有产品界限图 BrandProductRegulation
    private fun getAllBrandProductRegulationList() = GlobalScope.launch {
        val params = GetAllBrandProductRegulationListUseCase.Params(
            application,
            groupVersion.value ?: ""
        )
        getAllBrandProductRegulationListUseCase.invoke(params)
    }

    //获取导航
    private fun getAllGlobalAppTableList() = GlobalScope.launch {
        val params = GetAllGlobalAppTableListUseCase.Params(
            groupVersion.value ?: ""
        )
        val result = getAllGlobalAppTableListUseCase.invoke(params)
        when (result) {
            is Result.Success -> {
                Log.d("DeviceSeries", "${result}.data")
                val data = result.data
                // Tabs are saved and the event posted only when success is true and data is
                // non-null. A response marked unsuccessful posts no event at all, while a failed
                // call posts one with no saved tabs.
                if (data.success == true) {
                    data.data?.apply {
                        val bottomNavigationHelper = BottomNavigationHelper(application)
                        bottomNavigationHelper.saveTabInfos(this)
                        // The event carries null. Listeners only learn that the tab info was
                        // refreshed and must read the saved tabs themselves.
                        appTabInfoEvent.postValue(null)
                    }
                }
            }
            is Result.Failure, null -> {
                Log.d("DeviceSeries", "Failure")
                appTabInfoEvent.postValue(null)
            }
        }
    }

    //region 对外的能力
    fun configAppResourceUserProvider(appResourceUserProvider: AppResourceUserProvider) {
        this.appResourceUserProvider = appResourceUserProvider
    }

    fun configAppResourceUIStringProvider(appResourceUIStringProvider: AppResourceUIStringProvider) {
        this.appResourceUIStringProvider = appResourceUIStringProvider
    }

    fun configAppResourceSplashPageProvider(appResourceSplashPageHandler: AppResourceSplashPageHandler) {
        this.appResourceSplashPageHandler = appResourceSplashPageHandler
    }

    /**
     * Nothing in this class calls the stored handler. It is kept for code that holds this
     * instance.
     */
    fun configLoginActivityHandler(block: (AppResourceBaseFragment, String) -> Unit) {
        this.openLoginActivityHandler = block
    }

    /**
     * Runs the version check on Dispatchers.Default with the given activity. The dismiss callback
     * is wrapped, so a null onDisMiss is simply skipped when the use case calls back.
     */
    fun checkAppVersion(appCompatActivity: AppCompatActivity, onDisMiss: (() -> Unit)?) {
        GlobalScope.launch {
            val params = CheckAppVersionUseCase.Params(appCompatActivity) {
                onDisMiss?.invoke()
            }
            checkAppVersionUseCase.invoke(params)
        }
    }
    //endregion
}
