/*
 * Maps each blog repository interface to its default implementation, so any code that injects the
 * interface receives that class. With @Singleton, all injection points in the component share one
 * instance.
 */
package com.dorrefen.foreoapp.blog.base

import com.dorrefen.foreoapp.blog.repository.BlogAdminApiRepository
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogAdminApiRepository
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogDatabaseRepository
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class BlogDataModuleBinds {

    @Singleton
    @Binds
    abstract fun bindBlogRepository(blogRepository: DefaultBlogRepository): BlogRepository

    @Singleton
    @Binds
    abstract fun bindBlogAdminApiRepository(blogAdminApiRepository: DefaultBlogAdminApiRepository): BlogAdminApiRepository

    @Singleton
    @Binds
    abstract fun bindDatabaseRepository(blogDatabaseRepository: DefaultBlogDatabaseRepository): BlogDatabaseRepository
}
