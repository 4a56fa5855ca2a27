/*
 * Builds a conversation search panel from a Material3 SearchBar. The caller owns the query text,
 * the recent queries and the results, and gets every change back through callbacks; the panel
 * itself keeps only whether the bar is expanded. While collapsed, the bar sits above
 * caller-supplied content. While expanded, it shows one of four states, chosen from whether the
 * query is blank and whether the recent-query or result list is empty. One FocusRequester is
 * shared by the input field and the recent-query rows, so picking a recent query puts the cursor
 * back in the field.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.domain.extensions.displayName
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.common.markdown.DefaultMarkdownRoot
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * A reusable search panel component.
 *
 * @param modifier Modifier for the panel.
 * @param useHumanAgentAvatar Whether to show human agent avatars in search results.
 * @param recentQueries List of recent search queries.
 * @param searchQuery Current search query.
 * @param searchResults List of search result entries to display.
 * @param onQueryChanged Callback when search query changes.
 * @param onRemoveRecentQuery Callback when a recent query is removed by index.
 * @param onSelectSearchResult Callback when a search result is selected.
 * @param isActiveByDefault Whether the search panel should be active/expanded by default. Default is false.
 * @param inactiveSearchContent Content to show when search is NOT active.
 *   This will be displayed below the search bar when the search panel is collapsed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchPanel(
  modifier: Modifier = Modifier,
  useHumanAgentAvatar: Boolean,
  recentQueries: List<String>,
  searchQuery: String,
  searchResults: List<ChatFeedEntry.ConversationEntryModel>,
  onQueryChanged: (String) -> Unit,
  onRemoveRecentQuery: (Int) -> Unit,
  onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
  isActiveByDefault: Boolean = false,
  inactiveSearchContent: @Composable () -> Unit,
) {
  // Input bar and placeholder colors are forced to full opacity
  val inputBackground = MaterialTheme.branding.options.messageSearch.inputBackground
  // copy(alpha = 1.0f) keeps the branded RGB and replaces only alpha, so a brand color at 50%
  // alpha becomes opaque here; inputBackground is used as branded, with its alpha untouched.
  val inputBar = MaterialTheme.branding.options.messageSearch.inputBar.copy(alpha = 1.0f)
  val inputPlaceholder = MaterialTheme.branding.options.messageSearch.inputPlaceholder.copy(alpha = 1.0f)

  // remember has no keys, so isActiveByDefault is read only on first composition; passing a
  // different value later does not reset the expanded state.
  var isSearchActive by remember { mutableStateOf(isActiveByDefault) }

  // Remembered so the same requester survives recomposition; it is attached to the Box around the
  // input field and also handed to SearchContent, which is what lets RecentQueries move focus back
  // into the field.
  val requester = remember { FocusRequester() }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
    horizontalAlignment = Alignment.Start
  ) {
    // One lambda is shared by the input field, SearchBar's onExpandedChange and the Escape
    // handler, so every way of opening or closing writes the same state.
    val onActiveChange: (Boolean) -> Unit = { isSearchActive = it }
    // Horizontal padding is 12dp while collapsed and zero while expanded, so the expanded bar
    // spans the full width and the collapsed bar lines up with the 12dp padding of the content
    // below.
    SearchBar(
      inputField = {
        Box(modifier = Modifier.focusRequester(requester)) {
          SearchInputField(
            searchQuery = searchQuery,
            onQueryChanged = onQueryChanged,
            isSearchActive = isSearchActive,
            onActiveChange = onActiveChange,
            colors = SearchBarDefaults.inputFieldColors(
              focusedTextColor = inputBar,
              unfocusedTextColor = inputBar,
              cursorColor = inputBar,
              focusedLeadingIconColor = inputBar,
              unfocusedLeadingIconColor = inputBar,
              focusedTrailingIconColor = inputBar,
              unfocusedTrailingIconColor = inputBar,
              focusedPlaceholderColor = inputPlaceholder,
              unfocusedPlaceholderColor = inputPlaceholder
            )
          )
        }
      },
      expanded = isSearchActive,
      onExpandedChange = onActiveChange,
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = (if (!isSearchActive) SMIDimens.Padding.dp12 else SMIDimens.zero)
        )
        .onPreviewKeyEvent {
          // Escape collapses an active search
          if (it.key == Key.Escape && it.type == KeyEventType.KeyDown && isSearchActive) {
            // Returning true consumes the key event, so nothing further handles this Escape press.
            // Because this is a preview handler, it runs before the focused input field sees the
            // key.
            onActiveChange(false)
            true
          } else {
            // Escape while already collapsed, and every other key, is left unconsumed and passes
            // on normally.
            false
          }
        },
      shape = SearchBarDefaults.inputFieldShape,
      colors = SearchBarDefaults.colors(containerColor = inputBackground),
      tonalElevation = SearchBarDefaults.TonalElevation,
      shadowElevation = SearchBarDefaults.ShadowElevation,
      windowInsets = SearchBarDefaults.windowInsets,
    ) {
      // This is the body SearchBar shows while expanded; it gets the same query and callbacks as
      // the field, so typing and picking a recent query go through one onQueryChanged.
      SearchContent(
        searchQuery = searchQuery,
        recentQueries = recentQueries,
        useHumanAgentAvatar = useHumanAgentAvatar,
        onQueryChanged = onQueryChanged,
        onRemoveRecentQuery = onRemoveRecentQuery,
        searchResults = searchResults,
        onSelectSearchResult = onSelectSearchResult,
        requester = requester
      )
    }

    // Show list content when search is NOT active, using remaining space below search UI
    if (!isSearchActive) {

      // Fills the space left below the collapsed bar with the menu background, using the same 12dp
      // side padding as the collapsed bar so the caller's content lines up with it.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .background(MaterialTheme.branding.options.participantClientMenuBackground)
          .padding(
            horizontal = SMIDimens.Padding.dp12,
          ),
        contentAlignment = Alignment.TopStart
      ) {
        inactiveSearchContent()
      }
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchInputField(
  searchQuery: String,
  onQueryChanged: (String) -> Unit,
  isSearchActive: Boolean,
  onActiveChange: (Boolean) -> Unit,
  colors: TextFieldColors
) {
  // The field shows only the searchQuery passed in and forwards each edit without keeping its own
  // copy, so if the caller does not feed the new text back, the displayed text stays the same.
  SearchBarDefaults.InputField(
    query = searchQuery,
    onQueryChange = {
      onQueryChanged(it)
    },
    onSearch = {}, // Occurs on keyboard search key pressed; nothing to do
    expanded = isSearchActive,
    onExpandedChange = onActiveChange,
    modifier = Modifier.properFocusTraversal(),
    enabled = true,
    placeholder = {
      Text(
        text = stringResource(id = R.string.smi_search_placeholder_text),
        style = MaterialTheme.typography.bodyMedium,
      )
    },
    leadingIcon = {
      Icon(
        imageVector = Icons.Rounded.Search,
        contentDescription = null,
        tint = MaterialTheme.branding.options.messageSearch.inputIcon
      )
    },
    trailingIcon = if (isSearchActive) { // Trailing X icon, clears the query
      {
        // Clearing sends an empty string through onQueryChanged and leaves the bar expanded; with
        // a blank query, SearchContent then switches to recent queries or the nothing-entered
        // placeholder.
        IconButton(
          onClick = {
            onQueryChanged(String.EMPTY_STRING)
          },
          content = {
            Icon(
              imageVector = Icons.Filled.Close,
              contentDescription = stringResource(id = R.string.smi_accessibility_search_close),
              tint = MaterialTheme.branding.options.messageSearch.inputIcon
            )
          }
        )
      }
    } else {
      // With no trailing icon, the collapsed bar shows only the leading search icon.
      null
    },
    colors = colors,
  )
}

/**
 * The ColumnScope receiver matches the scope SearchBar gives its content lambda, which is where
 * this is called.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.SearchContent(
  searchQuery: String,
  recentQueries: List<String>,
  useHumanAgentAvatar: Boolean,
  onQueryChanged: (String) -> Unit,
  onRemoveRecentQuery: (Int) -> Unit,
  searchResults: List<ChatFeedEntry.ConversationEntryModel>,
  onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
  requester: FocusRequester
) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(MaterialTheme.branding.options.participantClientMenuBackground),
    contentAlignment = Alignment.TopStart
  ) {
    // isBlank treats whitespace as empty, so a query of "   " shows recents rather than results. A
    // query "hi" with an empty result list shows the no-results placeholder, and with results it
    // shows SearchResults.
    if (searchQuery.isBlank()) {
      // Blank query with no history: the placeholder says nothing was entered and that there are
      // no recent searches.
      if (recentQueries.isEmpty()) {
        NoResultsPlaceholder(
          title = R.string.smi_nothing_entered_in_search,
          subTitle = R.string.smi_no_recent_searches
        )
      } else {
        RecentQueries(
          recentQueries = recentQueries,
          onQueryChanged = onQueryChanged,
          onRemoveRecentQuery = onRemoveRecentQuery,
          requester = requester
        )
      }
    } else {
      // The caller decides what counts as a match; this only tests whether the list it passed is
      // empty.
      if (searchResults.isEmpty()) {
        NoResultsPlaceholder(
          title = R.string.smi_no_search_results,
          subTitle = R.string.smi_no_matching_results
        )
      } else {
        SearchResults(
          searchResults = searchResults,
          useHumanAgentAvatar = useHumanAgentAvatar,
          onSelectSearchResult = onSelectSearchResult
        )
      }
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RecentQueries(
  recentQueries: List<String>,
  onQueryChanged: (String) -> Unit,
  onRemoveRecentQuery: (Int) -> Unit,
  requester: FocusRequester
) {
  // One header item comes first, followed by one row per recent query, all in list order.
  LazyColumn(
    modifier = Modifier.padding(SMIDimens.Padding.dp12), // INNER LAZY COLUMN PADDING
    verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4)
  ) {
    item {
      Text(
        text = stringResource(id = R.string.smi_recent_search_header),
        style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.branding.options.messageSearch.historyText),
      )
    }
    // Rows are generated by position, and the removal callback gets that position, so the caller
    // must read the index against the same list order it passed in. For example, with ["Hello",
    // "Urgent", "Help"], tapping the X on "Urgent" calls onRemoveRecentQuery(1).
    items(recentQueries.size) { index ->
      val query = recentQueries[index]
      Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        // The weight on the button lets it take all row width not used by the remove IconButton.
        // Tapping sends the full query text as the new query and then refocuses the input field so
        // the user can keep editing it.
        TextButton(
          modifier = Modifier.weight(1f), // w Row
          onClick = {
            onQueryChanged(query)
            requester.requestFocus()
          },
          colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.branding.options.messageSearch.historyText
          ),
          content = {
            // Query Text
            Text(
              modifier = Modifier.weight(1f), // w/in TextButton, leaving text content on far left
              text = query,
              textAlign = TextAlign.Start,
              style = MaterialTheme.typography.bodyMedium,
            )
          }
        )
        // X Remove Recent Search Btn
        IconButton(
          onClick = {
            onRemoveRecentQuery(index)
          },
          content = {
            Icon(
              imageVector = Icons.Filled.Close,
              contentDescription = null,
              tint = MaterialTheme.branding.options.messageSearch.historyClose
            )
          }
        )
      }
    }
  }
}

/**
 * Displays the results of the search through the transcript.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchResults(
  searchResults: List<ChatFeedEntry.ConversationEntryModel>,
  useHumanAgentAvatar: Boolean,
  onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
) {
  // Resolved here because stringResource is composable and cannot be called inside the
  // non-composable semantics block below.
  val searchResultString = stringResource(id = R.string.smi_search_placeholder_text)
  LazyColumn(
    modifier = Modifier
      .padding(SMIDimens.Padding.dp12)
      .semantics {
        isTraversalGroup = true // treats as single unit traversal for screens readers
        // With an assertive live region, screen readers announce changes to the result list as
        // they happen instead of waiting for the user to reach it.
        liveRegion = LiveRegionMode.Assertive
        contentDescription = searchResultString
      },
    verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp16),
  ) {
    // No key is given, so items are identified by position; when the result list changes, rows are
    // matched to entries by index.
    items(searchResults) { result ->
      SearchResultItem(
        model = result,
        useHumanAgentAvatar = useHumanAgentAvatar,
        onSelectSearchResult = onSelectSearchResult
      )
    }
  }
}

/**
 * Draws one result row: avatar, markdown-rendered message text and a footer with name and time, as
 * a single clickable unit. An entry whose rawText is null composes nothing, so it cannot be
 * selected from the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchResultItem(
  model: ChatFeedEntry.ConversationEntryModel,
  useHumanAgentAvatar: Boolean,
  onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
) {
  // The formatted time feeds only the accessibility label; the visible footer gets the raw
  // timestamp and does its own formatting.
  val stampTime = DateUtils.timestampToTimeFormat(model.timestamp)
  model.rawText?.let { entryContent ->
    val formattedContent = stringResource(
      id = R.string.smi_message_search_result_item_accessibility,
      model.displayName,
      stampTime,
      entryContent
    )
    // The merged description of name, time and text, plus Role.Button, lets a screen reader
    // announce the row as one button; clicking passes the whole model, not just its text, to the
    // caller.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .semantics {
          contentDescription = formattedContent
          role = Role.Button
        }
        .clickable {
          onSelectSearchResult.invoke(model)
        },
      horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
      verticalAlignment = Alignment.Bottom,
    ) {
      // roleType and useHumanAgentAvatar are passed straight through, so which avatar appears is
      // decided inside ParticipantAvatar.
      ParticipantAvatar(
        name = model.displayName,
        roleType = model.sender.roleType,
        foregroundColor = MaterialTheme.branding.options.messageSearch.avatarIconForeground,
        backgroundColor = MaterialTheme.branding.options.messageSearch.avatarIconBackground,
        useHumanAgentAvatar = useHumanAgentAvatar,
      )

      Column(
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
      ) {
        // Any Material3 Text inside that relies on the default style picks up bodyMedium in the
        // result text color from this provider.
        CompositionLocalProvider(
          LocalTextStyle provides MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.branding.options.messageSearch.resultText),
        ) {
          // DefaultMarkdownRoot is the content given to MarkdownContent; it shows the text as
          // written, links included.
          LocalViewComponents.current.MarkdownContent(text = entryContent) {
            DefaultMarkdownRoot(text = entryContent)
          }
        }
        // Uses the search-specific timestamp color rather than the chat feed's, so the footer
        // matches the rest of the result row.
        InboundFooter(
          name = model.displayName,
          timestamp = model.timestamp,
          color = MaterialTheme.branding.options.messageSearch.resultTimestamp
        )
      }
    }
  }
}

/**
 * Shared by the two empty states; the caller picks the strings by resource id. The icon has a null
 * content description, so screen readers read only the two lines of text.
 */
@Composable
private fun NoResultsPlaceholder(
  @StringRes title: Int,
  @StringRes subTitle: Int
) {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = SMIDimens.Padding.dp32, vertical = SMIDimens.Padding.dp16),
      verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Icon(
        painter = MaterialTheme.icons.noSearch,
        contentDescription = null,
        tint = MaterialTheme.branding.options.messageSearch.emptyIcon.tintable(MaterialTheme.icons.noSearch)
      )
      Text(
        text = stringResource(id = title),
        color = MaterialTheme.branding.options.messageSearch.emptyHeader,
        style = MaterialTheme.typography.titleMedium,
        textAlign = TextAlign.Center
      )
      Text(
        text = stringResource(id = subTitle),
        color = MaterialTheme.branding.options.messageSearch.emptyText,
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center
      )
    }
  }
}

/**
 * Collapsed preview with a blank query and three recent queries; the trailing empty lambda is
 * inactiveSearchContent, so nothing shows under the bar.
 */
@PreviewLightDark
@Composable
@ExcludeFromJacocoGeneratedReport
private fun SearchPanelPreview() {
  SMITheme {
    SearchPanel(
      useHumanAgentAvatar = false,
      recentQueries = listOf("Hello", "Urgent", "Help"),
      searchQuery = "",
      searchResults = emptyList(),
      onQueryChanged = {},
      onRemoveRecentQuery = {},
      onSelectSearchResult = {},
    ) {}
  }
}

@PreviewLightDark
@Composable
@ExcludeFromJacocoGeneratedReport
private fun SearchPanelActiveRecentsPreview() {
  SMITheme {
    // Expanded with a blank query and three generated entries, "Recent 0" to "Recent 2", so this
    // renders the RecentQueries branch.
    SearchPanel(
      useHumanAgentAvatar = false,
      recentQueries = List(3) { "Recent $it" },
      searchQuery = "",
      searchResults = emptyList(),
      onQueryChanged = {},
      onRemoveRecentQuery = {},
      onSelectSearchResult = {},
      isActiveByDefault = true
    ) {}
  }
}

@PreviewLightDark
@Composable
@ExcludeFromJacocoGeneratedReport
private fun SearchPanelActiveResultsPreview() {
  SMITheme {
    // Expanded with a non-blank query and a non-empty list, so this renders the SearchResults
    // branch.
    SearchPanel(
      useHumanAgentAvatar = false,
      recentQueries = emptyList(),
      searchQuery = "test query",
      searchResults = PreviewTestData.entryList.map {
        // Each preview entry is wrapped in InternalChatFeedEntry.ComposedEntryModel to match the
        // ConversationEntryModel type the panel takes.
        InternalChatFeedEntry.ComposedEntryModel(it)
      },
      onQueryChanged = {},
      onRemoveRecentQuery = {},
      onSelectSearchResult = {},
      isActiveByDefault = true
    ) {}
  }
}

@PreviewLightDark
@Composable
@ExcludeFromJacocoGeneratedReport
private fun SearchPanelNoResultsPreview() {
  SMITheme {
    // Non-blank query with an empty result list; the panel starts collapsed here, so SearchContent
    // and its no-results placeholder compose only after the bar is expanded.
    SearchPanel(
      useHumanAgentAvatar = false,
      recentQueries = emptyList(),
      searchQuery = "nonexistent query",
      searchResults = emptyList(),
      onQueryChanged = {},
      onRemoveRecentQuery = {},
      onSelectSearchResult = {},
    ) {}
  }
}
