package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.blog.base.BlogBaseFragment_MembersInjector;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_AboutAuthorFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ArticleFragmentRecycleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogArticleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogHomeFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogRepliesFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_BlogSearchFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ExploreChildFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ExploreFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_HistoryFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_HomeArticleRecycleFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ReadCommentsFragment;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_ViewAllFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragmentRecycleFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogExploreChildFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogExploreFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogHistoryFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogHomeArticleRecycleFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogHomeFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogReadCommentsFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogRepliesFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogSearchFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogViewAllFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent class and one factory class per blog fragment type. Every one of them
 * keeps a reference to the same AppComponentImpl and reads its members from it, so all blog
 * fragments are filled from one shared parent graph.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for BlogViewAllFragment. It keeps no state of its own besides the parent
     * reference.
     */
    private static final class BlogViewAllFragmentSubcomponentImpl implements BlogUiBuilderModule_ViewAllFragment.BlogViewAllFragmentSubcomponent {

        private final BlogViewAllFragmentSubcomponentImpl blogViewAllFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogViewAllFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogViewAllFragment blogViewAllFragmentParam) {
            // The fragment handed to the constructor is not kept; only the parent component is
            // stored. So inject fills whatever instance it is given, not necessarily the one
            // passed to the factory's create.
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogViewAllFragment fragment) {
            injectBlogViewAllFragment(fragment);
        }

        /**
         * Sets the two injectable members of a view-all fragment. Each fragment type below repeats
         * these same two steps in the same order.
         */
        private BlogViewAllFragment injectBlogViewAllFragment(BlogViewAllFragment instance) {
            // Both members are fetched from the parent on each inject call, not when the
            // subcomponent is built. The DaggerFragment member is set before the BlogBaseFragment
            // member.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // get() runs once per inject call. Whether two fragments end up sharing one factory
            // instance depends on how viewModelFactoryProvider3 is bound in the parent.
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            // Returns the same instance it received; inject discards the result.
            return instance;
        }
    }

    /**
     * Factory for the view-all subcomponent. It is the entry point that checks the fragment
     * argument.
     */
    private static final class BlogViewAllFragmentSubcomponentFactory implements BlogUiBuilderModule_ViewAllFragment.BlogViewAllFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * Private, so only code inside DaggerAppComponent can create this factory. The parent
         * reference it stores is passed on unchanged to every subcomponent it creates.
         */
        private BlogViewAllFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_ViewAllFragment.BlogViewAllFragmentSubcomponent create(BlogViewAllFragment blogViewAllFragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(blogViewAllFragment);
            // Each create call returns a new subcomponent. Nothing is cached between calls, even
            // for the same fragment.
            return new BlogViewAllFragmentSubcomponentImpl(appComponentImpl, blogViewAllFragment);
        }
    }

    /**
     * Subcomponent for BlogSearchFragment. It takes the same two members from the parent as the
     * view-all one, in the same order.
     */
    private static final class BlogSearchFragmentSubcomponentImpl implements BlogUiBuilderModule_BlogSearchFragment.BlogSearchFragmentSubcomponent {

        private final BlogSearchFragmentSubcomponentImpl blogSearchFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogSearchFragment blogSearchFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogSearchFragment fragment) {
            injectBlogSearchFragment(fragment);
        }

        private BlogSearchFragment injectBlogSearchFragment(BlogSearchFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the search subcomponent. It rejects a null fragment and otherwise always builds
     * a new subcomponent.
     */
    private static final class BlogSearchFragmentSubcomponentFactory implements BlogUiBuilderModule_BlogSearchFragment.BlogSearchFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_BlogSearchFragment.BlogSearchFragmentSubcomponent create(BlogSearchFragment blogSearchFragment) {
            Preconditions.checkNotNull(blogSearchFragment);
            return new BlogSearchFragmentSubcomponentImpl(appComponentImpl, blogSearchFragment);
        }
    }

    /**
     * Subcomponent for BlogRepliesFragment. It is built like the others: the constructor keeps
     * only the parent, and inject sets two members.
     */
    private static final class BlogRepliesFragmentSubcomponentImpl implements BlogUiBuilderModule_BlogRepliesFragment.BlogRepliesFragmentSubcomponent {

        private final BlogRepliesFragmentSubcomponentImpl blogRepliesFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogRepliesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogRepliesFragment blogRepliesFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogRepliesFragment fragment) {
            injectBlogRepliesFragment(fragment);
        }

        private BlogRepliesFragment injectBlogRepliesFragment(BlogRepliesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the replies subcomponent. Its null check runs before construction, as in every
     * factory here.
     */
    private static final class BlogRepliesFragmentSubcomponentFactory implements BlogUiBuilderModule_BlogRepliesFragment.BlogRepliesFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogRepliesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_BlogRepliesFragment.BlogRepliesFragmentSubcomponent create(BlogRepliesFragment blogRepliesFragment) {
            Preconditions.checkNotNull(blogRepliesFragment);
            return new BlogRepliesFragmentSubcomponentImpl(appComponentImpl, blogRepliesFragment);
        }
    }

    /**
     * Subcomponent for BlogReadCommentsFragment. It takes the injector and view-model factory from
     * the shared parent.
     */
    private static final class BlogReadCommentsFragmentSubcomponentImpl implements BlogUiBuilderModule_ReadCommentsFragment.BlogReadCommentsFragmentSubcomponent {

        private final BlogReadCommentsFragmentSubcomponentImpl blogReadCommentsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogReadCommentsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogReadCommentsFragment blogReadCommentsFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogReadCommentsFragment fragment) {
            injectBlogReadCommentsFragment(fragment);
        }

        private BlogReadCommentsFragment injectBlogReadCommentsFragment(BlogReadCommentsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the read-comments subcomponent. The fragment argument is checked but not passed
     * on for storage.
     */
    private static final class BlogReadCommentsFragmentSubcomponentFactory implements BlogUiBuilderModule_ReadCommentsFragment.BlogReadCommentsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogReadCommentsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_ReadCommentsFragment.BlogReadCommentsFragmentSubcomponent create(BlogReadCommentsFragment blogReadCommentsFragment) {
            Preconditions.checkNotNull(blogReadCommentsFragment);
            return new BlogReadCommentsFragmentSubcomponentImpl(appComponentImpl, blogReadCommentsFragment);
        }
    }

    /**
     * Subcomponent for BlogHomeFragment. It uses the same parent members as the other blog
     * fragments, so changing them affects all of these screens.
     */
    private static final class BlogHomeFragmentSubcomponentImpl implements BlogUiBuilderModule_BlogHomeFragment.BlogHomeFragmentSubcomponent {

        private final BlogHomeFragmentSubcomponentImpl blogHomeFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogHomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogHomeFragment blogHomeFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogHomeFragment fragment) {
            injectBlogHomeFragment(fragment);
        }

        private BlogHomeFragment injectBlogHomeFragment(BlogHomeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the home subcomponent. It builds a new instance on every call.
     */
    private static final class BlogHomeFragmentSubcomponentFactory implements BlogUiBuilderModule_BlogHomeFragment.BlogHomeFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogHomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_BlogHomeFragment.BlogHomeFragmentSubcomponent create(BlogHomeFragment blogHomeFragment) {
            Preconditions.checkNotNull(blogHomeFragment);
            return new BlogHomeFragmentSubcomponentImpl(appComponentImpl, blogHomeFragment);
        }
    }

    /**
     * Subcomponent for BlogHomeArticleRecycleFragment. It sets the same two members in the same
     * order.
     */
    private static final class BlogHomeArticleRecycleFragmentSubcomponentImpl implements BlogUiBuilderModule_HomeArticleRecycleFragment.BlogHomeArticleRecycleFragmentSubcomponent {

        private final BlogHomeArticleRecycleFragmentSubcomponentImpl blogHomeArticleRecycleFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogHomeArticleRecycleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogHomeArticleRecycleFragment blogHomeArticleRecycleFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogHomeArticleRecycleFragment fragment) {
            injectBlogHomeArticleRecycleFragment(fragment);
        }

        private BlogHomeArticleRecycleFragment injectBlogHomeArticleRecycleFragment(BlogHomeArticleRecycleFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the home article recycle subcomponent. A null fragment is rejected before
     * construction.
     */
    private static final class BlogHomeArticleRecycleFragmentSubcomponentFactory implements BlogUiBuilderModule_HomeArticleRecycleFragment.BlogHomeArticleRecycleFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogHomeArticleRecycleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_HomeArticleRecycleFragment.BlogHomeArticleRecycleFragmentSubcomponent create(BlogHomeArticleRecycleFragment blogHomeArticleRecycleFragment) {
            Preconditions.checkNotNull(blogHomeArticleRecycleFragment);
            return new BlogHomeArticleRecycleFragmentSubcomponentImpl(appComponentImpl, blogHomeArticleRecycleFragment);
        }
    }

    /**
     * Subcomponent for BlogHistoryFragment. It keeps only the parent reference.
     */
    private static final class BlogHistoryFragmentSubcomponentImpl implements BlogUiBuilderModule_HistoryFragment.BlogHistoryFragmentSubcomponent {

        private final BlogHistoryFragmentSubcomponentImpl blogHistoryFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogHistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogHistoryFragment blogHistoryFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogHistoryFragment fragment) {
            injectBlogHistoryFragment(fragment);
        }

        private BlogHistoryFragment injectBlogHistoryFragment(BlogHistoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the history subcomponent. It rejects a null fragment, then builds a new
     * subcomponent.
     */
    private static final class BlogHistoryFragmentSubcomponentFactory implements BlogUiBuilderModule_HistoryFragment.BlogHistoryFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_HistoryFragment.BlogHistoryFragmentSubcomponent create(BlogHistoryFragment blogHistoryFragment) {
            Preconditions.checkNotNull(blogHistoryFragment);
            return new BlogHistoryFragmentSubcomponentImpl(appComponentImpl, blogHistoryFragment);
        }
    }

    /**
     * Subcomponent for BlogExploreFragment. It takes its members from the shared parent at inject
     * time.
     */
    private static final class BlogExploreFragmentSubcomponentImpl implements BlogUiBuilderModule_ExploreFragment.BlogExploreFragmentSubcomponent {

        private final BlogExploreFragmentSubcomponentImpl blogExploreFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogExploreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogExploreFragment blogExploreFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogExploreFragment fragment) {
            injectBlogExploreFragment(fragment);
        }

        private BlogExploreFragment injectBlogExploreFragment(BlogExploreFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the explore subcomponent. Its null check comes before the constructor runs.
     */
    private static final class BlogExploreFragmentSubcomponentFactory implements BlogUiBuilderModule_ExploreFragment.BlogExploreFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogExploreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_ExploreFragment.BlogExploreFragmentSubcomponent create(BlogExploreFragment blogExploreFragment) {
            Preconditions.checkNotNull(blogExploreFragment);
            return new BlogExploreFragmentSubcomponentImpl(appComponentImpl, blogExploreFragment);
        }
    }

    /**
     * Subcomponent for BlogExploreChildFragment. It sets the same two members as the parent
     * explore fragment.
     */
    private static final class BlogExploreChildFragmentSubcomponentImpl implements BlogUiBuilderModule_ExploreChildFragment.BlogExploreChildFragmentSubcomponent {

        private final BlogExploreChildFragmentSubcomponentImpl blogExploreChildFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogExploreChildFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogExploreChildFragment blogExploreChildFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogExploreChildFragment fragment) {
            injectBlogExploreChildFragment(fragment);
        }

        private BlogExploreChildFragment injectBlogExploreChildFragment(BlogExploreChildFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the explore child subcomponent. It builds a new subcomponent on each call.
     */
    private static final class BlogExploreChildFragmentSubcomponentFactory implements BlogUiBuilderModule_ExploreChildFragment.BlogExploreChildFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogExploreChildFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_ExploreChildFragment.BlogExploreChildFragmentSubcomponent create(BlogExploreChildFragment blogExploreChildFragment) {
            Preconditions.checkNotNull(blogExploreChildFragment);
            return new BlogExploreChildFragmentSubcomponentImpl(appComponentImpl, blogExploreChildFragment);
        }
    }

    /**
     * Subcomponent for BlogArticleFragment. It keeps only the parent reference and sets two
     * members on inject.
     */
    private static final class BlogArticleFragmentSubcomponentImpl implements BlogUiBuilderModule_BlogArticleFragment.BlogArticleFragmentSubcomponent {

        private final BlogArticleFragmentSubcomponentImpl blogArticleFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogArticleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogArticleFragment blogArticleFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogArticleFragment fragment) {
            injectBlogArticleFragment(fragment);
        }

        private BlogArticleFragment injectBlogArticleFragment(BlogArticleFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the article subcomponent. A null fragment fails here with a
     * NullPointerException.
     */
    private static final class BlogArticleFragmentSubcomponentFactory implements BlogUiBuilderModule_BlogArticleFragment.BlogArticleFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogArticleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_BlogArticleFragment.BlogArticleFragmentSubcomponent create(BlogArticleFragment blogArticleFragment) {
            Preconditions.checkNotNull(blogArticleFragment);
            return new BlogArticleFragmentSubcomponentImpl(appComponentImpl, blogArticleFragment);
        }
    }

    /**
     * Subcomponent for BlogArticleFragmentRecycleFragment. It follows the same two-step injection
     * as the other blog fragments.
     */
    private static final class BlogArticleFragmentRecycleFragmentSubcomponentImpl implements BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent {

        private final BlogArticleFragmentRecycleFragmentSubcomponentImpl blogArticleFragmentRecycleFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        BlogArticleFragmentRecycleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlogArticleFragmentRecycleFragment blogArticleFragmentRecycleFragmentParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BlogArticleFragmentRecycleFragment fragment) {
            injectBlogArticleFragmentRecycleFragment(fragment);
        }

        private BlogArticleFragmentRecycleFragment injectBlogArticleFragmentRecycleFragment(BlogArticleFragmentRecycleFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
            return instance;
        }
    }

    /**
     * Factory for the article recycle subcomponent. It checks the fragment, then passes only the
     * parent reference on for storage.
     */
    private static final class BlogArticleFragmentRecycleFragmentSubcomponentFactory implements BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private BlogArticleFragmentRecycleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent create(BlogArticleFragmentRecycleFragment blogArticleFragmentRecycleFragment) {
            Preconditions.checkNotNull(blogArticleFragmentRecycleFragment);
            return new BlogArticleFragmentRecycleFragmentSubcomponentImpl(appComponentImpl, blogArticleFragmentRecycleFragment);
        }
    }

    /**
     * Subcomponent for BlogAboutAuthorFragment. Unlike the classes above, it declares no parent
     * reference and no inject method.
     */
    private static final class BlogAboutAuthorFragmentSubcomponentImpl implements BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent {

        private final BlogAboutAuthorFragmentSubcomponentImpl blogAboutAuthorFragmentSubcomponentImpl = this;
    }
}
