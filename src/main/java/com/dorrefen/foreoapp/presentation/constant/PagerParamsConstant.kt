package com.dorrefen.foreoapp.presentation.constant

/**
 * Keys and values passed between pages. The suffix of each string key names the type stored under
 * it.
 */
object PagerParamsConstant {

    const val FROM_OPEN_PAGER_INT = "FromOpenPager"
    /**
     * These 1000-range ints are the values stored under FROM_OPEN_PAGER_INT to mark the source
     * page.
     */
    const val FROM_REGISTER_PAGER = 1000
    const val FROM_CONTACT_US_CASES_PAGER = 1001

    /*聊天页面参数*/
    const val TICKET_ID_LONG = "TicketId"                // 聊天窗口对应id
    const val TICKET_MESSAGE_STRING = "TicketMessage"                // 最后一条聊天消息
    const val CASES_LIST_IS_EMPTY_BOOLEAN = "CasesListIsEmpty"      // 列表是否为空
    const val TICKET_HANDLE_STATE_BOOLEAN = "TicketHandleState"                   // 聊天窗口对应Case是否处理完毕
}
