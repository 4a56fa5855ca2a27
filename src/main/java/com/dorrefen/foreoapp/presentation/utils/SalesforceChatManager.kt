/*
 * Opens customer support chat from one shared singleton. When there is no message text, no device
 * has an active subscription and the cached AI chat flag is on, it opens a web chatbot. Otherwise
 * it holds a mutex while it builds a SalesforceMessaging instance for the user's stored
 * conversation ID, checks that conversation's status and the business hours, and then opens either
 * the conversation screen or the support page. Two background collectors watch the conversation
 * flow. One clears the stored ID when the conversation closes, and one sends the prefilled text
 * once. The current `salesforce` instance, the per-user ID in preferences and the three Job fields
 * are shared by every method, and `endChat` tears them down under the same mutex.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.support.CustomerSupportActivity
import com.dorrefen.foreoapp.presentation.utils.salesforce.HiddenPreChatValuesProvider
import com.dorrefen.foreoapp.presentation.utils.salesforce.SalesforceEnvironment
import com.dorrefen.foreoapp.presentation.utils.salesforce.SalesforceMessaging
import com.dorrefen.foreoasianapp.appresourcelib.dialog.AppresourceLoadingDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAIChatConfigUseCase
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.PreChatValuesProvider
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.PreferencesUtil

object SalesforceChatManager {

    /**
     * The SupervisorJob keeps one failed child, such as a listener, from cancelling the other chat
     * coroutines. Main.immediate lets launches that start on the main thread run at once, without
     * first being posted to the queue.
     */
    private val chatScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Taken with tryLock in startSalesforceChat, so a second request made while one is still
     * opening is dropped, not queued. endChat waits for it with withLock.
     */
    private val conversationMutex = Mutex()
    /**
     * The messaging instance currently in use. The listeners compare it by identity to see whether
     * they belong to a replaced or destroyed session.
     */
    private var salesforce: SalesforceMessaging? = null

    // 仅保存本次客服聊天的协程引用，用于在退出时精确取消
    // openingJob：打开聊天流程的 Job，覆盖从加锁到会话建立完毕的整个周期
    // sendMessageJob：自动发送消息的监听 Job，持有 Messaging 和 ConversationClient 引用
    private var openingJob: Job? = null
    private var sendMessageJob: Job? = null
    /**
     * Collector of conversation updates that clears the stored conversation ID when that
     * conversation closes. At most one is kept, and starting a new one cancels the old one.
     */
    private var conversationStateJob: Job? = null

    /**
     * Entry point. The AI chatbot is offered only when the content is blank, no device has an
     * active subscription and the cached flag for "dorrefen_app_global" is true. Any non-blank
     * content goes straight to Salesforce.
     */
    fun startChat(
        activity: FragmentActivity,
        firstName: String,
        lastName: String,
        email: String,
        content: String
    ) {
        if (content.isBlank() && !hasSubscriber()) {
            val isAiChatEnabled =
                GetAIChatConfigUseCase.aiChatIsEnabledFromCache("dorrefen_app_global")

            if (isAiChatEnabled) {
                browserAIChatBot(activity)
                return
            }
        }


        startSalesforceChat(
            activity = activity,
            firstName = firstName,
            lastName = lastName,
            email = email,
            content = content
        )
    }

    /**
     * 本方法负责：加锁防并发 → 管理 [openingJob] → 查询会话状态与营业时间 → 打开会话界面或客服页。
     */
    fun startSalesforceChat(
        activity: FragmentActivity,
        fromAiChat: Boolean = false,
        firstName: String,
        lastName: String,
        email: String,
        content: String
    ): Job {
        // The returned Job lets callers cancel or join the opening flow.
        return chatScope.launch {
            // If the lock is already held, the launch returns at once without touching any state.
            // Because this return comes before the outer try, the finally below never unlocks a
            // mutex this coroutine did not lock.
            val canStartChat = conversationMutex.tryLock()
            if (!canStartChat) return@launch

            try {
                if (activity.isFinishing || activity.isDestroyed) {
                    return@launch
                }

                // Recorded so that endChat can cancel this opening flow from outside.
                openingJob = currentCoroutineContext()[Job]
                // Kept so that the checks after each suspension can detect a user switch. A
                // mismatch aborts the flow rather than writing one user's state under another.
                val startedUserId = getCurrentUserId()
                // If there is no valid stored ID, a fresh random UUID is saved for the current
                // user first, so the SDK and preferences agree on the same ID.
                val storedConversationId = getConversationId() ?: UUID.randomUUID().also {
                    setConversationId(it)
                }
                var loadingDialog: AppresourceLoadingDialogFragment? = null

                try {
                    loadingDialog = AppresourceLoadingDialogFragment.newInstance().also { dialog ->
                        dialog.showDialog(activity.supportFragmentManager)
                    }
                    val hiddenPreChatValuesProvider = HiddenPreChatValuesProvider(
                        context = activity,
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        content = content
                    )
                    initSalesforceMessaging(
                        context = activity,
                        conversationId = storedConversationId,
                        hiddenPreChatValuesProvider = hiddenPreChatValuesProvider
                    )
                    // initSalesforceMessaging has just assigned the field, so this fails only if
                    // it was cleared at the same time. Any exception ends up in the generic catch
                    // below.
                    var messaging = requireNotNull(salesforce)
                    val conversationState = queryConversationState(messaging, storedConversationId)
                    Log.i("salesforce:chat", "会话状态（${conversationState}）")

                    // The query suspends, so the coroutine is checked again here. It aborts if it
                    // was cancelled, if the logged-in user changed or if the activity is finishing
                    // or destroyed.
                    if (!currentCoroutineContext().isActive ||
                        startedUserId != getCurrentUserId() ||
                        activity.isFinishing ||
                        activity.isDestroyed
                    ) {
                        return@launch
                    }

                    // Only CLOSED replaces the ID. This covers a closed conversation, a
                    // conversation not in the result and an Empty result. OPEN and UNKNOWN keep
                    // it, and CANCELLED is caught by the check above.
                    when (conversationState) {
                        ConversationState.CLOSED -> {
                            Log.w("salesforce:chat", "原会话已关闭或不可访问，生成新 conversationId")
                            val replacementConversationId = UUID.randomUUID()
                            setConversationId(replacementConversationId)
                            // Building a new instance also cancels the listeners of the old one,
                            // so an old Closed event cannot clear this new ID.
                            initSalesforceMessaging(
                                context = activity,
                                conversationId = replacementConversationId,
                                hiddenPreChatValuesProvider = hiddenPreChatValuesProvider
                            )
                            messaging = requireNotNull(salesforce)
                        }

                        else -> {
                            Log.w("salesforce:chat", "未能确认会话状态，保留原 conversationId")
                        }
                    }

                    // If the SDK gives no answer, this yields true, so the user is still routed to
                    // the conversation screen.
                    val isWithinBusinessHours = isWithinBusinessHours(messaging)
                    if (!currentCoroutineContext().isActive ||
                        startedUserId != getCurrentUserId() ||
                        activity.isFinishing ||
                        activity.isDestroyed
                    ) {
                        return@launch
                    }

                    if (isWithinBusinessHours) {
                        // Started before the screen opens, so that a Closed status seen while the
                        // user chats resets the stored ID for the next entry.
                        monitorConversationState(messaging, startedUserId)
                        messaging.uiClient.openConversationActivity(activity)
                        activity.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )

                        // Content that contains "http" is never sent automatically. The
                        // conversation screen still opens.
                        if (content.isNotBlank() && !content.contains("http")) {
                            monitorSendMessage(messaging, content, startedUserId)
                        }
                        // This pause comes before an AI chat caller is finished. During it the
                        // mutex and the loading dialog stay held.
                        delay(350.milliseconds)

                        if (fromAiChat) {
                            activity.finish()
                            activity.overridePendingTransition(0, 0)
                        }
                    } else {
                        CustomerSupportActivity.open(activity)
                    }
                } catch (e: CancellationException) {
                    // 协程被主动取消，只需 dismiss（finally 会执行）
                } catch (e: Exception) {
                    Log.e("salesforce:chat", "打开聊天失败", e)
                } finally {
                    // NonCancellable lets the dismiss run even when the coroutine was cancelled.
                    // Without it, a cancelled flow could leave the dialog on screen.
                    withContext(NonCancellable + Dispatchers.Main) {
                        loadingDialog?.dismissDialog()
                    }
                }
            } finally {
                // Cleared before unlocking so that endChat, which waits on the lock, never cancels
                // a Job that has already finished.
                openingJob = null
                // 确保锁 100% 释放，即使协程被取消
                conversationMutex.unlock()
            }
        }
    }

    /**
     * 初始化 Salesforce Messaging 从设置消息提供者到会话提供者。
     * 会取消上一轮未完成的自动发送和旧 conversation 生命周期监听，避免旧会话关闭误清新 ID，也避免旧文本在新会话中误发。
     */
    private fun initSalesforceMessaging(
        context: Context,
        conversationId: UUID,
        hiddenPreChatValuesProvider: PreChatValuesProvider? = null
    ) {
        // The old jobs are cancelled before the field is reassigned. Their identity checks
        // (`salesforce === messaging`) would also fail afterwards, but cancelling stops them at
        // once.
        sendMessageJob?.cancel()
        sendMessageJob = null
        conversationStateJob?.cancel()
        conversationStateJob = null

        salesforce = SalesforceMessaging(
            context = context,
            hiddenPreChatValuesProvider = hiddenPreChatValuesProvider,
            conversationId = conversationId
        )
    }

    /**
     * 监听会话关闭事件，在会话终止时重置 conversationId。
     */
    private fun monitorConversationState(
        messaging: SalesforceMessaging,
        startedUserId: String?
    ) {
        // A previous listener, possibly tied to an earlier instance, is cancelled so that only one
        // clears IDs.
        conversationStateJob?.cancel()
        conversationStateJob = chatScope.launch {
            try {
                // The ID is cleared only when all of these hold: the instance is still current,
                // the user is unchanged and the closed conversation is the one stored now. For
                // example, a Closed event for ID A after a switch to ID B is ignored.
                messaging.conversationClient.conversation.collect { result ->
                    if (
                        result is Result.Success &&
                        result.data.status == com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus.Closed &&
                        salesforce === messaging &&
                        getCurrentUserId() == startedUserId &&
                        getConversationId() == result.data.identifier
                    ) {
                        Log.w("salesforce:chat", "会话已关闭，重新分配新会话")
                        setConversationId(null)
                    }
                }
            } catch (e: CancellationException) {
                // 协程被取消时正常退出
            } catch (e: Exception) {
                // 查询异常时仅记录，不清 ID，不影响用户继续操作
                // 下次用户进入时 startChat() 会再次查询
                Log.e("salesforce:chat", "监听会话生命周期失败，保留原 ID", e)
            }
        }
    }

    /**
     * 框架内带输入消息
     * 监听会话状态，会话未关闭时自动发送一次消息。
     */
    private fun monitorSendMessage(
        messaging: SalesforceMessaging,
        content: String,
        startedUserId: String?
    ) {
        // Replaces any pending auto-send, so only the latest content can be sent.
        sendMessageJob?.cancel()
        sendMessageJob = chatScope.launch {
            // This coroutine's own Job, used to stop collecting after a single send or an abort,
            // and to compare against sendMessageJob in finally.
            val job = currentCoroutineContext()[Job]
            var isSend = false
            try {
                messaging.conversationClient.conversation.collect { result ->
                    if (salesforce !== messaging || getCurrentUserId() != startedUserId) {
                        job?.cancel()
                        return@collect
                    }
                    // isSend makes sure the text is sent at most once, even if another Success
                    // arrives before the cancellation takes effect.
                    if (result is Result.Success && !isSend) {
                        if (result.data.status == com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus.Closed) {
                            Log.w("salesforce:chat", "会话已关闭，停止自动发送；下次进入创建新会话")
                            job?.cancel()
                            return@collect
                        }
                        isSend = true
                        // 会话未关闭，发送消息
                        val sendResult = messaging.conversationClient.sendMessage(content)
                        // A failed send is logged only. It is not retried, because isSend is
                        // already true and the job is cancelled next.
                        if (sendResult is Result.Error) {
                            Log.e(
                                "salesforce:chat",
                                "自动发送消息失败", sendResult.exception
                            )
                        }
                        // 只发送一次，发送完成后取消 job
                        job?.cancel()
                    } else if (result is Result.Error) {
                        // Errors do not stop collection, so a later Success can still trigger the
                        // send.
                        Log.e(
                            "salesforce:chat",
                            "监听会话状态失败", result.exception
                        )
                    }
                    // 其他状态（Empty 等）继续监听
                }
            } catch (e: CancellationException) {
                // 协程被取消时正常退出
            } catch (e: Exception) {
                Log.e("salesforce:chat", "自动发送消息异常", e)
            } finally {
                // Cleared only if the field still points to this job. A newer job that replaced it
                // must not be wiped.
                if (sendMessageJob === job) sendMessageJob = null
            }
        }
    }

    /**
     * 查询会话打开时间表信息。
     * 如果 SDK 无法判断营业时间，保守按接人工客服处理。
     */
    private suspend fun isWithinBusinessHours(messaging: SalesforceMessaging): Boolean {
        // Any non-Success result, or Success with null data, makes the result default to true.
        val timeResult = messaging.coreClient.retrieveBusinessHours()
        val info = (timeResult as? Result.Success)?.data
        val scheduleDescription = info?.businessHours
        val isWithinBusinessHours = info?.isWithinBusinessHours() ?: true

        Log.i(
            "salesforce:chat",
            if (isWithinBusinessHours) {
                "营业时间之内（$scheduleDescription）"
            } else {
                "营业时间之外（$scheduleDescription）"
            }
        )
        return isWithinBusinessHours
    }

    // 结束客服聊天
    fun endChat(): Job {
        // Runs on chatScope, so it can be called from anywhere and does not block the caller.
        return chatScope.launch {
            // The opening flow is cancelled first. The withLock below then waits for its finally
            // to release the mutex, so the instance is not destroyed in the middle of opening.
            openingJob?.cancel()
            sendMessageJob?.cancel()
            sendMessageJob = null
            conversationStateJob?.cancel()
            conversationStateJob = null
            // The field is nulled before destroy. Any listener still checking identity then sees
            // `salesforce !== messaging` and stops.
            conversationMutex.withLock {
                val messagingToDestroy = salesforce
                salesforce = null
                messagingToDestroy?.coreClient?.destroy()
            }
        }
    }

    /**
     * Maps the SDK lookup to a ConversationState. CANCELLED is returned only when the calling
     * coroutine is no longer active. This lets the caller tell a cancellation apart from a failed
     * query, which keeps the ID.
     */
    private suspend fun queryConversationState(
        messaging: SalesforceMessaging,
        conversationId: UUID
    ): ConversationState {
        return try {
            when (val result = messaging.coreClient.conversations(
                1,
                null,
                conversationId,
                true
            )) {
                is Result.Success -> {
                    // The list is searched by identifier, not taken at its first element. A
                    // Success without this conversation counts as CLOSED, which triggers a new ID.
                    result.data
                        .firstOrNull { it.identifier == conversationId }
                        ?.toConversationState()
                        ?: ConversationState.CLOSED
                }

                is Result.Empty -> ConversationState.CLOSED
                is Result.Error -> {
                    Log.w("salesforce:chat", "会话查询失败，保留原 ID", result.exception)
                    // When the coroutine is no longer active, an error is reported as CANCELLED
                    // rather than UNKNOWN.
                    if (currentCoroutineContext().isActive) {
                        ConversationState.UNKNOWN
                    } else {
                        ConversationState.CANCELLED
                    }
                }

                else -> ConversationState.UNKNOWN
            }
        } catch (e: CancellationException) {
            // A CancellationException while the coroutine is still active comes from inside the
            // SDK call, not from this job, so it is treated as an unknown state.
            if (currentCoroutineContext().isActive) {
                ConversationState.UNKNOWN
            } else {
                ConversationState.CANCELLED
            }
        } catch (e: Exception) {
            Log.e("salesforce:chat", "会话查询异常，保留原 conversationId", e)
            ConversationState.UNKNOWN
        }
    }

    /**
     * Maps each of the SDK's three statuses one to one. Because the `when` is an expression, an
     * added status would stop it compiling.
     */
    private fun com.salesforce.android.smi.network.data.domain.conversation.Conversation.toConversationState(): ConversationState {
        return when (status) {
            com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus.Open -> ConversationState.OPEN
            com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus.Closed -> ConversationState.CLOSED
            com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus.Unknown -> ConversationState.UNKNOWN
        }
    }

    /**
     * CANCELLED exists only in this file's logic. No SDK status maps to it.
     */
    private enum class ConversationState {
        OPEN,
        CLOSED,
        UNKNOWN,
        CANCELLED
    }

    /**
     * 当前客服聊天的标识：用于判断当前用户所对应的会话 ID。
     * 会话 ID 按用户持久化到 SP。
     */
    private fun getCurrentUserId(): String? = PresentationConfig.userRepository.getUser()?.uuid

    /**
     * 获取当前用户的会话 ID，只接受合法的 v4 UUID。
     */
    private fun getConversationId(): UUID? {
        // Without a logged-in user with a non-blank ID there is no key, so no conversation ID is
        // stored.
        val userId = getCurrentUserId()?.takeIf(String::isNotBlank) ?: return null
        val key = SalesforceEnvironment.conversationPreferenceKey(userId)
        val value = PreferencesUtil.getString(key, "")
        return try {
            // Only a canonical version-4, variant-2 UUID is accepted. The string round-trip
            // rejects forms that parse but are not canonical. An entry cleared by
            // setConversationId(null) fails to parse and yields null.
            UUID.fromString(value).takeIf { uuid ->
                uuid.version() == 4 && uuid.variant() == 2 && uuid.toString()
                    .equals(value, ignoreCase = true)
            }
        } catch (_: IllegalArgumentException) {
            // A malformed stored value is treated as missing, so startSalesforceChat creates and
            // saves a new ID.
            null
        }
    }

    /**
     * Passing null clears the entry by storing an empty string. Nothing is written when there is
     * no user, or when the value is unchanged.
     */
    private fun setConversationId(value: UUID?) {
        val userId = getCurrentUserId()?.takeIf(String::isNotBlank) ?: return
        val key = SalesforceEnvironment.conversationPreferenceKey(userId)
        val nextValue = value?.toString().orEmpty()
        if (PreferencesUtil.getString(key, "") != nextValue) {
            PreferencesUtil.saveValue(key, nextValue)
        }
    }

    /**
     * 是否有激活的订阅订阅。
     *
     * 优先使用内存中的设备数据，再回退到本地缓存。
     */
    private fun hasSubscriber(): Boolean {
        // Prefer the in-memory list, and fall back to the per-user JSON cache when it is null or
        // empty; nothing cached means no devices.
        var devices = CommonLibConfig.userDeviceList.value
        // Falls back when the in-memory value is null or empty.
        if (devices.isNullOrEmpty()) {
            devices = GsonUtil.jsonToList(
                PreferencesUtil.getString(
                    "USER_LIST_JSON_STRING" + getCurrentUserId(),
                    ""
                ), Device::class.java
            ) ?: emptyList()
        }
        // The resolved list, from memory or from the cache, is passed on before the subscription
        // check.
        GetNorverexListUseCase.loadCacheRecerlyList(devices)
        // True as soon as any device reports an active subscription. An empty list gives false.
        return devices.any { it.isSubscriptionActive() }
    }

    /**
     * Opens the chatbot URL from resources in the in-app web view, with an empty title.
     */
    private fun browserAIChatBot(activity: FragmentActivity) {
        val title = ""
        val chatUrl = activity.resources.getString(R.string.chatbotUrlNew)

        AppResourceWebViewActivity.start(
            context = activity,
            title = title,
            url = chatUrl,
            false
        )

    }

}
