/*
 * Loads the full blog category list from BlogRepository and takes no input. Both an empty list and
 * any repository error are reported as an InvalidDataError failure.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.BlogCategory
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetBlogCategoryAndSubCategoryUseCase @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<Unit, Result<List<BlogCategory>>>() {
    override suspend fun doWork(params: Unit): Result<List<BlogCategory>> =
        when (val result = repository.getCategoryAndSubCategory()) {
            is Result.Success -> {
                // An empty but successful response is turned into a Failure, so a Success from
                // here always holds at least one category.
                if(result.data.isNotEmpty()){
                    Result.Success(result.data)
                }else{
                    Result.Failure(Error.InvalidDataError("Massages content is null."))
                }
            }
            is Result.Failure -> Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }

}
