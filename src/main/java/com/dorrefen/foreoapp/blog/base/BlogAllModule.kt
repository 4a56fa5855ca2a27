/*
 * Dagger module with no bindings of its own that only includes the UI builder, ViewModel and data
 * modules.
 */
package com.dorrefen.foreoapp.blog.base

@dagger.Module(includes = [
    BlogUiBuilderModule::class,//ui类
    BlogViewModelModule::class,//ViewModel
    BlogDataModule::class,//数据类
])
class BlogAllModule
