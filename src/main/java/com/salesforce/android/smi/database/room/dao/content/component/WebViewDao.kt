package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

/**
 * The pages of web view messages.
 */
@Dao
internal abstract class WebViewDao : UpsertBaseDao<DatabaseWebView>()
