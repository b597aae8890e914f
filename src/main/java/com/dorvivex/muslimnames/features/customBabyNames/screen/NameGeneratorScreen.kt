/*
 * Shows the one or two generated names the filter view model points to, with buttons to save them
 * as favorites and to ask for more. NameCardScreen collects the view model's flows and removes
 * repeated names. It then picks one or two entries starting at the current index, and
 * NameDetailView draws each as a card of LabeledText rows. Favorites are matched by name against a
 * FavoriteViewModel's list, and both back paths reset the filter view model before navigating up.
 */
package com.dorvivex.muslimnames.features.customBabyNames.screen

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.dorvivex.muslimnames.component.CustomTextView
import com.dorvivex.muslimnames.data.model.response.gemini.NameDetails
import com.dorvivex.muslimnames.features.admob.banner.BannerAdsView
import com.dorvivex.muslimnames.features.admob.rewardedInterstitial.ShowRewardedInterstitialAd
import com.dorvivex.muslimnames.features.common.AppLoader
import com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel
import com.dorvivex.muslimnames.features.filterName.viewModel.FilterNameViewModel
import com.dorvivex.muslimnames.ui.theme.lightMildGreen
import com.dorvivex.muslimnames.ui.theme.lightPurple
import com.dorvivex.muslimnames.ui.theme.twitterBlueColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NameCardScreen(navController: NavController, viewModel: FilterNameViewModel) {
    val currentIndex by viewModel.currentNameIndex.collectAsState()
    val filteredNames by viewModel.names.collectAsState()
    val showInterstitial by viewModel.showAd.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.errorMessage.collectAsState()

    val context = LocalContext.current

    val name = filteredNames.getOrNull(currentIndex)

    // This is read again on every recomposition, but the effect below is keyed on Unit, so only
    // the value from the first composition reaches ScreenTimeDisposable as the start time.
    val currentTimeMillis = System.currentTimeMillis()

    val twins by viewModel.selectedTwins.collectAsState()
    val gender by viewModel.gender.collectAsState()

    // Twins count as chosen only when the selection set holds the exact string "Yes"; any other
    // value gives a single name unless no gender is picked.
    val isDouble = twins.contains("Yes")
    val isGenderSelected = gender.isNotEmpty()

    // Drop entries that repeat a name already listed
    val uniqueNames: MutableList<NameDetails> = mutableListOf()
    val seen: MutableSet<String?> = mutableSetOf()
    for (item in filteredNames) {
        // Set.add returns false for a name already seen, so the first entry of each name wins. For
        // example, A, B, A, C gives A, B, C. Entries whose name is null share the one null key, so
        // only the first of them is kept.
        if (seen.add(item.name)) {
            uniqueNames.add(item)
        }
    }
    // The index from the view model is applied to the deduplicated list, not to filteredNames, so
    // it picks a different entry once a repeat has been removed before it.
    val nameFirstIndex = currentIndex
    val nameSecondIndex = currentIndex + 1
    // Two names are shown when twins are chosen or when no gender is set; a gender without twins
    // gives one name.
    val showTwoNames = isDouble || !isGenderSelected

    val favoriteViewModel: FavoriteViewModel = hiltViewModel()
    val favorites by favoriteViewModel.favorites.collectAsState()

    // Keyed on Unit, so this is set up once and disposes only when the screen leaves composition.
    // It then reports the time spent here under NAMES_GENERATOR_SCREEN.
    DisposableEffect(Unit) {
        ScreenTimeDisposable(viewModel, currentTimeMillis)
    }

    // The system back gesture runs the same reset as the top bar arrow, so the view model's state
    // is cleared on either path before the screen is popped.
    BackHandler {
        viewModel.resetAllStates()
        navController.navigateUp()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    CustomTextView(
                        text = "Generated Name Card",
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            viewModel.resetAllStates()
                            navController.navigateUp()
                        },
                    ) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
                colors =
                    TopAppBarDefaults.topAppBarColors(
                        containerColor = lightMildGreen,
                    ),
            )
        },
        bottomBar = {},
    ) { innerPadding ->

        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The loader replaces the whole body, so the favorite and generate buttons and both
            // ads are absent while a request runs.
            if (loading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    AppLoader()
                }
            } else {
                // This state is remembered only inside the non-loading branch, so it is dropped
                // while loading and the content starts at the top again after each load.
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Taking the remaining height with weight lets this column scroll while the
                    // spacer after it stays fixed at the bottom.
                    Column(
                        modifier =
                            Modifier
                                .weight(1f)
                                .verticalScroll(scrollState)
                                .padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // An error hides the names but not the banner or the buttons below, so the
                        // user can still retry from here.
                        if (error != null) {
                            Text("Error: $error", color = MaterialTheme.colorScheme.error)
                        } else {
                            // Both indexes must be valid before two cards are drawn. With three
                            // unique names, index 1 shows entries 1 and 2. Index 2 falls through
                            // to a single card, because 3 is not below the size. Index 3 shows "No
                            // names available."
                            if (showTwoNames && nameSecondIndex < uniqueNames.size) {
                                NameDetailView(uniqueNames[nameFirstIndex])
                                NameDetailView(uniqueNames[nameSecondIndex])
                            } else {
                                val names = uniqueNames.getOrNull(nameFirstIndex)
                                if (names == null) {
                                    Text("No names available.")
                                } else {
                                    NameDetailView(names)
                                }
                            }
                        }
                        BannerAdsView()
                        Column(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // This is the same selection rule as the cards above, but
                                // getOrNull and listOfNotNull simply drop an index that is out of
                                // range, so the list holds zero, one or two names.
                                val listToSave =
                                    if (showTwoNames) {
                                        listOfNotNull(
                                            uniqueNames.getOrNull(nameFirstIndex),
                                            uniqueNames.getOrNull(nameSecondIndex),
                                        )
                                    } else {
                                        listOfNotNull(uniqueNames.getOrNull(nameFirstIndex))
                                    }
                                // The label turns to Remove only when every selected name is
                                // already a favorite. An empty selection also passes all(), so it
                                // reads Remove, and a click then does nothing because there is
                                // nothing to loop over.
                                val buttonText =
                                    if (listToSave.all { details ->
                                            favorites.any { it.name == details.name }
                                        }
                                    ) {
                                        "Remove from Favorite"
                                    } else {
                                        "Add to Favorite"
                                    }
                                // The click works on the favorites captured at the last
                                // composition. It removes only when all selected names are saved.
                                // Otherwise it adds just the missing ones, so one saved and one
                                // unsaved twin leads to one add.
                                Button(
                                    onClick = {
                                        val selectedNames =
                                            if (showTwoNames) {
                                                listOfNotNull(
                                                    uniqueNames.getOrNull(nameFirstIndex),
                                                    uniqueNames.getOrNull(nameSecondIndex),
                                                )
                                            } else {
                                                listOfNotNull(uniqueNames.getOrNull(nameFirstIndex))
                                            }
                                        if (selectedNames.all { details ->
                                                favorites.any { it.name == details.name }
                                            }
                                        ) {
                                            // Removal looks up the stored favorite by name and
                                            // passes that object, not the generated NameDetails,
                                            // to the view model.
                                            selectedNames.forEach { item ->
                                                val favorite =
                                                    favorites.find { it.name == item.name }
                                                if (favorite != null) {
                                                    favoriteViewModel.removeFavoriteName(favorite)
                                                    // The wording follows how many names were selected,
                                                    // not how many changed. Two removals give two
                                                    // toasts, and a single add within a pair still says
                                                    // "Twin Names".
                                                    val message =
                                                        if (selectedNames.size > 1) "Twin Names removed from favorites" else "Name removed from favorites"
                                                    Toast.makeText(
                                                        context,
                                                        message,
                                                        Toast.LENGTH_SHORT,
                                                    ).show()
                                                }
                                            }
                                        } else {
                                            // Names already saved are skipped here, so pressing
                                            // Add with one of the twins saved never adds a
                                            // duplicate.
                                            selectedNames.forEach { item ->
                                                if (!favorites.any { it.name == item.name }) {
                                                    favoriteViewModel.addFavoriteName(item)
                                                    val message =
                                                        if (selectedNames.size > 1) "Twin Names added to favorites" else "Name added to favorites"
                                                    Toast.makeText(
                                                        context,
                                                        message,
                                                        Toast.LENGTH_SHORT,
                                                    ).show()
                                                }
                                            }
                                        }
                                    },
                                    colors =
                                        ButtonDefaults.buttonColors(
                                            containerColor = twitterBlueColor,
                                        ),
                                ) {
                                    Text(text = buttonText)
                                }
                                // The same next-name action serves both "Generate More" and the
                                // retry after an error.
                                Button(
                                    onClick = nameCardNextClick(context, viewModel),
                                    colors =
                                        ButtonDefaults.buttonColors(
                                            containerColor = twitterBlueColor,
                                        ),
                                ) {
                                    // Only the label depends on the error; the click handler built
                                    // by nameCardNextClick is the same in both cases.
                                    Text(
                                        text = if (error != null) "Try Again" else "Generate More",
                                    )
                                }
                            }
                            Spacer(Modifier.height(16.dp))
                            // The view model's showAd flag is passed straight through on each
                            // recomposition, so showing the ad is decided by that flag and this
                            // composable.
                            ShowRewardedInterstitialAd(
                                context = context,
                                showAd = showInterstitial,
                            )
                        }
                    }
                    // This spacer sits outside the scrolling column, so it always keeps a fixed
                    // gap at the bottom of the screen.
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * Draws one name as a purple card: the name large and centred, then meaning, origin and an
 * optional reference as label and value rows.
 */
@Composable
fun NameDetailView(nameDetails: NameDetails) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
            colors =
                CardDefaults.cardColors(
                    containerColor = lightPurple,
                ),
        ) {
            Spacer(Modifier.height(16.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A missing name, meaning or origin is shown as "N/A" rather than an empty row.
                CustomTextView(
                    text = nameDetails.name ?: "N/A",
                    fontSize = 30.sp,
                )
            }
            Spacer(Modifier.height(16.dp))
            LabeledText(
                label = "Meaning: ",
                value = nameDetails.meaning ?: "N/A",
            )
            Spacer(Modifier.height(16.dp))
            LabeledText(
                label = "Origin: ",
                value = nameDetails.origin ?: "N/A",
            )
            Spacer(Modifier.height(16.dp))
            // Unlike the other fields, a null reference removes both its row and its trailing
            // spacer, so such a card is shorter.
            nameDetails.reference?.let {
                LabeledText(
                    label = "Reference: ",
                    value = it,
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Shows a bold label and a normal value side by side. Both colors default to the theme's
 * onSurface, read where the row is composed.
 */
@Composable
fun LabeledText(
    label: String,
    value: String,
    labelColor: Color = MaterialTheme.colorScheme.onSurface,
    valueColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // The padding is 16 dp on the left and right and none above or below. Vertical spacing between
    // rows comes from the spacers the caller places.
    Row(
        modifier = Modifier.padding(16.dp, 0.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        CustomTextView(
            text = label,
            fontWeight = FontWeight.Bold,
            color = labelColor,
            fontSize = 16.sp,
        )
        CustomTextView(
            text = value,
            fontWeight = FontWeight.Normal,
            color = valueColor,
            fontSize = 16.sp,
        )
    }
}

/**
 * Builds the screen with a directly constructed FilterNameViewModel and a fresh nav controller,
 * while FavoriteViewModel is still obtained through hiltViewModel inside NameCardScreen.
 */
@Preview(showBackground = true)
@Composable
fun NameCardScreenPreview() {
    val navController = rememberNavController()
    MaterialTheme {
        NameCardScreen(navController = navController, viewModel = FilterNameViewModel())
    }
}
