package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_AboutAuthorFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ArticleFragmentRecycleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogArticleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogHomeFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogRepliesFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogSearchFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogWebViewFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ExploreChildFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ExploreFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_HistoryFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_HomeArticleRecycleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ReadCommentsFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ViewAllFragment;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_CaseDetailsFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ContactUsCasesFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FeedbackSuccessFragment;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_AllDevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BarcodeScannerFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceRegistrationFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegisterDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_RegistrationDetailsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ScannedDevicesFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_WebViewFragment;
import dagger.internal.Provider;

/**
 * The component implementation is nested and private, so code outside this file works through the
 * AppComponent interface rather than AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * One instance of this class is the root of the graph. Every subcomponent factory below
     * receives this same object, so whatever those subcomponents resolve from the parent comes
     * from this instance.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Unlike the other types, this BaseActivity subcomponent type is written with its full
         * package, which keeps it apart from any same-named type in another di package. The
         * trailing 2 in the field name does the same for the field.
         */
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider2;
        /**
         * These provider fields are not final and stay null until initialize2 assigns them.
         * Anything that reads them before that call gets null instead of a factory.
         */
        Provider<BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent.Factory> blogAboutAuthorFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent.Factory> blogArticleFragmentRecycleFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_BlogArticleFragment.BlogArticleFragmentSubcomponent.Factory> blogArticleFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_ExploreChildFragment.BlogExploreChildFragmentSubcomponent.Factory> blogExploreChildFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_ExploreFragment.BlogExploreFragmentSubcomponent.Factory> blogExploreFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_HistoryFragment.BlogHistoryFragmentSubcomponent.Factory> blogHistoryFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_HomeArticleRecycleFragment.BlogHomeArticleRecycleFragmentSubcomponent.Factory> blogHomeArticleRecycleFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_BlogHomeFragment.BlogHomeFragmentSubcomponent.Factory> blogHomeFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_ReadCommentsFragment.BlogReadCommentsFragmentSubcomponent.Factory> blogReadCommentsFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_BlogRepliesFragment.BlogRepliesFragmentSubcomponent.Factory> blogRepliesFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_BlogSearchFragment.BlogSearchFragmentSubcomponent.Factory> blogSearchFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_ViewAllFragment.BlogViewAllFragmentSubcomponent.Factory> blogViewAllFragmentSubcomponentFactoryProvider;
        Provider<BlogUiBuilderModule_BlogWebViewFragment.BlogWebViewFragmentSubcomponent.Factory> blogWebViewFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_CaseDetailsFragment.CaseDetailsFragmentSubcomponent.Factory> caseDetailsFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_ContactUsCasesFragment.ContactUsCasesFragmentSubcomponent.Factory> contactUsCasesFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_FeedbackSuccessFragment.FeedbackSuccessFragmentSubcomponent.Factory> feedbackSuccessFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_AllDevicesFragment.GlobalAllDevicesFragmentSubcomponent.Factory> globalAllDevicesFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_BarcodeScannerFragment.GlobalBarcodeScannerFragmentSubcomponent.Factory> globalBarcodeScannerFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent.Factory> globalDeviceRegistrationFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent.Factory> globalFindDeviceFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_RegisterDeviceFragment.GlobalRegisterDeviceFragmentSubcomponent.Factory> globalRegisterDeviceFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_RegistrationDetailsFragment.GlobalRegistrationDetailsFragmentSubcomponent.Factory> globalRegistrationDetailsFragmentSubcomponentFactoryProvider;
        Provider<AndroidUiBuilderModule_ScannedDevicesFragment.GlobalScannedDevicesFragmentSubcomponent.Factory> globalScannedDevicesFragmentSubcomponentFactoryProvider;
        /**
         * A named self-reference that is handed to each factory. Inside the anonymous Provider
         * classes a bare this would be the Provider itself, so the factories are built from
         * AppComponentImpl.this.appComponentImpl instead.
         */
        private final AppComponentImpl appComponentImpl = this;

        // Each provider creates a fresh subcomponent factory bound to this component on every get().
        private void initialize2(DataModule module, ApplicationModule module1, ShopModule module2,
                ProductMappingModule module3, BlogDataModule module4, CommonDataModule module5,
                AppResourceDataModule module6, Application application) {
            // Each provider is an anonymous inner class, so it holds a reference to this component
            // and lives as long as the component does. No factory is cached: get() builds a new
            // one on every call, so two calls never return the same object and callers must not
            // compare factories by identity.
            feedbackSuccessFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FeedbackSuccessFragment.FeedbackSuccessFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_FeedbackSuccessFragment.FeedbackSuccessFragmentSubcomponent.Factory get() {
                    // Each factory is given only the component reference. None of initialize2's
                    // module parameters or the Application is passed in here.
                    return new FeedbackSuccessFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            contactUsCasesFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ContactUsCasesFragment.ContactUsCasesFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_ContactUsCasesFragment.ContactUsCasesFragmentSubcomponent.Factory get() {
                    return new ContactUsCasesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            caseDetailsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_CaseDetailsFragment.CaseDetailsFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_CaseDetailsFragment.CaseDetailsFragmentSubcomponent.Factory get() {
                    return new CaseDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // No get() body in this method reads another provider field; each one touches only
            // appComponentImpl. The assignments can therefore be reordered without changing what
            // any provider returns, as long as all of them run before the first lookup.
            blogHomeFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_BlogHomeFragment.BlogHomeFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_BlogHomeFragment.BlogHomeFragmentSubcomponent.Factory get() {
                    return new BlogHomeFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogHomeArticleRecycleFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_HomeArticleRecycleFragment.BlogHomeArticleRecycleFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_HomeArticleRecycleFragment.BlogHomeArticleRecycleFragmentSubcomponent.Factory get() {
                    return new BlogHomeArticleRecycleFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogExploreFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_ExploreFragment.BlogExploreFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_ExploreFragment.BlogExploreFragmentSubcomponent.Factory get() {
                    return new BlogExploreFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogExploreChildFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_ExploreChildFragment.BlogExploreChildFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_ExploreChildFragment.BlogExploreChildFragmentSubcomponent.Factory get() {
                    return new BlogExploreChildFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogHistoryFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_HistoryFragment.BlogHistoryFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_HistoryFragment.BlogHistoryFragmentSubcomponent.Factory get() {
                    return new BlogHistoryFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogSearchFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_BlogSearchFragment.BlogSearchFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_BlogSearchFragment.BlogSearchFragmentSubcomponent.Factory get() {
                    return new BlogSearchFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogArticleFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_BlogArticleFragment.BlogArticleFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_BlogArticleFragment.BlogArticleFragmentSubcomponent.Factory get() {
                    return new BlogArticleFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogArticleFragmentRecycleFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent.Factory get() {
                    return new BlogArticleFragmentRecycleFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogRepliesFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_BlogRepliesFragment.BlogRepliesFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_BlogRepliesFragment.BlogRepliesFragmentSubcomponent.Factory get() {
                    return new BlogRepliesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogViewAllFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_ViewAllFragment.BlogViewAllFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_ViewAllFragment.BlogViewAllFragmentSubcomponent.Factory get() {
                    return new BlogViewAllFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogReadCommentsFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_ReadCommentsFragment.BlogReadCommentsFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_ReadCommentsFragment.BlogReadCommentsFragmentSubcomponent.Factory get() {
                    return new BlogReadCommentsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogAboutAuthorFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent.Factory get() {
                    return new BlogAboutAuthorFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            blogWebViewFragmentSubcomponentFactoryProvider = new Provider<BlogUiBuilderModule_BlogWebViewFragment.BlogWebViewFragmentSubcomponent.Factory>() {
                @Override
                public BlogUiBuilderModule_BlogWebViewFragment.BlogWebViewFragmentSubcomponent.Factory get() {
                    return new BlogWebViewFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // This is the one activity-level factory assigned here; every other provider in this
            // method builds a fragment subcomponent factory. Its concrete class keeps the AUBM_BA2
            // prefix, which ties it to this BaseActivity subcomponent type.
            baseActivitySubcomponentFactoryProvider2 = new Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory>() {
                @Override
                public com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory get() {
                    return new AUBM_BA2_BaseActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            globalDeviceRegistrationFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent.Factory get() {
                    return new GlobalDeviceRegistrationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            globalWebViewFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_WebViewFragment.GlobalWebViewFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_WebViewFragment.GlobalWebViewFragmentSubcomponent.Factory get() {
                    return new GlobalWebViewFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            globalFindDeviceFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent.Factory get() {
                    return new GlobalFindDeviceFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            globalScannedDevicesFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ScannedDevicesFragment.GlobalScannedDevicesFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_ScannedDevicesFragment.GlobalScannedDevicesFragmentSubcomponent.Factory get() {
                    return new GlobalScannedDevicesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            globalBarcodeScannerFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_BarcodeScannerFragment.GlobalBarcodeScannerFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_BarcodeScannerFragment.GlobalBarcodeScannerFragmentSubcomponent.Factory get() {
                    return new GlobalBarcodeScannerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            globalRegisterDeviceFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_RegisterDeviceFragment.GlobalRegisterDeviceFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_RegisterDeviceFragment.GlobalRegisterDeviceFragmentSubcomponent.Factory get() {
                    return new GlobalRegisterDeviceFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            globalRegistrationDetailsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_RegistrationDetailsFragment.GlobalRegistrationDetailsFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_RegistrationDetailsFragment.GlobalRegistrationDetailsFragmentSubcomponent.Factory get() {
                    return new GlobalRegistrationDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            globalAllDevicesFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_AllDevicesFragment.GlobalAllDevicesFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_AllDevicesFragment.GlobalAllDevicesFragmentSubcomponent.Factory get() {
                    return new GlobalAllDevicesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
        }
    }
}
