/*
 * Builds and publishes the home screen's state: the device list, the selected device, home page
 * groups, the latest blog articles, skin analysis and the push token. The init block starts every
 * loader. Most of them are fire-and-forget coroutines in viewModelScope that report through
 * LiveData or SingleLiveEvent, mostly with postValue. Device updates can come from three places: a
 * cached JSON list, the live device flow and the test-device LiveData. All of them go through
 * refreshHomeDeviceList, which merges, sorts and publishes the list. selectedDevice and
 * deviceItems are shared between the list path and the selection observer, so each can rebuild the
 * view state from the other's last value.
 */
package com.dorrefen.foreoapp.presentation.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.HomeRecommendedType
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.model.isDorrefenType
import com.dorrefen.common.resources.HomePageEntity
import com.dorrefen.common.state.AuthState
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notContainsSerialize
import com.dorrefen.foreoapp.blog.usecase.GetArticlesHistoryIdListUseCase
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.DeliveryEstimateUseCase
import com.dorrefen.foreoapp.domain.usecases.GetDeviceProductIdListUseCase
import com.dorrefen.foreoapp.domain.usecases.GetProductPageRecommendedCase
import com.dorrefen.foreoapp.domain.usecases.HomeUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveDeviceListUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase
import com.dorrefen.foreoapp.domain.usecases.device.ObserveSelectedDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.GetSkinAnalysisUseCase
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseMenuActivity
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.HomePageMultiTypeDelegate
import com.dorrefen.foreoapp.presentation.home.adapters.model.DeviceItem
import com.dorrefen.foreoapp.presentation.mappers.HomeRecommendMapper
import com.dorrefen.foreoapp.presentation.utils.FxActivityScopeControlExt
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase
import com.dorrefen.foreoapp.shop.usecase.GetAddressMappingUseCase
import com.dorrefen.foreoapp.shop.usecase.GetDeviceRecommendedListUseCase
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase
import com.dorrefen.foreoapp.shop.usecase.GetRecentlyViewRecommendedListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogContext
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogManager
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveTestDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

/**
 * getDeviceProductIdListUseCase is a plain constructor parameter rather than a property, so it can
 * be used only during init.
 */
class HomeViewModel @Inject constructor(
    internal val observeUsersDevicesUseCase: ObserveUsersDevicesUseCase,
    private val observeDeviceListUseCase: ObserveDeviceListUseCase,
    private val deliveryEstimateUseCase: DeliveryEstimateUseCase,
    private val setSelectedDeviceUseCase: SetSelectedDeviceUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    val getProductPageRecommendedCase: GetProductPageRecommendedCase,
    val context: Context,
    private val observeSelectedDeviceUseCase: ObserveSelectedDeviceUseCase,
    private val getSkinAnalysisUseCase: GetSkinAnalysisUseCase,
    private val userRepository: UserRepository,
    private val devicesRepository: DevicesRepository,
    private val updateFireBaseTokenUseCase: UpdateFireBaseTokenUseCase,
    private val observeTestDevicesUseCase: ObserveTestDevicesUseCase,
    internal val homeUseCase: HomeUseCase,
    internal val getBlogArticleLatest: GetBlogArticleLatest,
    private val observeDevicesBatteryInfoUseCase: ObserveDevicesBatteryInfoUseCase,
    val getArticlesHistoryIdListUseCase: GetArticlesHistoryIdListUseCase,
    val commonShopContentRepository: ShopContentRepository,
    val addressesRepository: AddressesRepository,
    val launchDialogManager: LaunchDialogManager,
    getDeviceProductIdListUseCase: GetDeviceProductIdListUseCase,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private val getAddressBookUseCase: GetAddressBookUseCase,
    val getDeviceRecommendedListUseCase: GetDeviceRecommendedListUseCase,
    val getRecentlyViewRecommendedListUseCase: GetRecentlyViewRecommendedListUseCase,
    val getProductListRatingUseCase: GetProductListRatingUseCase,
    private val getAddressMappingUseCase: GetAddressMappingUseCase,
    val homeRecommendMapper: HomeRecommendMapper
) : BaseViewModel() {
    val TAG = "HomeViewModel"
    companion object {
        /**
         * Page-size threshold shared by every instance through the companion object: a page that
         * returns fewer new articles than this counts as the last page.
         */
        var numberOfArticles = 10
    }

    // Holds the currentPage of the last blog page that was accepted; rejected or failed pages
    // leave it unchanged.
    var pageNo = 0
    // Starts as an empty HomeViewState; the device list and selection paths replace its devices
    // part through mutatePost.
    val deviceState = MutableLiveData(HomeViewState())
    // Last value from the selected-device flow, compared in selectDevice to skip re-selecting the
    // same device.
    private var selectedDevice: Device? = null
    val homePageState = SingleLiveEvent<HomePageState>()
    val homePageDataState = SingleLiveEvent<Boolean>()
    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val navigateHomeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val refreshDevicesEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val skinAnalysis = SingleLiveEvent<Boolean>()
    // Seeded with an ArrayList so that dealLatestBlog can cast the value to MutableList and append
    // pages to it in place.
    val latestArticlesResultsLiveData = MutableLiveData<List<BlogArticle>>(ArrayList())
    val latestArticlesNoMoreDataEvent = MySingleLiveEvent<Unit>()
    val latestArticlesFailureEvent = MySingleLiveEvent<Unit>()
    val latestArticleDataState = SingleLiveEvent<Boolean>()
    // Cached so that a selection change can republish Content without rebuilding the items; it
    // stays empty until the first device list arrives.
    var deviceItems: List<DeviceItem> = emptyList()
    val refreshDeviceBatteryInfo = SingleLiveEvent<Boolean>()
    val recommendedDataEvent = SingleLiveEvent<Pair<HomeRecommendedType, Any?>>()
    // observeForever is not tied to a lifecycle, so the removal lambda is kept here and run in
    // onCleared.
    private var removeTestDevicesObserver: (() -> Unit)? = null

    init {
        val productList = getDeviceProductIdListUseCase()
        // A blank uuid such as "" or "   " becomes null, so the launch dialog gets either a real
        // id or null.
        val userUUID = userRepository.getUser()?.uuid?.let {
            if (it.isNotBlank()) {
                it
            } else {
                null
            }
        }
        launchDialogManager.start(LaunchDialogContext(productList, userUUID))
        // The token is refreshed only when a user is stored locally.
        userRepository.getUser()?.let {
            userRepository.updateToken(it)
        }
        observeSelectedDevice()
        observeDevices()
        observeDeviceBatteryInfo()
        getPromotions()
        getShopFilters()
        getHomePageAllGroupData()
        // The profile refresh triggers firebaseInit through its callback. After a 200 ms delay,
        // skin analysis is requested only if the stored user now has a non-empty access token.
        viewModelScope.launch {
            setRecommendType(HomeRecommendedType.RECOMMEND_SALE)
            userRepository.refreshProfile {
                firebaseInit()
            }
            delay(200)
            val hasToken = userRepository.getUser()?.accessToken
            if (!hasToken.isNullOrEmpty()) {
                getSkinAnalysis()
            }
        }
        preloadLoader()
    }

    private suspend fun loadCacheDeviceList() {
        // The cache key is the prefix plus the user's uuid; with no user, string concatenation
        // appends "null", giving "USER_LIST_JSON_STRINGnull".
        val oldList = GsonUtil.jsonToList(PreferencesUtil.getString("USER_LIST_JSON_STRING" + userRepository.getUser()?.uuid,""), Device::class.java)
        if (oldList.isNullOrEmpty()) {
            return
        }
        // isInitData = true marks the list as cached, which skips the Norverex request in
        // refreshHomeDeviceList.
        refreshHomeDeviceList(oldList, true)
    }

    private fun preloadLoader() {
        PresentationConfig.shop.getShopMenu({
            // The menu's result comes on an IO thread; the floating view is shown and moved on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                (BaseMenuActivity.baseControl as? FxActivityScopeControlExt)?.supportShow()
                ShopConfig.handle.moveMenuLocation()
            }
        },{}, true)
        // The address book and the address mapping are fetched one after the other on IO; their
        // results are not used here.
        viewModelScope.launch(Dispatchers.IO) {
            getAddressBookUseCase.invoke(GetAddressBookUseCase.Params())
            getAddressMappingUseCase.invoke(GetAddressMappingUseCase.Params())
        }
    }

    private fun getPromotions() {
        PresentationConfig.shop.getPromotions({}, {})
    }

    private fun getShopFilters() {
        PresentationConfig.shop.getFilters({ }, { })
    }

    private fun observeDeviceBatteryInfo() {
        viewModelScope.launch {
            // Each battery-info emission only posts true as a refresh signal; the emitted value is
            // not read. collectLatest drops a pending handler when a newer value arrives.
            observeDevicesBatteryInfoUseCase.invoke(Unit).collectLatest {
                refreshDeviceBatteryInfo.postValue(true)
            }
        }
    }

    // Public so the screen can reload; each call posts Loading first and starts a new pair of
    // requests.
    fun getHomePageAllGroupData() {
        viewModelScope.launch {
            homePageState.postValue(HomePageState.Loading)
            // Both requests run concurrently, but neither is handled until both are awaited. The
            // total wait is the slower of the two; the home page result is handled first, then the
            // blog result 100 ms later.
            val jobHomePageNow = async { homeUseCase() }
            val jobBlogArticleNow = async { jobBlogArticleNow() }
            val firstResult = jobHomePageNow.await()
            val secondResult = jobBlogArticleNow.await()
            dealHomePageResult(firstResult)
            delay(100)
            dealLatestBlog(secondResult)
        }
    }

    fun refreshDevices() {
        // LiveData's value setter must run on the main thread, hence Dispatchers.Main.
        viewModelScope.launch(Dispatchers.Main) {
            refreshDevicesEvent.value = null
        }
    }

    fun refreshAddressMapping() {
        addressesRepository.getAddressMapping(true, null)
    }

    fun dealHomePageResult(result: com.dorrefen.common.Result<List<HomePageEntity>?>) {
        when (result) {
            is Result.Success -> {
                // Shadows the outer result; only the entities kept by filterData reach the Content
                // state.
                val result = HomePageMultiTypeDelegate.filterData(result.data)
                homePageState.postValue(
                    HomePageState.Content(
                        datas = result.toMutableList(),
                    ),
                )
            }

            is Result.Failure -> {
                // Every failure posts Error and a false data state. Only ParseError and
                // GenericError also post a user-visible message; HttpError and ConnectionError
                // post none.
                homePageState.postValue(HomePageState.Error)
                homePageDataState.postValue(false)
                when (val error = result.error) {
                    is com.dorrefen.common.Error.HttpError -> {
                        error.isNetworkError()
                    }

                    is com.dorrefen.common.Error.ConnectionError -> {
                    }

                    is com.dorrefen.common.Error.ParseError -> {
                        errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                    }

                    is com.dorrefen.common.Error.GenericError -> {
                        errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                    }

                    else -> {}
                }
            }
        }
    }


    private fun dealLatestBlog(result: com.dorrefen.common.Result<ArticleByIdNewApiEntityItem>) {
        when (result) {
            is Result.Success -> {
                val currentPage = result.data.currentPage
                val totalPages = result.data.totalPages
                val newArticles = result.data.articles
                // For example, page 3 of 3 posts no-more-data, but the articles are still checked
                // and appended below.
                if (currentPage >= totalPages) {
                    latestArticlesNoMoreDataEvent.postValue(null)
                }

                //防止服务端数据重复导致重复展示
                if (latestArticlesResultsLiveData.value.notContainsSerialize(newArticles)) {


                    pageNo = currentPage
                    (latestArticlesResultsLiveData.value as MutableList<BlogArticle>?)?.addAll(newArticles)
                    // Only this page's articles are serialized and saved, not the accumulated
                    // list.
                    val articleListString: String? = GsonUtil.toJsonString(newArticles)
                    if (articleListString != null) {
                        CommonPreferencesUtil.saveValue(
                            "article_list_string",
                            articleListString
                        )
                    }

                    // The in-place addAll alone notifies no one; posting a copy gives observers a
                    // new list instance.
                    latestArticlesResultsLiveData.postValue(
                        latestArticlesResultsLiveData.value?.toMutableList()
                    )

                    // This reads the list already grown by addAll, so a non-empty page always
                    // yields true here.
                    if (latestArticlesResultsLiveData.value.isNullOrEmpty()) {
                        latestArticleDataState.postValue(false)
                    } else {
                        latestArticleDataState.postValue(true)
                    }

                    // For example, 7 new articles against a threshold of 10 marks the end. This
                    // can post a second no-more-data event after the page check above.
                    if (newArticles.size < numberOfArticles) {
                        latestArticlesNoMoreDataEvent.postValue(null)
                    }
                } else {
                    latestArticlesFailureEvent.postValue(null)
                    latestArticleDataState.postValue(false)
                }
            }

            is Result.Failure -> {
                latestArticlesFailureEvent.postValue(null)
                latestArticleDataState.postValue(false)
            }
        }
    }

    // Three independent coroutines feed refreshHomeDeviceList, with no ordering between them, so a
    // later cached load can overwrite a newer live list.
    private fun observeDevices() {
        viewModelScope.launch {
            loadCacheDeviceList()
        }
        viewModelScope.launch {
            // Null emissions from the device-list flow are ignored.
            observeDeviceListUseCase().collect {
                it?.let { deviceList -> refreshHomeDeviceList(deviceList.list) }
            }
        }
        viewModelScope.launch {
            val testDevices = observeTestDevicesUseCase.invoke(Unit)
            // Any change in the test devices triggers a re-merge using the user's current device
            // list, not the emitted value.
            val observer = Observer<Any?> {
                //刷新多测设备订阅状态
                Log.d("loganRecurly1",   "devices=${observeUsersDevicesUseCase.invoke().value.size}")
                // The refresh runs on IO; the lists it publishes use postValue, which accepts
                // calls from any thread.
                viewModelScope.launch(Dispatchers.IO) {
                    refreshHomeDeviceList(observeUsersDevicesUseCase.invoke().value)
                }
            }
            testDevices.observeForever(observer)
            removeTestDevicesObserver = { testDevices.removeObserver(observer) }
        }
    }

    override fun onCleared() {
        // Nulled after invoking, so the observer is removed only once.
        removeTestDevicesObserver?.invoke()
        removeTestDevicesObserver = null
        super.onCleared()
    }

    internal suspend fun refreshHomeDeviceList(
        devices: List<Device>,
        isInitData: Boolean = false
    ) {
        // Only devices whose status equals 2 are shown; all others are dropped before sorting.
        val foxDeviceList = devices.filter {
            if (it.status == 2) {
                true
            } else {
                false
            }
        }
        val bluetoothDevices = ArrayList<Device>()
        val wifiDevices = ArrayList<Device>()
        // Every device that is not Bluetooth goes into the Wi-Fi bucket.
        foxDeviceList.forEach {
            if (it.isBluetoothDevice) {
                bluetoothDevices.add(it)
            } else {
                wifiDevices.add(it)
            }
        }
        // Descending rank puts the higher numbers first. An unmatched device (4) comes first, then
        // Eluse (3), Espression (2) and Shogun (1). sortedByDescending is stable, so devices of
        // equal rank keep their input order.
        val bluetoothDevicesSized = bluetoothDevices.sortedByDescending {
            when {
                it.isShogun() -> 1
                it.isEspression() -> 2
                it.isEluse() -> 3
                else -> 4
            }
        }
        // The first matching branch sets the rank. Unmatched devices (15) lead, then isProduct
        // (14), down to Visage3 (1) last.
        val wifiDevicesSized = wifiDevices.sortedByDescending {
            when {
                it.isVisage3() -> 1
                it.isSpark3() -> 2
                it.isUfo3() -> 3
                it.isEluse() -> 4
                it.isLumina2() -> 5
                it.isLumina3() -> 6
                it.isPrime3() -> 7
                it.isBear2() -> 8
                it.isUfo2() -> 9
                it.isDfu() -> 10
                it.isChill() -> 11
                it.isAgnes() -> 12
                it.isEspression() -> 13
                it.isProduct() -> 14
                else -> 15
            }
        }

        // The stored test devices form the base of the final list; a null result becomes an empty
        // list.
        val oldList = devicesRepository.getTestDeviceList().orEmpty().toMutableList()
        val sortedList = ArrayList<Device>()
        sortedList.addAll(bluetoothDevicesSized)
        sortedList.addAll(wifiDevicesSized)
        // Drop test devices that are already part of the user's own device list
        sortedList.forEach { d ->
            val index = oldList.indexOfFirst { it.serialNumber == d.serialNumber }
            // Only the first test device with a matching serial number is removed for each user
            // device.
            if (index != -1) {
                oldList.removeAt(index)
            }
        }
        // Final order: remaining test devices, then sorted Bluetooth devices, then sorted Wi-Fi
        // devices. For example, test [A, B] plus user [B, C] gives [A, B, C], with B taken from
        // the user list.
        oldList.addAll(sortedList)
        DeviceUtils.transform4Result(context, oldList)
        if (!isInitData) {
            // Not sent for cached lists. With no user, uuid.toString() passes the string "null".
            getNorverexListUseCase(
                params = GetNorverexListUseCase.Params(
                    userRepository.getUser()?.uuid.toString(),
                    oldList,
                    true
                )
            )
        }
        Log.d("loganNorverex","testDeviceList=${oldList.size} isCache=$isInitData")
        transform4ResultAndSetDeviceList(oldList)
    }

    private fun transform4ResultAndSetDeviceList(list: List<Device>) {
        // The full list is also split into Dorrefen-type and FAQ-type lists for app-wide observers.
        CommonLibConfig.dorrefenDeviceList.postValue(list.filter { it.isDorrefenType() })
        CommonLibConfig.faqDeviceList.postValue(list.filter { it.isFaqType() })
        // The unfiltered list is published for app-wide observers alongside the two filtered
        // lists.
        CommonLibConfig.userDeviceList.postValue(list)
        val items = createDeviceItems(list)
        // Stored before posting so the selected-device observer rebuilds Content from the newest
        // items.
        deviceItems = items
        deviceState.mutatePost {
            copy(DevicesViewState.Content(items, selectedDevice))
        }
    }

    // The result always has devices.size + 1 entries; an empty device list yields only the
    // AddDevice entry.
    private fun createDeviceItems(devices: List<Device>): List<DeviceItem> =
        buildList {
            // Always show option to add device on top
            add(DeviceItem.AddDevice)
            addAll(devices.map {
                DeviceItem.Item(it)
            })
        }

    private fun observeSelectedDevice() {
        // Each emission republishes Content with whatever deviceItems holds at that moment, which
        // is an empty list before the first device load.
        observeSelectedDeviceUseCase().onEach {
            selectedDevice = it
            deviceState.mutatePost {
                copy(DevicesViewState.Content(deviceItems, selectedDevice))
            }
        }
            .launchIn(viewModelScope)
    }

    fun selectDevice(device: Device) {
        // Uses Device equality; selecting the current device does nothing and calls no use case.
        if (device == selectedDevice) return
        viewModelScope.launch {
            setSelectedDeviceUseCase(device)
        }
    }

    fun getSkinAnalysis() {
        viewModelScope.launch {
            val response = getSkinAnalysisUseCase.invoke()
            // A ParseError failure posts false; every other failure and every success post true.
            when (response) {
                is Result.Failure -> skinAnalysis.postValue(response.error !is com.dorrefen.common.Error.ParseError)
                is Result.Success -> skinAnalysis.postValue(true)
            }
        }
    }

    private fun firebaseInit() {
        // The fetched FCM token is sent through the use case only when no token is stored or the
        // stored one differs. updateFirebaseToken is still called for every non-null token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            Log.d(TAG, "firebasetoken received")
            if (token != null) {
                val firebaseToken =
                    userRepository.getUser()?.firebaseToken
                if (firebaseToken != null) {
                    if (firebaseToken != token) {
                        updateFireBaseTokenUseCase.invoke(
                            UpdateFireBaseTokenUseCase.Params(
                                firebaseToken = token
                            )
                        )
                    }
                } else {
                    updateFireBaseTokenUseCase.invoke(
                        UpdateFireBaseTokenUseCase.Params(
                            firebaseToken = token
                        )
                    )
                }
                updateFirebaseToken(token)
            }
        }
    }

    private fun updateFirebaseToken(token: String) {
        // The repository update runs only for an activated, authenticated user; any other auth
        // state skips it.
        if (userRepository.getAuthState() == AuthState.AuthenticatedActivated) {
            viewModelScope.launch(Dispatchers.IO) {
                userRepository.updateFirebaseToken(firebaseToken = token)
            }
        }
    }


}
