/*
 * Builds the names-list screen in Jetpack Compose. The route collects the view model's uiState and
 * searchText, starts data loading and ad setup once, then shows a loader, a no-data view or the
 * list. The list pins a search field at the top, and every text change or clear goes back to the
 * view model's doSearch. It renders one card per name, with an ad slot after every twentieth. A
 * name counts as a favorite when the favorites list holds an entry with the same name, which
 * decides whether its button adds or removes. Back navigation and adding a favorite can first go
 * through the in-app review prompt when shouldShowReview allows it.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvivex.muslimnames.R
import com.dorvivex.muslimnames.component.CustomTextView
import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName
import com.dorvivex.muslimnames.features.admob.nativeAd.NativeAdViewComposable
import com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesListUiState
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesListViewModel
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesUIData
import com.dorvivex.muslimnames.ui.theme.MuslimNamesTheme
import com.dorvivex.muslimnames.ui.theme.applicationBackgroundLight
import com.dorvivex.muslimnames.utils.NetworkUtils
import com.dorvivex.muslimnames.utils.launchInAppReviewComposable
import com.dorvivex.muslimnames.utils.shouldShowReview
import com.dorvivex.muslimnames.utils.startWithCapitalize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd

@Preview
@Composable
fun NamesListScreenPreview() {
    NamesListScreenRoute("")
}

@Composable
fun NamesListScreenRoute(
    screenName: String,
    viewModel: NamesListViewModel = hiltViewModel(),
    onClickBack: () -> Unit = {}
) {
    // Both flows are collected as Compose state, so each new value from the view model recomposes
    // this route and the branch chosen below.
    val uiState by viewModel.uiState.collectAsState()
    val searchText by viewModel.searchText.collectAsState()
    val context = LocalContext.current
    // This is read again on every recomposition, but the DisposableEffect keyed on Unit captures
    // only the value from the first composition.
    val currentTimeStamp = System.currentTimeMillis()
    DisposableEffect(Unit) {
        // The effect block must return a DisposableEffectResult, so the value
        // NamesListScreenTimeDisposable returns is what runs when the screen leaves composition.
        NamesListScreenTimeDisposable(viewModel, currentTimeStamp, screenName)
    }
    // System back follows the same review-then-back rule as the top bar's onClickBack below. If
    // shouldShowReview is false, navigation happens at once.
    BackHandler {
        if (context.shouldShowReview()) {
            launchInAppReviewComposable(context) { onClickBack() }
        } else {
            onClickBack()
        }
    }
    // Runs once per entry into composition. The SDK is initialized only when a network is
    // connected, and any exception is printed rather than rethrown, so ad setup can fail without
    // stopping the screen.
    LaunchedEffect(Unit) {
        if (NetworkUtils.isNetworkConnected(context)) {
            try {
                MobileAds.initialize(context) {}
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    LaunchedEffect(Unit) {
        // This is a separate once-only effect, so loading the data does not wait on the ad
        // initialization above.
        viewModel.fetchData(context)
    }
    // Each state maps to one view. Any state other than the three handled here renders nothing.
    when (val s = uiState) {
        is NamesListUiState.DisplayNamesData -> {
            NamesListScreen(
                context = context,
                data = s.list,
                searchText = searchText,
                onClickBack = {
                    if (context.shouldShowReview()) {
                        launchInAppReviewComposable(context) { onClickBack() }
                    } else {
                        onClickBack()
                    }
                },
                onSearchTextChanged = {
                    viewModel.doSearch(it, context)
                },
                onSearchClear = {
                    viewModel.doSearch("", context)
                }
            )
        }

        is NamesListUiState.NoDataFound -> {
            NoDataFound()
        }

        is NamesListUiState.Loading -> Loader()
        else -> {}
    }
}

/**
 * Wraps the list in the app theme and a Scaffold. The Scaffold's paddingValue goes to the content
 * so the list sits between the top bar and the bottom banner.
 */
@Composable
fun NamesListScreen(
    context: Context,
    data: List<NamesUIData>?,
    searchText: String,
    onClickBack: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onSearchClear: () -> Unit,
    favoriteViewModel: FavoriteViewModel = hiltViewModel()
) {
    MuslimNamesTheme {
        Scaffold(
            topBar = { NamesListTopBar(onClickBack) },
            bottomBar = { NamesListBannerAds(context) }) { paddingValue ->
            NamesListContent(
                paddingValue = paddingValue,
                favoriteViewModel = favoriteViewModel,
                data = data,
                searchText = searchText,
                onSearchTextChanged = onSearchTextChanged,
                onSearchClear = onSearchClear
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NamesListView(
    paddingValue: PaddingValues,
    data: List<NamesUIData>,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onSearchClear: () -> Unit,
    onNameAdd: (NamesUIData) -> Unit,
    onNameRemove: (FavoriteName) -> Unit,
    currentFavorites: List<FavoriteName>
) {
    // Remembered once for the whole list and handed to every ad slot, so all slots read and write
    // this one NativeAd holder.
    val nativeAd = remember { mutableStateOf<NativeAd?>(null) }
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(applicationBackgroundLight)
            .padding(paddingValue)
    ) {
        // A sticky header stays pinned while the names scroll under it; this API is why
        // ExperimentalFoundationApi is opted into.
        stickyHeader {
            SearchView(
                searchText = searchText,
                onSearchTextChanged = onSearchTextChanged,
                onSearchClear = onSearchClear
            )
        }
        // An empty list still shows the search header, with a single placeholder row under it. The
        // items call below then adds zero rows.
        if (data.isEmpty()) {
            item {
                EmptyListItem()
            }
        }
        items(data.size) { index ->
            NamesListViewItem(index, data, currentFavorites, onNameRemove, onNameAdd, context, nativeAd)
        }
    }
}

@Composable
fun SearchView(
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onSearchClear: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp),
        colors = CardDefaults.cardColors(containerColor = applicationBackgroundLight),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // Transparent indicator colors remove the underline, so the white field reads as part of
        // the card. The trailing icon appears only while there is text.
        TextField(
            value = searchText,
            onValueChange = { onSearchTextChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { CustomTextView(text = "Search") },
            leadingIcon = SearchLeadingIcon,
            trailingIcon = { SearchClearIcon(searchText, onSearchClear) },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
        )
    }
}

/**
 * Keeps no selection state of its own. The icon and the action switch only when the caller passes
 * a new isInitiallySelected, after its favorites list changes.
 */
@Composable
fun NameListCardItem(
    data: NamesUIData,
    isInitiallySelected: Boolean,
    favoriteNameForAction: FavoriteName,
    onRemove: (FavoriteName) -> Unit,
    onAdd: (NamesUIData) -> Unit
) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(Modifier.padding(20.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomTextView(
                    text = data.name.startWithCapitalize(),
                    modifier = Modifier.weight(.8f),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp
                )
                // Adding may go through the review prompt first, with onAdd run as its callback.
                // Removing always calls onRemove directly.
                IconButton(onClick = {
                    if (!isInitiallySelected) {
                        if (context.shouldShowReview()) {
                            launchInAppReviewComposable(context) { onAdd(data) }
                        } else {
                            onAdd(data)
                        }
                    } else {
                        onRemove(favoriteNameForAction)
                    }
                }) {
                    NameListCardItemIcon(isInitiallySelected)
                }
            }
            // The meaning line is skipped when empty and otherwise cut to two lines.
            if (data.meaning.isNotEmpty()) {
                CustomTextView(
                    text = data.meaning,
                    color = Color.Gray,
                    maxLines = 2
                )
            }
        }
    }
}

@Composable
fun Loader() {
    // Fills the whole screen and centers the spinner. It is used while uiState is Loading.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun NoDataFound() {
    // A full-screen state for NoDataFound. This differs from EmptyListItem, which is a row inside
    // the list under the search bar.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Default.List,
            contentDescription = "",
            modifier = Modifier.size(56.dp),
            tint = Color.Gray
        )
        Spacer(modifier = Modifier.height(20.dp))
        CustomTextView(text = "No Data Found")
    }
}

@Composable
fun NamesListViewStickyHeader(
    searchText: String,
    onSearchTextChanged: (value: String) -> Unit,
    onSearchClear: () -> Unit,
) {
    // The background fill keeps scrolled rows from showing through the 12 dp gaps around the
    // search card.
    Column(modifier = Modifier.background(applicationBackgroundLight)) {
        Spacer(modifier = Modifier.height(12.dp))
        SearchView(searchText, { onSearchTextChanged(it) }, { onSearchClear() })
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
fun LazyItemScope.NamesListViewItem(
    index: Int,
    data: List<NamesUIData>,
    currentFavorites: List<FavoriteName>,
    onNameRemove: (value: FavoriteName) -> Unit,
    onNameAdd: (value: NamesUIData) -> Unit,
    context: Context,
    nativeAd: MutableState<NativeAd?>,
) {
    // The index comes from items(data.size), so it always lies within data.
    val element = data[index]
    // Favorites are matched by name, not id, and the first match wins. For example, if a favorite
    // with uid 5 has the same name as this element, isFavorite is true and that uid-5 object is
    // what removal receives.
    val favoriteObj = currentFavorites.firstOrNull { it.name == element.name }
    val isFavorite = favoriteObj != null
    // With no match, a uid-0 FavoriteName is built from the element's fields. It reaches
    // NameListCardItem only with isFavorite false, where the button adds, so this placeholder is
    // never passed to onNameRemove.
    val favoriteObjAdd =
        favoriteObj ?: FavoriteName(
            uid = 0,
            name = element.name,
            meaning = element.meaning,
            id = element.id,
            arabicName = element.arabicName
        )
    NameListCardItem(
        data[index],
        isFavorite,
        favoriteObjAdd,
        onRemove = { onNameRemove(favoriteObjAdd) },
        onAdd = { onNameAdd(element) }
    )
    Spacer(modifier = Modifier.height(20.dp))
    // A native ad follows every 20th name
    if ((index + 1) % 20 == 0) {
        // Index 19 gives (19 + 1) % 20 == 0, so the first slot comes after the 20th name and the
        // next after the 40th. Every slot is passed the shared nativeAd.value, so whatever
        // onAdLoaded last stored is what each slot receives.
        NativeAdViewComposable(
            context = context,
            nativeAd = nativeAd.value,
            onAdLoaded = { nativeAd.value = it }
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun SearchClearIcon(
    searchText: String,
    onSearchClear: () -> Unit,
) {
    // Showing the icon only for non-empty text means a clear is never offered when there is
    // nothing to clear.
    if (searchText.isNotEmpty()) {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "clear icon",
            modifier = Modifier.clickable { onSearchClear() }
        )
    }
}

/**
 * The top bar's title and the back arrow inside NamesListBackButton.
 */
internal val NamesListTitle: @Composable () -> Unit = {
    CustomTextView(text = "Names List", fontWeight = FontWeight.Bold, fontSize = 18.sp)
}

/**
 * Only draws the arrow. Any click handling must come from whatever wraps it.
 */
internal val NamesListBackIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
}

private val SearchLeadingIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Search, contentDescription = "search icon")
}

/**
 * The row a list shows when it holds no names, such as a search with no match.
 */
@Composable
fun EmptyListItem() {
    // Fills the width but not the height, since it sits as one item in the LazyColumn below the
    // pinned search header.
    Column(
        modifier = Modifier.fillMaxWidth().padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.empty_box),
            contentDescription = "",
            modifier = Modifier.size(80.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        CustomTextView(text = "No names found", color = Color.Gray)
    }
}
