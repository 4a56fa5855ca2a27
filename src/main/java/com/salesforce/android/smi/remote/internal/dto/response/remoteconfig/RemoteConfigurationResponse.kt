/*
 * Holds a parsed remote configuration and its timestamp, and reshapes the configuration during
 * construction before storing it. The embedded channel identifier is merged in first, then the
 * timestamp is copied in, and then the first form's choice list fields and hidden fields are
 * changed in place.
 */
package com.salesforce.android.smi.remote.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter calls this constructor, so the processing below runs each time a
 * response is parsed.
 */
@JsonClass(generateAdapter = true)
internal class RemoteConfigurationResponse(
    embeddedServiceConfig: RemoteConfiguration,
    val timestamp: Long,
) {
    /**
     * Only the first form is touched. Each ChoiceListField gets the first record in
     * choiceListConfiguration.choiceList whose id equals its choiceListId. For example, with
     * records B then A and a field whose id is A, the A record is set. Fields with no match keep
     * their current choiceList, and so do all fields when the configuration or its list is null.
     */
    val embeddedServiceConfig: RemoteConfiguration =
        embeddedServiceConfig
            .mergeEmbeddedChannel()
            .copy(timestamp = timestamp)
            .run {
                //这段代码的作用是处理选择列表配置。
                
                // 从配置中获取选择列表配置并将其存储在 choiceListConfiguration 变量中
                val choiceListConfiguration = this.choiceListConfiguration
                
                // 获取配置中的第一个表单配置
                this.forms.firstOrNull().let { formConfiguration ->
                
                    // 从表单配置中获取表单字段，如果没有则不会继续执行
                    formConfiguration?.formFields?.let { columns ->
                    
                        // 循环遍历每一个选择列表字段
                        columns.filterIsInstance<ChoiceListField>().forEach { columnField ->
                        
                            // 检查是否存在 choiceListConfiguration
                            choiceListConfiguration?.let {
                            
                                // 如果存在 选择列表 ，则获取选择列表
                                it.choiceList?.let { choiceList ->
                                
                                    // 根据 choiceListId 从 choiceList 中找到匹配项, 用于将表单字段的 choiceList 与选择列表配置中的源数据关联起来
                                    choiceList.firstOrNull { choiceList ->
                                        choiceList.id == columnField.choiceListId
                                    }?.also { choiceRecord ->

                                        // 将匹配的选择列表赋值给 columnField 的 choiceList 属性。
                                        columnField.choiceList = choiceRecord
                                    }
                                }
                            }
                        }
                    }
                }

                // 将所有隐藏表单字段标记为隐藏
                this.forms.firstOrNull()?.let {
                    // A null hiddenFormFields list leaves every field as it was.
                    it.hiddenFormFields?.forEach { field ->
                        field.isHidden = true
                    }
                }

                // Returning the changed receiver makes it the stored value.
                this // 将会赋给 this.embeddedServiceConfig
            }
}
