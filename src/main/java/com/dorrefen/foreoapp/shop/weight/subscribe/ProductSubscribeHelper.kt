/*
 * Builds option lists for a product bundle picker in which one variation id shows up as several
 * Variation rows, one row per property (packaging, flavor, subscription plan). Each option list
 * reads the labels selected for the other two properties and keeps only the id groups whose rows
 * carry both labels. From each kept group it takes the row of the wanted property to stand for
 * that option. getBundleVariations groups every row by property class when nothing is selected,
 * and builds the three filtered lists when something is. The lookups by selection or by id return
 * one id's rows sorted by sortedByProperty, and every query logs its result.
 */
package com.dorrefen.foreoapp.shop.weight.subscribe

import android.util.Log
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Variation

object ProductSubscribeHelper {


    /**
     * Log tag base; the suffixes 1 to 6 appended to it show which method wrote the entry.
     */
    val SUBSCRIPTION_KEY = "subscription"

    /**
     * [selectVariations] 可以是 null或者 选中的内容  (获取整个 bundle variations)
     * 这里最终会整理成用于 OptionList 选择项的 Grouping Variation 列表
     * 最后结果会变成 2D 数组
     * 第一个维度代表 选项种类 [属性]
     * 第二个维度代表 与选项有关联的图文信息，可以是任意属性具有代表意义的  [Variation]
     */
    fun getBundleVariations(
        allVariations: List<Variation>,
        selectVariations: List<Variation>?,
    ): List<List<Variation>> {
        // selectVariations 为 null 或空时，按属性类型对全部 variations 分组
        if (selectVariations.isNullOrEmpty()) {
            // The filtered list is used only for lookup. The loop writes subscriptionPlan and
            // price into the rows of allVariations itself, so callers holding that list see the
            // change. Each row gets the values of the first row with its id that has a plan.
            val result = allVariations
                .filter { it.subscriptionPlan != null }
                .let { filterList ->
                    // 将同 id 且带 subscriptionPlan 的 variation 的订阅计划和价格同步到全部 variations
                    allVariations.forEach { allItem ->
                        val filterItem = filterList.find { it.id == allItem.id }
                        if (filterItem != null) {
                            allItem.subscriptionPlan = filterItem.subscriptionPlan
                            allItem.price = filterItem.price
                        }
                    }
                    // Returning allVariations instead of the filtered list means the grouping
                    // below covers every row, including rows without a plan.
                    allVariations
                }
                .groupBy { it.property?.javaClass }
                .values
                .map { items ->
                    items.distinctBy { it.property?.label }
                }
            // There is one inner list per Property subclass, in order of first appearance, and
            // rows with a null property form their own group. Within a group only the first row
            // per label is kept. For example, (1 Packaging A), (1 Flavor X), (2 Packaging A), (2
            // Flavor Y) gives [[1 A], [1 X, 2 Y]].
            return result
        }

        // The outer order here is always packaging, flavor, subscription. In the empty-selection
        // branch the order follows the data instead.
        return listOf(
            getPackagingOptions(allVariations, selectVariations),
            getFlavorOptions(allVariations, selectVariations),
            getSubscriptionOptions(allVariations, selectVariations),
        ).also {
            // The message string is built on every call, whatever the log level.
            Log.d(
                "${SUBSCRIPTION_KEY}1", "根据 selectVariations 获取多选组合的Variations:\r\n" +
                        it.map {
                            it.map { item ->
                                "${item.id} ${item.property?.label}  ${item.price.discounted?.display} ${item.price.original?.display} ${item.productListImageUrl} "
                            }
                        }.joinToString(";\r\n")
            )
        }
    }

    /**
     * 获取选中的 Flavor 标签
     */
    fun getSelectedFlavorLabel(selectVariations: List<Variation>?): String {
        // If the selection is null or has no Flavor row, toString on the null label gives the text
        // "null", and the option filters then compare labels against that text.
        return selectVariations?.firstOrNull {
            it.property is Property.Flavor
        }?.property?.label.toString()
    }

    /**
     * 获取选中的 Packaging 标签
     */
    fun getSelectedPackagingLabel(selectVariations: List<Variation>?): String {
        return selectVariations?.firstOrNull {
            it.property is Property.Packaging
        }?.property?.label.toString()
    }

    /**
     * 获取选中的 SubscriptionPlan 标签
     */
    fun getSelectedSubscriptionPlanLabel(selectVariations: List<Variation>?): String {
        return selectVariations?.firstOrNull {
            it.property is Property.SubscriptionPlan
        }?.property?.label.toString()
    }

    /**
     * 根据 selectVariations 获取 SubscriptionOptions 选择项
     */
    fun getSubscriptionOptions(
        allVariations: List<Variation>,
        selectVariations: List<Variation>?,
    ): List<Variation> {
        // 根据 selectVariations 获取 SubscriptionPlan 选择项
        val selectFlavorLabel = getSelectedFlavorLabel(selectVariations)
        val selectPackagingLabel = getSelectedPackagingLabel(selectVariations)
        // The label checks do not look at property type, so a label matching either selected value
        // on any row in the group counts. Example: selected Flavor X and Packaging A; id 1 has
        // rows (A, X, Monthly) and id 2 has rows (A, Y, Monthly). Only id 1 passes, and its
        // Monthly row is returned. A group with no SubscriptionPlan row returns its first row
        // instead.
        return allVariations
            .groupBy { it.id }
            .filter { (_, items) ->
                items.any {
                    it.property?.label == selectFlavorLabel
                } && items.any {
                    it.property?.label == selectPackagingLabel
                }
            }
            .values
            .map { items ->
                items.find { it.property is Property.SubscriptionPlan } ?: items.first()
            }
            .also {
                Log.d(
                    "${SUBSCRIPTION_KEY}2", "根据 selectVariations 获取 SubscriptionOptions 选择项:\r\n" +
                            it.map { item ->
                                "${item.id} ${item.property?.label}  ${item.price.discounted?.display} ${item.price.original?.display} ${item.productListImageUrl} "
                            }.joinToString(";\r\n")
                )
            }
    }

    /**
     * 根据 selectVariations 获取 FlavorOptions 选择项
     */
    fun getFlavorOptions(
        allVariations: List<Variation>,
        selectVariations: List<Variation>?,
    ): List<Variation> {
        // 根据 selectVariations 获取 Flavor 选择项
        val selectPackagingLabel = getSelectedPackagingLabel(selectVariations)
        val selectSubscriptionPlanLabel = getSelectedSubscriptionPlanLabel(selectVariations)
        // This mirrors getSubscriptionOptions, but the group must match the selected packaging and
        // plan labels, and the group's Flavor row is preferred.
        return allVariations
            .groupBy { it.id }
            .filter { (_, items) ->
                items.any {
                    it.property?.label == selectPackagingLabel
                } && items.any {
                    it.property?.label == selectSubscriptionPlanLabel
                }
            }
            .values
            .map { items ->
                items.find { it.property is Property.Flavor } ?: items.first()
            }
            .also {
                Log.d(
                    "${SUBSCRIPTION_KEY}3", "根据 selectVariations 获取 FlavorOptions 选择项:\r\n" +
                            it.map { item ->
                                "${item.id} ${item.property?.label}  ${item.price.discounted?.display} ${item.price.original?.display} ${item.productListImageUrl} "
                            }.joinToString(";\r\n")
                )
            }
    }

    /**
     * 根据 selectVariations 获取 PackagingOptions 选择项
     */
    fun getPackagingOptions(
        allVariations: List<Variation>,
        selectVariations: List<Variation>?,
    ): List<Variation> {
        val selectFlavorLabel = getSelectedFlavorLabel(selectVariations)
        val selectSubscriptionPlanLabel = getSelectedSubscriptionPlanLabel(selectVariations)
        // Same pattern again: the selected flavor and plan labels must both appear, and the
        // group's Packaging row is preferred.
        return allVariations
            .groupBy { it.id }
            .filter { (_, items) ->
                items.any {
                    it.property?.label == selectFlavorLabel
                } && items.any {
                    it.property?.label == selectSubscriptionPlanLabel
                }
            }
            .values
            .map { items ->
                items.find { it.property is Property.Packaging } ?: items.first()
            }
            .also {
                Log.d(
                    "${SUBSCRIPTION_KEY}4", "根据 selectVariations 获取 PackagingOptions 选择项:\r\n" +
                            it.map { item ->
                                "${item.id} ${item.property?.label}  ${item.price.discounted?.display} ${item.price.original?.display} ${item.productListImageUrl} "
                            }.joinToString(";\r\n")
                )
            }
    }

    /**
     * 根据 selectVariations 获取真实的 variations
     */
    fun getRealVariationsBySelectVariations(
        allVariations: List<Variation>,
        selectVariations: List<Variation>?
    ): List<Variation>? {
        // 根据 selectVariations 获取 Real 选择项
        val selectFlavorLabel = getSelectedFlavorLabel(selectVariations)
        val selectPackagingLabel = getSelectedPackagingLabel(selectVariations)
        val selectSubscriptionPlanLabel = getSelectedSubscriptionPlanLabel(selectVariations)
        // All three selected labels must occur in one id group. If several groups match, the first
        // id in allVariations order wins, because groupBy keeps first-appearance order. The result
        // is null when no group matches.
        return allVariations
            .groupBy { it.id }
            .filter { (_, items) ->
                items.any {
                    it.property?.label == selectFlavorLabel
                } && items.any {
                    it.property?.label == selectPackagingLabel
                } && items.any {
                    it.property?.label == selectSubscriptionPlanLabel
                }
            }
            .values
            .firstOrNull()
            ?.sortedBy { sortedByProperty(it) }
            .also {
                Log.d(
                    "${SUBSCRIPTION_KEY}5", "根据 selectVariations 获取真实选中的 variations :\r\n" +
                            it?.map { item ->
                                "${item.id} ${item.property?.label}  ${item.price.discounted?.display} ${item.price.original?.display} ${item.productListImageUrl} "
                            }?.joinToString(";\r\n")
                )
            }
    }

    /**
     * 根据 id 获取 真实的 variations
     */
    fun getRealVariationsById(
        allVariations: List<Variation>,
        variationId: String
    ): ArrayList<Variation> {
        // 根据 id  获取 Real 选择项
        return allVariations
            .groupBy { it.id }
            .filter { (_, items) ->
                items.any {
                    // Every row in a group shares the id, so this tests the group's id. The id is
                    // turned into an Int and back to text, so variationId has to be in that plain
                    // decimal form to match.
                    it.id.toInt().toString() == variationId
                }
            }
            .values
            .flatten()
            .sortedBy { sortedByProperty(it) }
            .also {
                Log.d(
                    "${SUBSCRIPTION_KEY}6", "根据 variationId 获取真实选中的 variations :\r\n" +
                            it.map { item ->
                                "${item.id} ${item.property?.label}  ${item.price.discounted?.display} ${item.price.original?.display} ${item.productListImageUrl} "
                            }.joinToString(";\r\n")
                )
            }.let {
                // The result is copied into an ArrayList, the type sortByBusinessLogic is declared
                // on.
                ArrayList(it)
            }
    }

    /**
     * 根据 id 判斷是否有 真实的 variations  SubscriptionPlan
     */
    fun isSubscription(
        allVariations: List<Variation>,
        variationId: String
    ): Boolean {
        // This is true if any row of that id carries a subscriptionPlan. An unknown id gives an
        // empty list and so false.
        return getRealVariationsById(allVariations, variationId).any { it.subscriptionPlan != null }
    }


    /**
     * Gives the sort rank of a row. A null variation, a null property or any other property type
     * gets Int.MAX_VALUE and sorts last. Because sortedBy keeps input order for equal ranks, such
     * rows stay in their original relative order.
     */
    fun sortedByProperty(variation: Variation?): Int {
        return when (variation?.property) {
            is Property.Packaging -> 1
            is Property.Flavor -> 2
            is Property.SubscriptionPlan -> 3
            else -> Int.MAX_VALUE // 其他类型的排序
        }
    }

    /**
     * 专门用于给 Variation 分组列表进行业务排序：
     * 顺序：Packaging(1) -> Flavor(2) -> Subscribe(3) -> 其他
     */
    fun ArrayList<Variation>.sortByBusinessLogic(): List<Variation> {
        Log.d(
            SUBSCRIPTION_KEY,
            "sortByBusinessLogic 专门用于给 Variation 分组列表进行业务排序： 顺序：Packaging(1) -> Flavor(2) -> Subscribe(3) -> 其他"
        )
        // This returns a new sorted list and leaves the receiver's own order unchanged.
        return this.sortedBy { sortedByProperty(it) }
    }

}
