package com.dorrefen.common.constants

/**
 * Every member below is a const val, so the compiler copies each string into the calling code, and
 * a change here reaches a module only when that module is rebuilt. What gets recorded is the
 * string value, never the constant name. Renaming a constant therefore leaves the output
 * unchanged, while editing a string changes the text that is sent.
 */
object FbAnalyzeConstants {

    /**
     * None of the EventName strings below already begin with this prefix.
     */
    const val EVENT_NAME_PREFIX = "Dorrefen"
    /**
     * The event strings already contain underscores, so a name joined with this separator cannot
     * be split back into its parts. For example, "Dorrefen" + "_" + "login_display" gives
     * "Dorrefen_login_display", which splits into three pieces rather than two.
     */
    const val UNDERLINE = "_"

    /**
     * 埋点事件名
     */
    object EventName {
        /*通用*/
        const val PAGE_BACK = "page_back"//page back
        const val APP_EXIT = "app_exit"//app exit
        const val SPLASH_DISPLAY = "splash_display"//splash display
        const val SPLASH_CLICK = "splash_click"//splash click
        const val LOGIN_DISPLAY = "login_display"//login display
        const val LOGIN_SUCCESS = "login_success"//login success
        const val CONTACTSUPPORT_CLICK = "contactSupport_click"//contactSupport click

        /*Account*/
        const val LOGIN_POPUP = "login_popup"//login pop up
        const val LOGIN_POPUP_SIGNWITHFACEBOOK = "login_popup_SignwithFacebook"//login pop up sign with facebook
        const val LOGIN_POPUP_SIGNWITHGOOGLE = "login_popup_SignwithGoogle"//login pop up sign with google
        const val LOGIN_POPUP_SIGNWITHTWITTER = "login_popup_SignwithTwitter"//login pop up sign with twitter
        const val LOGIN_POPUP_CLICKLOGIN = "login_popup_ClickLogin"//login pop up click login
        const val LOGIN_LOGINCLICK = "login_loginClick"//login login click
        const val LOGIN_CREATEACCOUNTCLICK = "login_CreateAccountClick"//login create account click
        /**
         * The string leaves out the word in the constant name: it is
         * "login_createAccount_code_Popup", and the next constant follows the same shortened
         * pattern.
         */
        const val LOGIN_CREATEACCOUNT_CONFIRMATION_CODE_POPUP = "login_createAccount_code_Popup"//create account confirmation code popup
        const val LOGIN_CREATEACCOUNT_CONFIRMATION_CODE_CONFIRMACCOUNT = "login_createAccount_code_ConfirmAccount"//create account confirmation code confirm account
        const val LOGIN_CREATEACCOUNT_POPUP = "login_createAccount_Popup"//create account popup
        const val LOGIN_FORGETPASSWORD_RESETCLICK = "login_Forgetpassword_ResetClick"//forget password reset click
        const val LOGIN_FORGETPASSWORD_POPUP = "login_Forgetpassword_Popup"//forget password popup

        /*My Devices*/
        const val DEVICE_INFO = "Device_Info"//device info
        const val DEVICEREGISTER_ENTERSN = "deviceRegister_enterSN"//device register enter SN
        const val DEVICEREGISTER_GUIDANCEPOPUP = "deviceRegister_guidancePopup"//device register guidance popup
        const val DEVICEREGISTER_VIEWBTL = "deviceRegister_viewBTL"//device register view BTL
        const val DEVICEREGISTER_SUBMITSN = "deviceRegister_submitSN"//device register submit SN
        const val DEVICEREGISTER_CONNECTCLICK = "deviceRegister_connectClick"//device register connect click
        const val BLUETOOTHCONNECT_ACCESS = "bluetoothConnect_access"//bluetooth connect access
        const val DEVICEREGISTER_SCAN = "deviceRegister_scan"//device register scan
        const val DEVICEREGISTER_WHERETOFIND = "deviceRegister_whereToFind"//device register where to find
        const val DEVICE_RECOMMENDLIST_CLICK = "device_recommendList_click"//device recommend list click
        const val DEVICE_RECOMMENDLIST_DISPLAY = "device_recommendList_display"//device recommend list display
        const val DEVICE_RECOMMENDLIST_ADD = "device_recommendList_add"//device recommend list add
        const val BLUETOOTHCONNECT_RESULT = "bluetoothConnect_result"//bluetooth connect result
        const val BLUETOOTHCONNECT_GETDEVICEINFO_RESULT= "bluetoothConnect_getDeviceInfo_result"//bluetooth connect get device info result
        const val DEVICEREGISTERSERIESLIST_ACCESS = "deviceRegisterSeriesList_access"//device register series list access
        const val DEVICEREGISTERSERIESLIST_SUPPORT = "deviceRegisterSeriesList_support"//device register series list support
        const val DEVICEREGISTERSERIESLIST_CLICK = "deviceRegisterSeriesList_click"//device register series list click
        const val DEVICE_RECOMMEND_DISPLAY = "device_recommend_display"//device recommend display
        const val DEVICE_RECOMMEND_VIEW = "device_recommend_view"//device recommend view
        const val DEVICEINDEX_DISPLAY = "deviceindex_display"//device index display
        const val DEVICEINDEX_CONNECTCLICK = "deviceIndex_connectClick"//device index connect click
        const val DEVICEINDEX_PLANDISPLAY = "deviceIndex_planDisplay"//device index plan display
        const val DEVICEINDEX_CONNECTRESULT = "deviceIndex_connectResult"//device index connect result
        const val HOW_TO_USE = "How_To_Use"//how to use

        /*Home*/
        const val HOMEPAGE = "homepage"//homepage
        const val HOMEPAGE_KVCLICK = "homepage_KVClick"//homepage KV click
        const val HOMEPAGE_KVDISPLAY = "homepage_KVDisplay"//homepage KV display
        const val HOMEPAGE_ADDDEVICE = "homepage_addDevice"//homepage add device
        const val HOMEPAGE_DEVICECLICK = "homepage_deviceClick"//homepage device click
        const val HOMEPAGE_FORYOUDISPLAY = "homepage_forYouDisplay"//homepage for you display
        const val HOMEPAGE_FORYOUADD = "homepage_forYouAdd"//homepage for you add
        const val HOMEPAGE_FORYOUCLICK = "homepage_forYouClick"//homepage for you click
        const val HOMEPAGE_FORYOUPRODUCTLISTDISPLAY = "homepage_forYouProductListDisplay"//homepage for you product list display
        const val HOMEPAGE_FORYOUPRODUCTLISTADD = "homepage_forYouProductListAdd"//homepage for you product list add
        const val HOMEPAGE_FORYOUPRODUCTLISTCART = "homepage_forYouProductListCart"//homepage for you product list cart
        const val HOMEPAGE_FORYOUPRODUCTLISTCLICK = "homepage_forYouProductListClick"//homepage for you product list click
        const val HOMEPAGE_MYSADISPLAY = "homepage_MYSADisplay"//homepage MYSA display
        const val HOMEPAGE_MYSACLICK = "homepage_MYSAClick"//homepage MYSA click
        const val HOMEPAGE_CAREDISPLAY = "homepage_careDisplay"//homepage care display
        const val HOMEPAGE_CARECLICK = "homepage_careClick"//homepage care click
        const val HOMEPAGE_SKINCARE3STEPSDISPLAY = "homepage_skincare3stepsDisplay"//homepage skincare3steps display
        const val HOMEPAGE_SKINCARE3STEPSCLICK = "homepage_skincare3stepsClick"//homepage skincare3steps click
        const val HOMEPAGE_SPADISPLAY = "homepage_spaDisplay"//homepage spa display
        const val HOMEPAGE_SPACLICK = "homepage_spaClick"//homepage spa click
        const val HOMEPAGE_RECOMMENDDISPLAY = "homepage_recommendDisplay"//homepage recommend display
        const val HOMEPAGE_RECOMMENDCLICK = "homepage_recommendClick"//homepage recommend click
        const val QUIZ_DISPLAY = "quiz_display"//quiz display
        const val QUIZ_CLOSECLICK = "quiz_closeClick"//quiz close click
        const val RECOMMENDPAGE_DISPLAY = "recommendPage_display"//recommend page display
        const val RECOMMENDPAGE_PRODUCTCLICK = "recommendPage_productClick"//recommend page product click
        const val RECOMMENDPAGE_SHOPALLCLICK = "recommendPage_shopAllClick"//recommend page shop all click
        const val RECOMMENDPAGE_SLIDE = "recommendPage_slide"//recommend page slide

        /*Ever Ai */
        const val PROMOTIONMSG_SHOW = "PromotionMsg_show"//promotion msg show
        const val PROMOTIONMSG_CLICK = "PromotionMsg_click"//promotion msg click
        const val SMART_CONTROL = "Smart_Control"//smart control
        const val START_CLEANSING = "Start_Cleansing"//start cleansing
        const val FIND_MY_DEVICE = "Find_My_Device"//find my device
        const val ADVANCED_MEASUREMENT = "Advanced_Measurement"//advanced measurement
        const val MEASURE_YOUR_SKIN = "Measure_your_skin"//measure your skin
        const val CALIBRATION_FINISH = "calibration_finish"//calibration finish
        const val DEVICE_CARE = "Device_Care"//device care
        const val MESSAGE = "Massage"
        const val SETTINGS = "Settings"//settings
        const val SUPPORT = "Support"//support
        const val TREATMENTS = "Treatments"//treatments

        /*Auto Timer*/
        const val AIT_GUIDANCE_DISPLAY = "AIT_guidance_display"//AIT guidance display
        const val AIT_GUIDANCE_ENTERCLICK = "AIT_guidance_enterClick"//AIT guidance enterClick
        const val AIT_ENABLECAMERA_POPUP = "AIT_enableCamera_popUp"//AIT enableCamera pop up
        const val AIT_ENABLECAMERA_TURNON = "AIT_enableCamera_turnOn"//AIT enableCamera turn on
        const val AIT_ENABLECAMERA_REFUSE = "AIT_enableCamera_refuse"//AIT enableCamera refuse
        const val AIT_ENABLECAMERA_CLOSE = "AIT_enableCamera_close"//AIT enableCamera close
        const val AIT_INPROCESS = "AIT_inProcess"//AIT in process
        const val AIT_ENABLEEYE = "AIT_enableEye"//AIT enableEye
        const val AIT_DISABLEEYE = "AIT_disableEye"//AIT disableEye
        const val AIT_CHANGETOMIRRORMODE = "AIT_changeToMirrorMode"//AIT change to mirror mode
        const val AIT_CHANGETOANIMATIONMODE = "AIT_changeToAnimationMode"//AIT change to animation mode
        const val AIT_CHANGETOPUREMODE = "AIT_changeToPureMode"//AIT change to pure mode
        const val AIT_EXITPUREMODE = "AIT_exitPureMode"//AIT exit pure mode
        const val AIT_SLIDEBANNER = "AIT_slideBanner"//AIT slide banner

        /*Cart & Checkout*/
        const val COUPON_HMPOPUP_DISPLAY = "coupon_hmPopUp_display"//coupon hm popup display
        const val COUPON_HMPOPUP_CLICK = "coupon_hmPopUp_click"//coupon hm popup click
        const val COUPON_HMPOPUP_CLOSE = "coupon_hmPopUp_close"//coupon hm popup close
        const val COUPON_HMBAR_DISPLAY = "coupon_hmBar_display"//coupon hm bar display
        const val COUPON_HMBAR_CLICK = "coupon_hmBar_click"//coupon hm bar click
        const val COUPON_DETAIL_ACCESS = "coupon_detail_access"//coupon detail access
        const val COUPON_DETAIL_CHANGEVARIANT = "coupon_detail_changeVariant"//coupon detail change variant
        const val COUPON_DETAIL_TC_CLICK = "coupon_detail_tc_click"//coupon detail T&C click
        const val CART_PROMOTION_DISPLAY = "cart_promotion_display"//cart promotion display
        const val CART_PROMOTION_CLOSE = "cart_promotion_close"//cart promotion close
        const val CART_PROMOTION_NO = "cart_promotion_no"//cart promotion no
        const val COUPON_CHECKOUTPOPUP_DISPLAY = "coupon_checkoutPopUp_display"//coupon checkout popup display
        const val COUPON_CHECKOUTPOPUP_APPLYCLICK = "coupon_checkoutPopUp_ApplyClick"//coupon checkout popup applyclick
        const val COUPON_CHECKOUTPOPUP_CLOSECLICK = "coupon_checkoutPopUp_closeClick"//coupon checkout popup closeclick
        const val COUPON_CHECKOUTBANNER_DISPLAY = "coupon_checkoutBanner_display"//coupon checkout banner display
        const val COUPON_CHECKOUTBANNER_APPLYCLICK = "coupon_checkoutBanner_applyClick"//coupon checkout banner apply click
        const val COUPON_CHECKOUTBANNER_DETAILCLICK = "coupon_checkoutBanner_detailClick"//coupon checkout banner detail click
        const val REVIEW_DISPLAY = "review_display"//review display
        const val REVIEW_YES_CLICK = "review_yes_click"//review yes click
        const val REVIEW_NO_CLICK = "review_no_click"//review no click
        const val REVIEW_CLOSE = "review_close"//review close
        const val REVIEW_FEEDBACK_DISPLAY = "reviewFeedback_display"//review feedback display
        const val REVIEW_FEEDBACK_SUBMIT = "reviewFeedback_submit"//review feedback submit
        const val REVIEW_FEEDBACK_CLOSE = "reviewFeedback_close"//review feedback close
        const val COUPON_HOWTOAPPLY = "coupon_howToApply"//coupon how to apply
        const val COUPON_CLAIM = "coupon_claim"//coupon claim
        const val CODEDETAIL_POPUP = "codeDetail_popUp"//code detail pop up
        const val CODEDETAIL_VIEWITEM = "codeDetail_viewItem"//code detail view item

        /*Shop & Product & Library*/
        const val SHOP_PRODUCT_SHOP_REC = "product_shop_rec"//product shop rec
        const val SHOP_HOME_BANNERDISPLAY = "shop_home_bannerDisplay"// shop home banner display
        const val SHOP_HOME_BANNERCLICK = "shop_home_bannerClick"// shop home banner click
        const val SHOP_HOME_BANNERSLIDE = "shop_home_bannerSlide"// shop home banner slide
        const val SHOP_COLLECTIONLIST_COLLECTION = "shop_collectionList_collection"// shop collection list collection
        const val SHOP_DETAIL_ACCESS = "shop_detail_access"//shop detail access
        const val SHOP_DETAIL_PICTURESLIDE = "shop_detail_pictureSlide"//shop detail picture slide
        const val SHOP_DETAIL_CHANGEVARIANT = "shop_detail_changeVariant"//shop detail change variant
        const val SHOP_DETAIL_DETAILPULL = "shop_detail_detailPull"//shop detail detail pull
        const val SHOP_DETAIL_COMMENTEXPAND = "shop_detail_commentExpand"//shop detail comment expand
        const val SHOP_DETAIL_REVIEWALL = "shop_detail_reviewAll"//shop detail review all
        const val SHOP_DETAIL_REVIEWDISPLAY = "shop_detail_reviewDisplay"//shop detail review display
        const val SHOP_DETAIL_PROBLEM = "shop_detail_problem"//shop detail problem
        const val SHOP_DETAIL_PICTURECLICK = "shop_detail_pictureClick"//shop detail picture click
        const val SHOP_DETAIL_MAINKV_CHANGE = "shop_detail_mainKV_change"//shop detail main KV change
        const val SHOP_DETAIL_TOPTABCLICK = "shop_detail_topTabClick"//shop detail top tab click
        const val SHOP_DETAIL_VIEWALL_DISPLAY = "shop_detail_viewAll_display"// shop detail view all display
        const val SHOP_DETAIL_VIEWALL_CLICK = "shop_detail_viewAll_click"// shop detail view all click
        const val SHOP_MENUICON_DISPLAY = "shop_menuIcon_Display"// shop menu icon display
        const val SHOP_MENU_CLICK = "shop_menu_click"// shop menu click
        const val SHOP_MENU_ITEMCLICK = "shop_menu_itemClick"// shop menu item click
        const val SHOP_COLLECTION_DETAIL = "shop_collection_detail"//shop collection detail
        const val SHOP_COLLECTION_CHANGEVARIANT = "shop_collection_changeVariant"//shop collection change variant
        const val SHOP_COLLECTION_ADD = "shop_collection_add"//shop collection add
        const val SHOP_COLLECTION_VIEWPRODUCT = "shop_collection_viewProduct"//shop collection view product
        const val SHOP_COLLECTION_TABCLICK ="shop_collection_tabClick"//shop collection tab click
        const val SHOP_COLLECTION_FILTER = "shop_collection_filter"//shop collection filter
        const val SHOP_COLLECTION_SORT = "shop_collection_sort"//shop collection sort
        const val SHOP_COLLECTION_TOPTABCLICK = "shop_collection_topTabClick"//shop collection top tab click
        const val SHOP_COLLECTION_RIGHTTABCLICK = "shop_collection_rightTabClick"//shop collection right tab click
        const val SHOP_DETAILS_CHOOSEVARIANTDISPLAY = "shop_details_chooseVariantDisplay"//shop details choose variant display
        const val SHOP_DETAILS_CHOOSEVARIANT_INFOCLICK = "shop_details_chooseVariant_infoClick"//shop details choose variant info click
        const val SHOP_DETAILS_BUY = "shop_details_buy"//shop details buy
        const val SHOP_DETAILS_MAUNAL ="shop_details_maunal"//shop details maunal
        const val SHOP_PAYMENT_PAYMENTMETHOD_DISPLAY = "shop_payment_paymentMethod_display"//shop payment payment method display
        const val SHOP_PAYMENT_PAYMENTMETHOD_CLOSE = "shop_payment_paymentMethod_close"//shop payment payment method close
        const val SHOP_PAYMENT_PAYMENTDETAIL_DISPLAY = "shop_payment_paymentDetail_display"//shop payment payment detail display
        const val SHOP_PAYMENT_PAYMENTDETAIL_PAY = "shop_payment_paymentDetail_pay"//shop payment payment detail pay
        const val SHOP_PAYMENT_ERROR = "shop_payment_error"//shop payment error
        const val SHOP_PAYMENT_PAYMENTDETAIL_CLOSE = "shop_payment_paymentDetail_close"//shop payment payment detail close
        const val SHOP_PAYMENT_CLOSE = "shop_payment_close"//shop payment close
        const val SHOP_CART_ADJUST = "shop_cart_adjust"//shop cart adjust
        const val SHOP_CART_DELETE = "shop_cart_delete"//shop cart delete
        const val SHOP_CART_GIFT_ADD ="shop_cart_gift_add"//shop cart gift add
        const val SHOP_CART_GIFT_COUPONCODE = "shop_cart_gift_couponcode"//shop cart gift coupon code
        const val SHOP_CART_GIFT_COUPONCODESUCCESS = "shop_cart_gift_couponcodeSuccess"//shop cart gift coupon code success
        const val SHOP_CART_RECENTLYVIEW_DISPLAY = "shop_cart_recentlyView_display"//shop cart recently view display
        const val SHOP_CART_RECENTLYVIEW_CLICK = "shop_cart_recentlyView_click"//shop cart recently view click
        const val SHOP_CART_MENU_DISPLAY = "shop_cart_menu_display"// shop cart menu display
        const val SHOP_CART_MENU_CLICK = "shop_cart_menu_click"// shop cart menu click
        const val SHOP_CART_CHECKOUT = "shop_cart_checkout"// shop cart checkout
        const val SHOP_CHECKOUT_PLACEORDER = "shop_checkout_PlaceOrder"//shop checkout place order
        const val SHOP_CHECKOUT_PLACEORDER_ERROR = "shop_checkout_PlaceOrder_error"//shop checkout place order error
        const val SHOP_CHECKOUT_CROSSSALE_DISPLAY = "shop_checkout_crosssale_display"//shop checkout crosssale display
        const val SHOP_CHECKOUT_CROSSSALE_VARIANTCLICK = "shop_checkout_crosssale_variantClick"//shop checkout crosssale variant click
        const val SHOP_CHECKOUT_CROSSSALE_VARIANTCHANGE = "shop_checkout_crosssale_variantChange"//shop checkout crosssale variant change
        const val SHOP_CHECKOUT_CROSSSALE_ADD = "shop_checkout_crosssale_add"//shop checkout crosssale add
        const val SHOP_CHECKOUT_CROSSSALE_REMOVE = "shop_checkout_crosssale_remove"//shop checkout crosssale remove
        const val SHOP_CHECKOUT_CROSSSALE_SLIDE = "shop_checkout_crosssale_slide"//shop checkout crosssale slide
        const val SHOP_CHECKOUT_GIFT_ADD ="shop_checkout_gift_add"//shop checkout gift add
        const val SHOP_CHECKOUT_GIFT_DISPLAY ="shop_checkout_gift_display"//shop checkout gift display
        const val SHOP_CHECKOUT_PAYMENT = "shop_checkout_payment"//shop checkout payment
        const val SHOP_CHECKOUT_SHIPPINGMETHOD_DISPLAY = "shop_checkout_shippingMethod_display"//shop checkout shipping method display
        const val SHOP_CHECKOUT_SHIPPINGMETHOD_CHANGE = "shop_checkout_shippingMethod_change"//shop checkout shipping method change
        const val SHOP_CHECKOUT_SHIPPINGADDRESS = "shop_checkout_shippingAddress"//shop checkout shipping address
        const val SHOP_CHECKOUT_BILLINGADDRESS = "shop_checkout_billingAddress"//shop checkout billing address
        const val MY_ADDRESSBOOK = "my_addressbook"//my addressbook
        const val SHOP_ADDRESS_NEWADDRESS = "shop_address_newAddress"//shop address new address
        const val SHOP_ADDRESS_NEWADDRESS_SAVE = "shop_address_newAddress_save"//shop address new address save
        const val ARTICLE_HOME = "article_home"//article home
        const val ARTICLE_HOME_DETAIL = "article_home_detail"//article home detail
        const val ARTICLE_HOME_VIEWALL = "article_home_viewAll"//article home view all
        const val ARTICLE_CATEGORYTAB = "article_categoryTab"//article category tab
        const val ARTICLE_CATEGORYDETAIL = "article_categoryDetail"//article category detail
        const val ARTICLE_SUBCATEGORYTAB = "article_subcategoryTab"//article subcategory tab
        const val ARTICLE_DETAIL = "article_detail"//article detail
        const val ARTICLE_DETAIL_CATEGORY = "article_detail_category"//article detail category
        const val ARTICLE_DETAIL_TOPAUTHOR = "article_detail_topAuthor"//article detail top author
        const val ARTICLE_DETAIL_SHARE = "article_detail_share"//article detail share
        const val ARTICLE_DETAIL_RATE = "article_detail_rate"//article detail rate
        const val ARTICLE_DETAIL_RATE_SUCCESS = "article_detail_rate_success"//article detail rate success
        const val ARTICLE_DETAIL_LEAVECOMMEND = "article_detail_leaveCommend"//article detail leave commend
        const val ARTICLE_DETAIL_LEAVECOMMEND_SUCCESS = "article_detail_leaveCommend_success"//article detail leave commend success
        const val ARTICLE_DETAIL_COMMENDUPVOTE = "article_detail_CommendUpvote"//article detail commend upvote
        const val ARTICLE_DETAIL_COMMENDDOWNVOTE = "article_detail_CommendDownvote"//article detail commend downvote
        const val ARTICLE_DETAIL_BOTTOMAUTHOR = "article_detail_bottomAuthor"//article detail bottom author
        const val ARTICLE_AUTHORDETAIL = "article_authorDetail"//article author detail
        const val ARTICLE_AUTHORDETAIL_ARTICLECLICK = "article_authorDetail_articleClick"//article author detail article click
        const val ARTICLE_HISTORY_ARTICLEDETAIL = "article_history_articleDetail"//article history article detail
        const val ARTICLE_HISTORY = "article_history"//article history
        const val ARTICLE_SEARCH = "article_search"//article search
        const val ARTICLE_SEARCH_SEARCHRESULT = "article_search_searchResult"//article search search result
        const val ARTICLE_SEARCH_ARTICLECLICK = "article_search_articleClick"//article search article click
        const val SHOP_HOME = "shop_home"//shop home
        const val SHOP_PRODUCT = "shop_product"//shop product
        const val SHOP_PRODUCT_DETAIL = "shop_product_detail"//shop product detail
        const val SHOP_CART = "shop_cart"//shop cart
        const val SHOP_CHECKOUT = "shop_checkout"//shop checkout
        const val SHOP_SEARCH = "shop_search"//shop search
        const val SHOP_SERIES = "shop_series"//shop series

        /*Orders*/
        const val MYORDERS_ACCESS = "myOrders_access"//my orders access
        const val MYORDERS_VIEWDETAIL = "myOrders_viewDetail"//my orders view detail
        const val MYORDERS_UPAIDORDER_DISPLAY = "myOrders_upaidOrder_display"//my orders unpaid order display
        const val MYORDERS_UPAIDORDER_PAYCLICK = "myOrders_upaidOrder_payClick"//my orders unpaid order pay click
        const val MYORDERS_UPAIDORDER_VIEWDETAIL = "myOrders_upaidOrder_viewDetail"//my orders unpaid order view detail
        const val ORDERDETAIL_ACCESS = "orderDetail_access"//order detail access
        const val ORDERDETAIL_PRODUCTDETAIL = "orderDetail_productDetail"//order detail product detail
        const val ORDERDETAIL_UNPAID_DISPLAY = "orderDetail_unpaid_display"//order detail unpaid display
        const val ORDERDETAIL_UNPAID_PAYCLICK = "orderDetail_unpaid_payClick"//order detail unpaid pay click
        const val CANCELORDERALERT_DISPLAY = "cancelOrderAlert_display"//cancel order alert display
        const val CANCELORDERALERT_CANCELCLICK = "cancelOrderAlert_cancelClick"//cancel order alert cancel click
        const val CANCELORDERALERT_WAITCLICK = "cancelOrderAlert_waitClick"//cancel order alert wait click
        const val CANCELPAYMENTALERT_DISPLAY = "cancelPaymentAlert_display"//cancel payment alert display
        const val CANCELPAYMENTALERT_CONTINUETOPAYCLICK = "cancelPaymentAlert_continueToPayClick"//cancel payment alert continue to pay click
        const val CANCELPAYMENTALERT_EXITCLICK = "cancelPaymentAlert_exitClick"//cancel payment alert exit click

        /*Treatment*/
        const val TREATMENT_BACK = "treatment_back"//treatment back
        const val TREATMENT_USAGE = "Treatment_usage"//treatment usage
        const val TREATMENTSETTINGS_CHANGEVALUE = "treatmentSettings_changeValue"//treatment settings change value
        /**
         * TREATMENT_SETTINGS_DISPLAY and TREATMENT_SETTINGS_START use the "treatmentSettings_"
         * prefix, which is shared with the Treatment settings group further down.
         */
        const val TREATMENT_SETTINGS_DISPLAY = "treatmentSettings_display"//treatmentSettings display
        const val TREATMENT_SETTINGS_START = "treatmentSettings_start"//treatmentSettings start
        const val TREATMENT_LEAVE = "treatment_leave"//treatment leave
        const val TREATMENT_CHANGE_INTENSITY = "treatment_changeIntensity"//treatment change intensity
        const val TREATMENT_VO_TURNON = "treatment_VO_turnOn"//treatment VO turn on
        const val TREATMENT_VO_TURNOFF = "treatment_VO_turnOff"//treatment VO turn off
        const val TREATMENT_CLICK_SCREEN = "treatment_clickScreen"//treatment click screen
        const val TREATMENT_COMPLETE = "treatment_complete"//treatment complete
        const val TREATMENT_FINISH_SETREMINDER = "treatment_finish_setReminder"//treatment finish set reminder
        const val TREATMENT_EXLUSIVE_UNLOCKCLICK = "treatmentExlusive_unlockClick"//treatmentExlusive Unlock click
        const val TREATMENT_EXLUSIVE_DISPLAY = "treatmentExlusive_display"//treatmentExlusive display
        const val TREATMENT_ADVANCED_SETTING_ENTERPLANDETAIL = "treatmentAdvancedSetting_enterPlanDetail"//treatmentAdvancedSetting enter plan detail
        const val TREATMENT_ADVANCED_SETTING_SUBSCRIBECLICK = "treatmentAdvancedSetting_subscribeClick"//treatmentAdvancedSetting subscribe click
        const val TREATMENT_ADVANCED_SETTING_SHOPCLICK = "treatmentAdvancedSetting_shopClick"//treatmentAdvancedSetting shop click
        const val TREATMENT_ADVANCED_SETTING_CHANGECLICK = "treatmentAdvancedSetting_changeClick"//treatmentAdvancedSetting change click
        const val TREATMENT_ADVANCED_SETTING_UNLOCKCLICK = "treatmentAdvancedSetting_unlockClick"//treatment advanced setting unlock click
        const val TREATMENT_ADVANCED_SETTING_DISPLAY = "treatmentAdvancedSetting_display"//treatmentAdvanced Settings display
        const val TREATMENT_ACTIVE_CC = "treatment_activeCC"//treatment active CC
        const val TREATMENT_CLOSE_CC = "treatment_closeCC"//treatment close CC
        const val TREATMENT_ROADMAP_CLICK = "treatmentRoadMap_click"//treatment road map click
        const val TREATMENT_ROADMAP_DISPLAY = "treatmentRoadMap_display"//treatment road map display
        const val TREATMENT_NEXT = "treatment_Next"//treatment Next
        const val TREATMENT_PAUSE_CLICK = "treatmentPause_click"//treatment pause click
        const val TREATMENT_CONTINUE_CLICK = "treatmentContinue_click"//treatment continue click
        const val TREATMENT_VOLUME_CLICK = "treatmentVolume_click"//treatment volume click
        const val TREATMENT_PHASECLICK = "treatment_phaseClick"//treatment phase click
        const val TREATMENT_ROUTINEDISPLAY = "treatment_routineDisplay"//treatment routine display
        const val TREATMENT_ROUTINECLICK = "treatment_routineClick"//treatment routine click
        const val TREATMENT_PREMIUMMODECLICK = "treatment_premiumModeClick"//treatment premium mode click
        const val TREATMENT_REGULARMODECLICK = "treatment_regularModeClick"//treatment regular mode click
        const val TREATMENT_PREMIUMMODE_SUBSCRIBECLICK = "treatment_premiumMode_subscribeClick"//treatment premium mode subscribe click
        const val TREATMENT_PREV = "treatment_Prev"//treatment Prev

        /*Treatment settings */
        const val TREATMENT_SETTINGS_CLICK = "treatmentSettings_click"//Treatmentsettings click
        const val TREATMENT_SETTINGS_APPLY = "treatmentSettings_apply"//Treatmentsettings apply
        const val TREATMENT_SETTINGS_STOP = "treatmentSettings_stop"//Treatmentsettings stop
        const val TREATMENT_SETTINGS_CLOSE = "treatmentSettings_close"//Treatmentsettings close

        /*Treatment ssetting1,2*/
        const val TREATMENT_PREVIOUS_SETTING_DISPLAY = "treatmentPreviousSetting_display"//treatmentPrevioussetting display
        const val TREATMENT_PREVIOUS_SETTING_TSONIC = "treatmentPreviousSetting_TSONIC"//treatmentPrevioussetting TSONIC
        const val TREATMENT_PREVIOUS_SETTING_EMS = "treatmentPreviousSetting_EMS"//treatmentPrevioussetting EMS

        /*Sleep & Wake Lights */
        const val SLEEPLIGHT_ENTER = "sleepLight_enter"//sleepLight enter
        const val SLEEPLIGHT_RHYTHM = "sleepLight_rhythm"//sleepLight rhythm
        const val SLEEPLIGHT_COLOR = "sleepLight_color"//sleepLight color
        const val SLEEPLIGHT_INTENSITY = "sleepLight_intensity"//sleepLight intensity
        const val SLEEPLIGHT_START = "sleepLight_start"//sleepLight start
        const val SLEEPLIGHT_CHANGETAB = "sleepLight_changeTab"//sleepLight changeTab
        const val SLEEPLIGHT_DURATION = "sleepLight_duration"//sleepLight duration
        const val SLEEPLIGHT_STOP = "sleepLight_stop"//sleepLight stop
        const val SLEEPLIGHT_EXITPOPUP = "sleepLight_exitPopUp"//sleepLight exit pop up
        const val SLEEPLIGHT_EXITPOPUP_BUTTONCLICK = "sleepLight_exitPopUp_buttonClick"//sleepLight exit pop up button click
        const val WAKEUPLIGHT_ENTER = "wakeUpLight_enter"//wake up light enter
        const val WAKEUPLIGHT_TIME = "wakeUpLight_time"//wake up light time
        const val WAKEUPLIGHT_INTENSITY = "wakeUpLight_intensity"//wake up light intensity
        const val WAKEUPLIGHT_DURATION = "wakeUpLight_duration"//wake up light duration
        const val WAKEUPLIGHT_REPEAT = "wakeUpLight_repeat"//wake up light repeat
        const val WAKEUPLIGHT_TURNON = "wakeUpLight_turnOn"//wake up light turn on
        const val WAKEUPLIGHT_TURNOFF = "wakeUpLight_turnOff"//wake up light turn off

        /*Subscription*/
        const val SETTINGS_PREMIUMCLICK = "settings_premiumClick"//settings premium click
        const val SETTINGS_SMARTCONTROL_SUBSCRIBECLICK = "settings_smartControl_subscribeClick"//settings smart control subscribe click
        const val SMARTCONTROL_PREMIUMCLICK = "smartControl_premiumClick"//smart control premium click
        /**
         * "planCard_pay_click" is separate from "planPayment_pay_click", "newCard_pay_click" and
         * "storedCard_pay_click", so each payment path produces its own name.
         */
        const val PLAN_CARD_PAY_CLICK = "planCard_pay_click"//plan card pay_click
        const val PLAN_CARD_POPUP = "planCard_popup"//plan card popup
        const val PLAN_PAYMENT_CHANGE_CLICK = "planPayment_change_click"//plan payment change click
        const val PLAN_PAYMENT_CLOSE = "planPayment_close"//plan payment close
        const val PLAN_PAYMENT_PAY_CLICK = "planPayment_pay_click"//plan payment pay click
        const val PLAN_PAYMENT_POPUP = "planPayment_popup"//plan payment popup
        const val PLAN_SUBSCRIBE_SUCCESS = "planSubscribe_success"//plan subscribe success
        const val PLAN_SUBSCRIBE_ERROR = "planSubscribe_error"//plan subscribe error
        const val PLAN_DETAIL_TREAMENT_CLICK = "planDetail_treament_click"//plan detail treament click
        const val PLAN_DETAIL_CONTINUE_CLICK = "planDetail_continue_click"//plan detail continue click
        const val PLAN_DETAIL_DISPLAY = "planDetail_display"//plan detail display
        const val PLAN_DETAIL_CLOSE = "planDetail_close"//plan detail close
        const val MY_PLAN_DISPLAY = "myPlan_display"//my plan display
        const val MY_PLAN_MANAGE_CILCK = "myPlan_manage_click"//my plan manage click

        /*Peach2*/
        const val peach2Settings_proClick = "peach2Settings_proClick"//peach2 settings pro click
        const val peach2SettingsPro_enterPlanDetail = "peach2SettingsPro_enterPlanDetail"//peach2settingsPro enter plan detail
        const val peach2SettingsPro_subscribeClick = "peach2SettingsPro_subscribeClick"//peach2settingsPro subscribeClick

        const val myPlan_cancel_click = "myPlan_cancel_click"//my plan cancel click
        const val managePlan_cancelConfirmClick = "managePlan_cancelConfirmClick"//manage plan cancel confirm click
        const val managePlan_manageBillingClick = "managePlan_manageBillingClick"//manage plan Billing click
        const val myPlan_cancelSuccess = "myPlan_cancelSuccess"//my plan cancel success
        const val billingInformation_updateClick = "billingInformation_updateClick"//billing information update click
        const val myPlan_more_click = "myPlan_more_click"//my plan more click
        const val managePlan_moreClick = "managePlan_moreClick"//manage plan more click
        const val choosePlanPopUp_shippingClick = "choosePlanPopUp_shippingClick"//choose plan popup shipping click
        const val choosePlanPopUp_close = "choosePlanPopUp_close"//choose plan popup close
        const val choosePlanPopUp_continue = "choosePlanPopUp_continue"//choose plan popup continue
        const val choosePlanPopUp_display = "choosePlanPopUp_display"//choose plan popup display
        /**
         * This holds the same string as MY_PLAN_DISPLAY, so both constants produce one identical
         * event name.
         */
        const val myPlan_display = "myPlan_display"//my plan display
        const val myPlan_addPlan_click = "myPlan_addPlan_click"//my plan add plan click
        const val myPlan_copy_click = "myPlan_copy_click"//my plan copy click
        const val myPlan_billing_click = "myPlan_billing_click"//my plan billing click
        const val myPlan_edit_click = "myPlan_edit_click"//my plan edit click
        const val myPlan_upgrade_display = "myPlan_upgrade_display"//my plan upgrade display
        const val myPlan_upgrade_click = "myPlan_upgrade_click"//my plan upgrade click
        const val myPlan_upgrade_success = "myPlan_upgrade_success"//my plan upgrade success
        const val myPlan_cancelUpgrade_click = "myPlan_cancelUpgrade_click"//my plan cancelUpgrade click
        const val myPlan_cancelUpgrade_success = "myPlan_cancelUpgrade_success"//my plan cancelUpgrade success
        const val myPlan_downgrade_display = "myPlan_downgrade_display"//my plan downgrade display
        const val myPlan_downgrade_click = "myPlan_downgrade_click"//my plan downgrade click
        const val myPlan_downgrade_success = "myPlan_downgrade_success"//my plan downgrade success
        const val myPlan_cancelDowngrade_click = "myPlan_cancelDowngrade_click"//my plan cancel downgrade click
        const val myPlan_cancelDowngrade_success = "myPlan_cancelDowngrade_success"//my plan cancel downgrade success
        const val myPlan_order_click = "myPlan_order_click"//my plan order click
        const val myPlan_viewMore = "myPlan_viewMore"//my plan view more
        const val mySubscriptions_recommend_click = "mySubscriptions_recommend_click"//my subscriptions recommend click
        const val mySubscriptions_display = "mySubscriptions_display"//my subscriptions display
        const val mySubscriptions_billing_click = "mySubscriptions_billing_click"//my subscriptions billing click
        const val mySubscriptions_plan_click = "mySubscriptions_plan_click"//my subscriptions plan click
        const val myPlan_activeRenewal_click = "myPlan_activeRenewal_click"//my plan activationRenewal click
        const val myPlan_activeRenewal_success = "myPlan_activeRenewal_success"//my plan activationRenewal success
        const val myPlanRecommend_display = "myPlanRecommend_display"//my plan recommend display
        const val myPlanRecommend_item_click = "myPlanRecommend_item_click"//my plan recommend item click

        const val myPlanRecommend_item_slide = "myPlanRecommend_item_slide"//my plan recommend item slide
        const val myPlanRecommend_viewPlanDetail_click = "myPlanRecommend_viewPlanDetail_click"//my plan recommend viewPlanDetail click

        /**
         * This holds the same string as PLAN_DETAIL_CLOSE, so both constants produce one identical
         * event name.
         */
        const val planDetail_close = "planDetail_close"//plan Detail close
        /**
         * This holds the same string as PLAN_DETAIL_DISPLAY, so both constants produce one
         * identical event name.
         */
        const val planDetail_display = "planDetail_display"//plan Detail display
        const val managePlan_cancelClick = "managePlan_cancelClick"//manage plan cancel click
        const val planDetail_bottom_click = "planDetail_bottom_click"//planDetail bottom click
        /**
         * This holds the same string as PLAN_PAYMENT_POPUP, so both constants produce one
         * identical event name.
         */
        const val planPayment_popup = "planPayment_popup"//plan payment popup
        /**
         * This holds the same string as PLAN_SUBSCRIBE_SUCCESS, so both constants produce one
         * identical event name.
         */
        const val planSubscribe_success = "planSubscribe_success"//plan subscribe success

        const val newCard_popup = "newCard_popup"//newCard popup
        const val newCard_pay_click = "newCard_pay_click"//newCard pay_click
        const val storedCard_popup = "storedCard_popup"//storedCard popup
        const val storedCard_pay_click = "storedCard_pay_click"//storedCard pay_click


        /**
         * The strings in this group use the shop_cart_ prefix, like SHOP_CART_ADJUST and the other
         * cart events declared earlier.
         */
        const val shop_cart_changeVariantClick = "shop_cart_changeVariantClick"//changeVariantClick
        const val shop_cart_changeVariantUpdate = "shop_cart_changeVariantUpdate"//changeVariantUpdate
        const val shop_cart_crosssale_add = "shop_cart_crosssale_add"

    }

    /**
     * 埋点事件值
     */
    object Value {

        const val UFO_MASK = "ufo mask"
        const val SPLASH = "splash"
        /**
         * This holds the same string as SPLASH, so either constant produces identical output.
         */
        const val splash = "splash"
        /**
         * This is "newgroup" with no space. NEW_GROUP below is "new group", so the two are
         * distinct values.
         */
        const val NEWGROUP = "newgroup"
        const val NEW_GROUP = "new group"
        const val NEW_GROUP_APPLY = "new group apply"

        const val POPUP_ENTER = "pop up enter"
        const val SLIDE = "slide"
        /**
         * TYPE and SUB_TYPE hold the same text as ValueKey.TYPE and ValueKey.SUB_TYPE.
         */
        const val TYPE = "type"
        const val SUB_TYPE = "sub_type"
        const val PAGE_ENTER = "page enter"

        /*ACCOUNT*/
        const val AVAILABLE = "available"
        const val UNAVAILABLE = "unavailable"
        /**
         * This holds the same text as ValueKey.USER_ID.
         */
        const val USER_ID = "userID"


        /*MY DEVICE*/
        const val LOW = "Low"
        const val MEDIUM = "Medium"
        const val HIGH = "High"
        const val ALREADY_REGISTERED = "already registered"
        const val BLUETOOTH_DEVICE_LIST = "bluetooth device list"
        const val REGISTER_SERIES_LIST = "register series list"
        const val CONNECT_TIME_OUT = "connect time out"
        const val device_info = "device info"

        /*AI TIMER*/
        const val ENTER = "enter"

        /*HOME*/
        const val KV = "kv"
        const val DORREFEN_NEWSWIRE = "dorrefen newswire"



        /*LIBRARY*/
        const val LATEST = "latest"
        const val VIEW_ALL = "view all"
        const val AUTHOR_DETAIL = "author detail"
        const val SEARCH = "Search"
        const val SEARCH_HISTORY = "search history"
        const val SEARCH_RESULT = "search result"

        /*TREATMENT*/
        const val PULL_DOWN = "pull down"
        const val SKIN_TYPE = "skin_type"
        const val STATUS_CODE = "status_code"
        const val SOURCE = "source"
        const val AUTO = "auto"
        const val POPUP = "pop up"
        const val CHARGING = "charging"
        const val MUSCLE = "muscle"
        const val FAILURE = "failure"
        const val SUCCESS = "success"
        const val TIME_OUT = "time out"
        const val OTHER_ERROR = "other error"
        /**
         * This is "HomePage" with capitals. HOME_PAGE further down is "homepage", and the two are
         * different strings under case-sensitive comparison.
         */
        const val HOMEPAGE = "HomePage"
        const val MENU = "menu"
        const val MORE = "more"

        /*SUBSCRIPTION*/
        const val APP_HOME = "app home"
        const val APP_TAB = "app tab"
        const val ARTICLE = "article"
        const val NON_BLUETOOTH = "non-bluetooth"
        /**
         * IP, LATITUDE, LONGITUDE, MAC and LANG_CODE in this run repeat the strings of the
         * ValueKey constants with the same names.
         */
        const val IP="IP"
        const val BLUETOOTH="bluetooth"
        const val LATITUDE="Latt"
        const val LONGITUDE="Long"
        const val CATEGORY_ID = "CategoryID"
        const val KEYWORDSTRING = "KeywordString"
        const val MAC = "MAC"
        const val LANG_CODE ="LangCode"
        const val BATTERY_LEVEL ="BatteryLevel"
        const val CURRENCYCODE ="CurrencyCode"
        const val FIRMWARE_VER = "FirmwareVer"
        const val DEVICE_SN = "DeviceSN"
        const val PRODUCTID = "ProductID"
        /**
         * This holds the same string as PRODUCTID, so both names produce "ProductID".
         */
        const val PRODUCT_ID = "ProductID"
        const val COLLECTIONID ="CollectionID"
        const val COLOR = "color"
        const val NUM = "Num"
        const val SKUID="SkuID"
        const val CLICK="click"
        /**
         * This is the four-character text "null", not a Kotlin null, so it is passed along as an
         * ordinary non-null String.
         */
        const val NULL="null"
        const val SHOP_HOME = "shop home"
        const val BANNER="banner"
        const val CATEGORY_DETAIL = "category detail"
        const val PRODUCT_DETAIL = "product detail"
        const val SEE_ALL = "see all"
        const val ORDER = "order"
        const val IYZICO = "iyzico"
        const val BUY_TITLE = "buyTitle"
        const val BUY_VALUE = "buyValue"
        const val CHOSE_TITLE = "choseTitle"
        const val CHOSE_VALUE = "choseValue"
        const val TREATMENTFILTERNAME="TreatmentFilterName"
        const val TREATMENTFILTERID="TreatmentFilterID"
        const val PRODUCTFILTERNAME="ProductFilterName"
        const val PRODUCTFILTERID="ProductFilterID"
        const val SORTNAME="SortName"
        const val SORTID="SortID"
        const val SHIPPING = "Shipping"
        const val SUBTOTAL = "Subtotal"
        const val DISCOUNT = "Discount"
        const val TOTAL = "Total"
        const val TOPDETAIL = "topdetail"
        const val DETAIL = "Detail"
        const val ORDERS = "orders"
        const val STATUS = "status"
        const val DEFAULT = "default"
        const val FREE = "free"
        const val TARGETED_TREATMENT = "targeted treatment"
        const val SHOP_LIST = "shop list"
        const val CLICK_EVENT = "click_event"
        const val CLICK_EVENT_ID = "click_event_id"
        const val BUTTON_NAME = "button_name"
        const val BUTTON_TYPE = "button_type"
        const val CART_ITEMS = "cart items"
        const val BESTSELLER="bestseller"
        const val FUNCTION="function"
        const val BUY="buy"
        const val PRODUCT_LIST="productList"
        const val DEVICE_NAME="device_name"
        const val ARTICLE_DETAIL = "article detail"
        const val ARTICLE_HOMEPAGE="article homepage"
        const val ARTICLE_HISTORY="article history"
        const val DESCRIPTION="description"
        const val SLIDE_GALLERY = "slide gallery"
        const val PROFILE="profile"
        const val SHOPPING_CART="shoppingCart"
        const val SHIPPING_ADDRESS="shipping address"
        const val BILLING_ADDRESS="billing address"
        const val CARD="card"
        const val ADDRESS_BOOK = "address book"
        const val REC_PRODUCTID="rec_ProductId"
        const val REC_PRODUCTVARAINTID="rec_ProductVaraintId"
        const val CART="cart"
        const val COUPON_CART_PROMOTION = "cart promotion"
        const val PRODUCT_NAME_2 = "product_name"
        const val PRICE_SUBTOTAL = "price_subtotal"
        const val PRODUCT_NAME = "productName"
        const val PRODUCT_VARIANT_ID="product_variant_id"
        const val PRODUCTID_SKUID="productID_skuID"
        const val TECHNOLOGY = "technology"
        const val DISCOUNT_TAG = "discountTag"
        const val BUNDLE = "bundle"
        const val SKU_COUNT ="skucount"
        const val NAME = "name"
        const val PRICE_DISCOUNT = "price_discount"
        const val PRICE_TOTAL = "price_total"
        const val NETWORK_ERROR = "network error"
        const val CHECKOUT = "checkout"
        const val CART_SUbMIT = "cartSubmit"
        const val PRICE_SHIPPING = "price_shipping"
        const val CHECK_OUT_BILLING = "checkout_billing"
        const val CHECK_OUT_SHIPPING = "checkout_shipping"
        const val CHECKOUT_PAYMENT = "checkout_payment"
        /**
         * This is lowercase "homepage", which equals EventName.HOMEPAGE but differs from HOMEPAGE
         * in this object ("HomePage").
         */
        const val HOME_PAGE = "homepage"
        const val PROMOTION_MSG = "promotion msg"
        const val PUSH = "push"
        const val SHOP_EVENT_COLLECTION = "shop event collection"
        const val SHOP_EVENT_COLLECTION_ADD = "shop event collection add"
        const val SHOP_NORMAL_COLLECTION = "shop normal collection"
        const val SHOP_NORMAL_COLLECTION_ADD = "shop normal collection add"
        const val ADD_TO_CART = "add to cart"
        const val COLLECTION_ADD = "collection add"
        const val VARIABLENUM="VariableNum"
        const val PRODUCT = "product"
        const val COLLECTION = "collection"
        const val TREATMENT = "treatment"
        /**
         * START and STOP are capitalised ("Start", "Stop"), while most values in this object are
         * lowercase.
         */
        const val START="Start"
        const val STOP="Stop"
        /**
         * COOL and HEAT are uppercase but BOTH is lowercase, so the three options do not share one
         * casing.
         */
        const val COOL="COOL"
        const val HEAT="HEAT"
        const val BOTH="both"
        const val DEVICE_INDEX="device index"
        const val ON="ON"
        const val OFF="OFF"
        /**
         * These are lowercase variants. ON and OFF above are "ON" and "OFF", and the two pairs are
         * not equal as strings.
         */
        const val ON_LOWERCASE = "on"
        const val OFF_LOWERCASE = "off"
        const val YES = "yes"
        const val NO = "no"
        const val COUNT="Count"
        const val HOMEPAGE_3STEPS="homepage 3Steps"
        const val HOMEPAGE_CART="homepage cart"
        const val HOMEPAGE_RECOMMEND="homepage recommend"
        const val HOMEPAGE_TOP_RECOMMEND="homepage top recommend"
        const val HOMEPAGE_FORYOU="homepage forYou"
        const val HOMEPAGE_CARE="homepage care"
        const val HOMEPAGE_SPA="homepage spa"
        const val HOMEPAGE_POP_UP="homepage pop up"
        const val HOMEPAGE_BANNER="homepage banner"
        /**
         * This is the same text as EventName.HOMEPAGE_MYSACLICK, used here as a value.
         */
        const val HOMEPAGE_MYSACLICK = "homepage_MYSAClick"
        const val HOMEPAGE_PROMOTION_MSG = "homepage promotion msg"
        const val HOMEPAGE_PROMO_BAR = "homepage promo bar"
        const val PROMOTION_BANNER = "promotion banner"
        const val FAQ_CARE = "faq care"
        const val FAQ_CARE_PLAN_DETAIL_BOTTOM = "FAQ Care plan detail bottom"
        /**
         * This line holds two declarations, POSITION and RECOMMEND. A search that assumes one
         * declaration per line will miss RECOMMEND.
         */
        const val POSITION="position";const val RECOMMEND="recommend"
        const val MY_DEVICE="my device"
        const val FOR_YOU="for you"
        const val HOMEPAGE_MENU="homepage menu"
        const val SHOPHOME="shophome"
        const val SHOPHOME_PROMOTION_MSG="shophome promotion msg"
        const val SHOPHOME_MENU="shophome menu"
        const val COLLECTIONLIST="CollectionList"
        const val SHOPHOME_CART="shophome cart"
        const val CURRENT_PRODUCT_ID="currentProductID"
        const val CURRENT_PAGE="currentPage"
        const val NO_DATA="no data"
        const val HAVE_DATA="have data"
        const val COUPON_CODE="CouponCode"
        const val COUPON_POP_UP="coupon pop up"
        const val COUPON_HM_BAR="coupon hm bar"
        const val CLAIM_BUTTON = "claim button"
        const val HAVE_RESULT="have result"
        const val NO_RESULT="no result"
        const val VIEWED_PRODUCT="viewed product"
        const val RECENTLY_VIEWED="recently viewed"
        const val VIEWED_BUNDLE="viewed bundle"
        const val COUPON_DETAIL="coupon detail"
        const val NEVER="never"
        const val NO_ADDRESS="no address"
        const val HAVE_ADDRESS="have address"
        const val PAYMENT_METHOD="payment_method"
        const val ERROR_MESSAGE="error_message"
        const val ERROR_CODE = "errorCode"
        const val ERROR_DESCRIPTION = "errorDescription"
        const val ERROR_POSITION = "error_position"
        /**
         * ERROR_POSITION_1 to ERROR_POSITION_6 are Int constants and the only non-String values in
         * this file. Code that expects a String here needs an explicit conversion, for example
         * ERROR_POSITION_3.toString() gives "3".
         */
        const val ERROR_POSITION_1 = 1
        const val ERROR_POSITION_2 = 2
        const val ERROR_POSITION_3 = 3
        const val ERROR_POSITION_4 = 4
        const val ERROR_POSITION_5 = 5
        const val ERROR_POSITION_6 = 6
        const val NO_GIFT="no gift"
        const val HAVE_GIFT="have gift"
        const val COUPON_COLLECTION_APPLY="collection apply"
        const val COUPON_DETAIL_ADD="coupon detail add"
        const val COUPON_COUPON_DETAIL_ITEM="coupon detail item"
        const val PRODUCT_DETAIL_TOP_BAR="product detail top bar"
        const val PRODUCT_DETAIL_APPLY="product detail apply"
        const val PRODUCT_DETAIL_ADD="product detail add"
        const val ERROR_TITLE="error_title"
        const val SHOP_BANNER="shop banner"
        const val REGISTER_ERROR_POPUP="register error popup"
        const val SELECT_YOUR_DEVICE="select your device"
        const val REGISTER="register"
        const val PRODUCT_REGISTER="product register"
        const val CONNECT_BUTTON="connect button"
        const val SELECT_ADDRESS="select address"
        const val SCAN="scan"
        const val ADJUST="Adjust"
        const val DEVICE_SKINCARE="device skincare"
        const val CODE_DETAIL_POP_UP="code detail pop up"
        const val RECOGNIZATION_FAIL="recognization fail"
        const val RED="red"
        const val NO_RED="no red"
        const val MIRROR="mirror"

        /*Ever AI*/
        const val MANUAL="manual"
        const val MY_PLAN="my plan"
        const val PLAN_DETAIL = "plan detail"
        const val SUBTITLE="subtitle"
        const val TITLE="title"
        const val ANIMATION = "animation"
        const val volume="volume"
        const val RELAX_BREATHE="relax breathe"
        /**
         * This is the text of RELAX_BREATHE with a "sleep light-" prefix added, not a separate
         * word list. SLEEP_LIGHT_SUNSET follows the same pattern with SUNSET.
         */
        const val SLEEP_LIGHT_RELAX_BREATHE="sleep light-relax breathe"
        const val SLEEP_LIGHT_SUNSET="sleep light-sunset"
        const val WAKE_UP_LIGHT = "wake up light"
        const val DEVICE_RECOMMEND="device recommend"
        const val DEVICE_RECOMMEND_ADD = "device recommend add"
        const val TREATMENT_POPUP="treatment popup"
        const val TREATMENT_PREMIUM_MODE="treatment premium mode"
        const val TREATMENT_START_PAGE="treatment start page"
        const val TREATMENT_ADVANCED_SETTING = "treatment advanced setting"
        const val TREATMENT_ROUTINE = "treatment routine"
        const val SUNSET="sunset"
        /**
         * This is the same text as EventName.SETTINGS.
         */
        const val SETTINGS="Settings"
        const val BEAUTY_ROUTINE="beauty routine"
        const val peach2_setting = "peach 2 setting"


        /**
         * Each string joins a section name and a feature with a hyphen. For example, "Settings-EMS
         * Pro" begins with the same "Settings" text as SETTINGS, and "Smart Control-EMS Pro" uses
         * a spaced form.
         */
        const val SETTINGS_EMS_PRO = "Settings-EMS Pro"
        const val SETTINGS_IPL_PRO = "Settings-IPL Pro"
        const val SETTINGS_PULSED_LIGHT_PRO = "Settings-Pulsed light Pro"
        const val SETTINGS_HAIR4_AREAS="Settings-Hair 4 areas"
        const val SETTINGS_LED_EXTEND = "Settings-LED Extend"
        const val SMART_CONTROL_EMS_PRO = "Smart Control-EMS Pro"
        const val SMART_CONTROL_PULSED_LIGHT_PRO = "Smart Control-Pulsed light Pro"
        const val SMART_CONTROL_LED_EXTEND = "Smart Control-LED Extend"



        /*Treatment condition */
        const val TREATMENT_IN_PROCESS = "treatment in process"
        const val TREATMENT_IN_PROCESS_PAGE = "treatment in process page"
        const val TREATMENT_ENDING="Treatment ending"

        const val RECOMMEND_MARQUEE = "recommend marquee"
        const val CHECKOUT_BANNER = "checkout banner"
        const val FAQ_HOMEPAGE_SMALL_BANNER = "FAQ homepage small banner"
        const val for_you_banner = "for you banner"

        const val CREDIT_CARD="Credit card"

        const val STRIPE="stripe"
        const val ADYEN="adyen"
        const val EXPIRY="expiry"
        const val TRIAL="trial"
        const val paid = "paid"
        const val non_paid = "non paid"

        const val STEP_1_STRIPE="step 1 stripe"
        const val STEP_2_DRUPAL="step 2 drupal"
        const val FAILED="failed"
        const val CANCEL="cancel"
        const val STEP_4_STRIPE="step 4 stripe"

        const val ORDER_LIST = "order list"
        const val ORDER_DETAIL = "order detail"

        const val ORDER_ID = "orderid"
        const val ORDER_STATUS = "order_status"

        const val no_plan = "no plan"
        const val have_plan = "have plan"
        const val my_subscriptions = "my subscriptions"

        /**
         * The two step 3 variants are declared apart from steps 1, 2 and 4 above. A search for
         * "step 3" finds both of them.
         */
        const val STEP_3_STRIPE_NON_CANCEL = "step 3 stripe non-cancel"

        const val STEP_3_STRIPE_CANCEL = "step 3 stripe cancel"
    }

    /**
     * Many keys here repeat strings already present in Value, such as "MAC", "IP", "LangCode",
     * "ProductID", "type" and "sub_type". Either object yields the same text at runtime, so a
     * change made in one object does not carry over to the other.
     */
    object ValueKey {
        const val BUY_VALUE = "buyValue"
        const val NUM = "Num"
        const val MODE = "mode"
        const val RGB = "RGB"
        const val MIRROR = "Mirror"
        const val MOTOR = "Motor"
        const val EMS = "EMS"
        const val STATUS = "status"
        const val TEXT = "text"
        const val MAC = "MAC"
        const val IP = "IP"
        const val LANG_CODE = "LangCode"
        /**
         * LATITUDE and LONGITUDE send the short forms "Latt" and "Long", which match
         * Value.LATITUDE and Value.LONGITUDE.
         */
        const val LATITUDE = "Latt"
        const val LONGITUDE = "Long"
        const val USER_ID = "userID"
        const val PRODUCTID = "ProductID"
        const val COLOR = "color"
        const val ARTICLEID ="articleID"
        const val NUMBER = "number"
        const val AMOUNT = "amount"
        const val CATEGORY_ID = "CategoryID"
        const val COLLECTIONID = "CollectionID"
        const val PRODUCTFILTERID = "ProductFilterID"
        const val PRODUCTFILTERNAME = "ProductFilterName"
        const val TREATMENTFILTERID = "TreatmentFilterID"
        const val TREATMENTFILTERNAME = "TreatmentFilterName"
        const val SORTID = "SortID"
        const val SORTNAME = "SortName"
        const val CARTTYPE = "cartType"
        const val SHIPPING = "Shipping"
        const val SUBTOTAL = "Subtotal"
        const val DISCOUNT = "Discount"
        const val TOTAL = "Total"
        const val SKU_COUNT = "skucount"
        const val PRODUCTID_SKUID = "productID_skuID"
        const val FIRMWARE_VER = "FirmwareVer"
        const val SN = "SN"
        const val BATTERY_LEVEL = "BatteryLevel"
        const val VARIABLENUM="VariableNum"
        const val CATEGORY_NAME="category_name"
        const val SUBCATEGORY="SUBcategory"
        const val BUTTON_NAME="button_name"
        const val PRODUCT_NAME="productName"
        /**
         * "product_name" differs from PRODUCT_NAME ("productName") only in word style. The _2
         * suffix is the only thing that keeps the two constant names apart.
         */
        const val PRODUCT_NAME_2="product_name"
        const val PRODUCTARRAY="productArray"
        const val PRODUCTSCORE="productScore"
        /**
         * This holds the same string as PRODUCTID, so both names produce "ProductID".
         */
        const val PRODUCT_ID="ProductID"
        const val CURRENT_PHASE="current_phase"
        const val PHASE="phase"
        const val DURATION="duration"
        const val INTENSITY="intensity"
        const val CURRENT_PRODUCT_ID="currentProductID"
        const val PRODUCTVARIANTID="productVariantID"
        const val RESULT="result"
        const val REC_PRODUCTID="rec_ProductId"
        const val REC_PRODUCTVARAINTID="rec_ProductVaraintId"
        const val CODE="code"
        const val BUY_TITLE="buyTitle"
        const val COMMENT_NUM="comment_num"
        const val VIEW_NUMBER="view_number"
        const val STAR_NUM="star_num"
        const val SOURCE="source"
        const val DEVICE_NAME="device_name"
        const val TEMPERATURE="Temperature"
        const val ERROR_CODE="errorCode"
        const val ERROR_DESCRIPTION="errorDescription"
        const val POSITION = "position"
        const val STATUS_CODE="status_code"
        const val ERROR_POSITION="error_position"
        const val BUTTON_TYPE = "button_type"
        const val TREATMENT_NAME = "treatment_name"
        const val DEVICE_SN = "DeviceSN"
        const val ORDER_ID = "orderid"
        const val ORDER_STATUS = "order_status"
        const val PLAN_NAME = "plan_name"
        const val ERROR_MESSAGE = "error_message"
        const val CURRENT_PLAN_NAME = "current_plan_name"
        const val NEW_PLAN_NAME = "new_plan_name"
        const val ORIGINAL_PRICE = "original_price"
        const val CURRENT_PRICE = "current_price"
        const val COUPON_STATUS = "coupon_status"
        const val COUPON_CODE = "CouponCode"
        const val BANNER_TYPE = "banner_type"
        const val URL = "url"
        const val TAG_ID = "tag_id"
        const val TAG_NAME = "tag_name"
        /**
         * This is lowercase "mac", which is distinct from MAC ("MAC").
         */
        const val MAC_LOWERCASE = "mac"
        const val TYPE = "type"
        const val NAME = "name"
        const val RHYTHM = "rhythm"
        const val STARS = "stars"
        const val QUIZ = "quiz"
        const val ORDER = "order"
        /**
         * This contains a space, unlike most keys here. SELECT_ADDRESS and ADDRESS_BOOK carry the
         * same text as the Value constants with the same names.
         */
        const val SELECT_ADDRESS = "select address"
        const val ADDRESS_BOOK = "address book"
        const val ACTION = "Action"
        const val ADDRESS_TYPE = "address_type"
        const val AVG_DATA = "avg_data"
        const val CAMERA = "camera"
        const val CAROUSEL_ORDER = "carousel_order"
        const val CAROUSEL_SLIDE = "carousel_slide"
        const val CAT_BUTTON = "CAT_button"
        const val CHECKOUT_PAYMENT = "checkout_payment"
        const val CHECK_OUT_BILLING = "checkout_billing"
        const val CHECK_OUT_SHIPPING = "checkout_shipping"
        const val CHOSE_TITLE = "choseTitle"
        const val CHOSE_VALUE = "choseValue"
        const val CLICK_EVENT = "click_event"
        const val CLICK_EVENT_ID = "click_event_id"
        const val COUNT = "Count"
        const val COUPON_AVAILABLE = "coupon_available"
        const val CURRENCYCODE = "CurrencyCode"
        const val CURRENT_PAGE = "currentPage"
        const val DEFAULT = "default"
        const val DEVICE_ID = "deviceID"
        const val DISCOUNT_TAG = "discountTag"
        const val EMS_PATTERN = "EMSPattern"
        const val ERROR_TITLE = "error_title"
        const val FINISHED_QUESTIONS = "finished_questions"
        const val FUNCTION_NAME = "function_name"
        const val GIFT_TYPE = "gift_type"
        const val KEYWORD = "keyword"
        const val KEYWORDSTRING = "KeywordString"
        const val LIST_ORDER = "list_order"
        const val LUCKY_PROMOTION_ID = "luckyPromotionID"
        const val MAIN_PRODUCT_ID = "mainProductID"
        const val MEMBERSHIP = "membership"
        const val MOTOR_PATTERN = "MotorPattern"
        const val NEW = "new"
        const val PAYMENT_METHOD = "payment_method"
        const val PRICE_DISCOUNT = "price_discount"
        const val PRICE_SHIPPING = "price_shipping"
        const val PRICE_SUBTOTAL = "price_subtotal"
        const val PRICE_TOTAL = "price_total"
        const val PRODUCT = "product"
        const val PRODUCT_LIST = "productList"
        const val PRODUCT_VARIANT_ID = "product_variant_id"
        const val PROMOTION_NAME = "promotion_name"
        const val QUESTIONS = "questions"
        const val REDIRECT_PARAMETER = "redirect_parameter"
        const val REDIRECT_TYPE = "redirect_type"
        const val REMAIN = "remain"
        const val REPEAT = "repeat"
        const val SAVE_DATA = "save_data"
        const val SCORE = "score"
        const val SECONDENTRY = "secondentry"
        const val SECONDENTRYTITLE = "secondentryTitle"
        const val SERIES_NAME = "series_name"
        const val SHIPPING_METHOD = "shipping_method"
        const val SKUID = "SkuID"
        const val SUBTITLE = "subtitle"
        const val SUB_TYPE = "sub_type"
        const val TAB_NAME = "tab_name"
        const val TAB_ORDER = "tab_order"
        const val TAB_TITLE = "tab_title"
        const val TITLE = "title"
        const val TOPENTRY = "topentry"
        const val WAKE_UP_TIME = "wake_up_time"
    }
}
