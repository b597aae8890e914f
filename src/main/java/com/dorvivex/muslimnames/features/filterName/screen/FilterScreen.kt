/*
 * Builds the name-filter screen in Jetpack Compose. A scaffold has a green top bar with a title
 * and back icon, a bottom bar with reset and apply buttons, and a body that shows either a
 * maintenance notice or a scrolling form of filter controls. Every selection is read from view
 * model state flows, so whatever the view model emits recomposes the matching chips. Each tap is
 * handed to a handler function instead of changing local state. Maintenance info is fetched once
 * when the screen enters composition, and a dispose hook receives the screen's start time when it
 * leaves.
 */
package com.dorvivex.muslimnames.features.filterName.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dorvivex.muslimnames.component.CustomTextView
import com.dorvivex.muslimnames.features.admob.banner.BannerAdsViewFilterScreen
import com.dorvivex.muslimnames.features.common.AppLoader
import com.dorvivex.muslimnames.features.filterName.viewModel.FilterNameViewModel
import com.dorvivex.muslimnames.features.filterName.viewModel.MaintenanceInfo
import com.dorvivex.muslimnames.ui.theme.GradientColors7
import com.dorvivex.muslimnames.ui.theme.lightBlue
import com.dorvivex.muslimnames.ui.theme.lightMildGreen
import com.dorvivex.muslimnames.ui.theme.lightPink
import com.dorvivex.muslimnames.ui.theme.lightPurple
import com.dorvivex.muslimnames.ui.theme.twitterBlueColor
import com.dorvivex.muslimnames.utils.NetworkUtils

/**
 * Root screen composable. Its only local state is the body's scroll position and the captured
 * start time; all filter values live in the view model and reach the UI through the collected
 * flows below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterNameScreen(
    viewModel: FilterNameViewModel,
    navController: NavController


) {
    // A collectAsState call with no initial value is only defined for StateFlow, so each of these
    // reads starts from the flow's current value rather than a placeholder, and any new emission
    // recomposes the screen.
    val gender by viewModel.gender.collectAsState()
    val selectedOrigins by viewModel.selectedOrigins.collectAsState()
    val selectedInitialLetter by viewModel.selectedInitialLetter.collectAsState()
    val selectedThemes by viewModel.selectedThemes.collectAsState()
    val selectedPopularities by viewModel.selectedPopularities.collectAsState()
    val selectedLength by viewModel.selectedLength.collectAsState()
    val nameQuery by viewModel.surname.collectAsState()
    val context = LocalContext.current

    // Remembered so the form keeps its scroll position across recompositions; only the filter
    // column's verticalScroll uses it.
    val scrollState = rememberScrollState()
    val maintenanceInfo by viewModel.maintenanceInfo.collectAsState()
    val selectedTwins by viewModel.selectedTwins.collectAsState()


    // This is recomputed on every recomposition, but only the value from the first composition
    // reaches the dispose hook, because the effect below is keyed on Unit and never restarts.
    val startTime = System.currentTimeMillis()

    // With the Unit key the effect is created once, and onDispose runs only when the screen leaves
    // composition, for example on navigating away. It passes the view model and the
    // first-composition start time to the dispose handler.
    DisposableEffect(Unit) {
        onDispose {
            filterNameScreenOnDispose(viewModel, startTime)

        }
    }


    // Runs once per entry into composition, not on each recomposition, so maintenance info is
    // requested once for each visit to the screen.
    LaunchedEffect(Unit) {
        viewModel.fetchMaintenanceInfo()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { titleLabel() },
                navigationIcon = { backNavigationIcon(navController) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = lightMildGreen)
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    bottom = 8.dp,
                    end = 16.dp
                )
            ) {
                // The weights 0.46, 0.08 and 0.46 sum to 1, splitting the padded width. On a 360dp
                // screen, 328dp remain after the 16dp side padding, giving about 150.9dp per
                // button and a 26.2dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    OutlinedButton(
                        onClick = { onResetClick(viewModel) },
                        modifier = Modifier.weight(0.46f)
                    ) { resetLabel() }

                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.08f))
                    // The apply handler receives the context and the nav controller as well as the
                    // view model, so it has what it needs to act on the current filters and to
                    // navigate.
                    Button(
                        onClick = { onApplyClick(context, viewModel, navController) },
                        modifier = Modifier.weight(0.46f),
                        colors = ButtonDefaults.buttonColors(containerColor = twitterBlueColor)
                    ) { applyLabel() }

                }

            }
        }
    ) { paddingValues ->
                Column (modifier = Modifier.padding(paddingValues))
                {
                    // The loader is drawn above the rest of the body, not instead of it. The
                    // loading and maintenance flags are read independently, so the loader and the
                    // form can appear together.
                    if (maintenanceInfo.isLoading) {
                        AppLoader()
                    }

                    // Connectivity is checked by a plain call during each composition, not
                    // observed as state. The banner therefore appears or disappears only when
                    // something else triggers a recomposition.
                    if (NetworkUtils.isNetworkConnected(context)) {
                        Spacer(modifier = Modifier.height(4.dp))
                        BannerAdsViewFilterScreen()
                    }


                    Spacer(modifier = Modifier.height(4.dp))


                    // In maintenance mode the whole filter form is replaced. The reset and apply
                    // buttons still show, because they live in the scaffold's bottom bar rather
                    // than in this column.
                    if (maintenanceInfo.isMaintenanceMode) {
                        MaintenanceUi(maintenanceInfo)
                    } else {
                        // Padding comes before verticalScroll, so the 16dp inset stays fixed
                        // around the viewport while the content scrolls inside it.
                        Column(
                            modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(16.dp)
                                .verticalScroll(scrollState)
                        ) {
                            // Surname
                            Column(modifier = Modifier) {
                                CustomTextView(
                                    text = "Surname",
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 18.sp
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                // The field is controlled: it displays whatever the surname flow
                                // holds. Typed text appears only after the surname handler updates
                                // that flow and a recomposition follows.
                                OutlinedTextField(
                                    modifier = Modifier.fillMaxWidth(),
                                    value = nameQuery,
                                    onValueChange = { onSurnameChange(viewModel, it) },
                                    label = { surnameLabel() }
                                )
                                Spacer(modifier = Modifier.height(24.dp))

                            }

                            // Gender
                            Column(modifier = Modifier) {
                                CustomTextView(
                                    text = "Gender",
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 18.sp
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Row(
                                    modifier = Modifier,
                                    horizontalArrangement = Arrangement.Start
                                ) {


                                    // Both gender buttons derive their fill from the same gender
                                    // value. Each one turns coloured when that value contains its
                                    // own label and is otherwise transparent, with black text
                                    // either way.
                                    OutlinedButton(
                                        modifier = Modifier.height(40.dp),
                                        onClick = { onMaleClick(viewModel) },
                                        shape = RoundedCornerShape(10.dp),
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = if (gender.contains("Male")) lightBlue else Color.Transparent,
                                            contentColor = Color.Black
                                        )
                                    ) { maleLabel(gender) }
                                    Spacer(modifier = Modifier.width(8.dp))
                                    OutlinedButton(
                                        modifier = Modifier.height(40.dp),
                                        onClick = { onFemaleClick(viewModel) },
                                        shape = RoundedCornerShape(10.dp),
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = if (gender.contains("Female")) lightPink else Color.Transparent,
                                            contentColor = Color.Black
                                        ),

                                        ) {
                                        femaleLabel(gender)
                                    }
                                    Spacer(modifier = Modifier.width(8.dp))

                                    // The twins toggle draws its gradient fill and rounded border
                                    // on this Box rather than on the button. A gradient Brush
                                    // can't be passed as a Material button container colour, so
                                    // the Box supplies it.
                                    Box(
                                        modifier = Modifier
                                            .height(40.dp)
                                            .clip(RoundedCornerShape(10.dp))
                                            .background(
                                                brush = if (selectedTwins.contains("Yes"))
                                                    Brush.horizontalGradient(GradientColors7)
                                                else
                                                    SolidColor(Color.Transparent)
                                            )
                                            .border(
                                                width = 1.dp,
                                                color = Color(0x9A111111),
                                                shape = RoundedCornerShape(10.dp)
                                            ),
                                    ) {

                                        // The inner button is made fully transparent, with a
                                        // zero-width border, so the Box's gradient and border show
                                        // through it. The content colour turns black only while
                                        // twins contains "Yes".
                                        OutlinedButton(
                                            modifier = Modifier
                                                .clip(RoundedCornerShape(10.dp))
                                                .background(Color.Transparent),
                                            onClick =
                                            {
                                                onTwinsClick(viewModel)
                                            },
                                            shape = RoundedCornerShape(10.dp),
                                            border = BorderStroke(
                                                width = 0.dp,
                                                color = Color.Transparent
                                            ),
                                            colors = ButtonDefaults
                                                .buttonColors(
                                                    containerColor = Color.Transparent,
                                                    contentColor = if (selectedTwins.contains("Yes")) Color.Black else Color.Unspecified
                                                )
                                        )
                                        {
                                            twinsLabel(selectedTwins)
                                        }
                                    }

                                }
                            }

                            Spacer(modifier = Modifier.height(16.dp))

                            // Initial letters use the single-line horizontally scrolling section,
                            // so a long list of letters scrolls sideways instead of wrapping into
                            // many rows.
                            FilterInitialLetterSection(
                                "Name Start with - Initial Letter",
                                viewModel.initialLetters, selectedInitialLetter,
                                {
                                    onInitialLetterSelected(
                                        viewModel,
                                        it
                                    )
                                })

                            Spacer(modifier = Modifier.height(16.dp))

                            // Origin, theme, popularity and length share one wrapping chip
                            // section. Each passes its own option list from the view model, its
                            // own collected selection set and its own handler, so a tap affects
                            // only that category.
                            FilterCategorySection(
                                "Origin", viewModel.origins, selectedOrigins,
                                { onOriginSelected(viewModel, it) })

                            Spacer(modifier = Modifier.height(16.dp))
                            FilterCategorySection(
                                "Theme", viewModel.themes, selectedThemes,
                                { onThemeSelected(viewModel, it) })

                            Spacer(modifier = Modifier.height(16.dp))

                            FilterCategorySection(
                                "Popularity", viewModel.popularities, selectedPopularities,
                                { onPopularitySelected(viewModel, it) })

                            Spacer(modifier = Modifier.height(16.dp))
                            FilterCategorySection(
                                "Length", viewModel.lengths, selectedLength,
                                { onLengthSelected(viewModel, it) })
                        }
                    }
                }

    }


}

/**
 * Renders a bold title and one toggle chip per option in a FlowRow. A chip counts as selected when
 * its text is in selectedOptions; entries in the set that are not among the options have no effect
 * on the display.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterCategorySection(
    title: String,
    options: List<String>,
    selectedOptions: Set<String>,
    onOptionSelected: (String) -> Unit
) {
    Spacer(modifier = Modifier.height(8.dp))
    CustomTextView(title, fontWeight = FontWeight.ExtraBold, fontSize = 18.sp)
    Spacer(modifier = Modifier.height(8.dp))
    Column(modifier = Modifier.wrapContentSize()) {

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp), // Adds spacing between items horizontally
            verticalArrangement = Arrangement.spacedBy(8.dp),   // Adds spacing between rows vertically
            maxItemsInEachRow = Int.MAX_VALUE // Allows automatic wrapping
        ) {
            // Chips follow the order of options. A repeated option produces two chips that share
            // the same selected state and send the same string to the handler.
            options.forEach { option ->
                val isSelected = selectedOptions.contains(option)
                OutlinedButton(
                    onClick = { onOptionSelected(option) },
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isSelected) lightPurple else Color.Transparent,
                        contentColor = Color.Black
                    )
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The check icon plus its 4dp gap widens a selected chip, so selecting one
                        // can push later chips onto the next FlowRow line.
                        if (isSelected) {
                            Icon(Icons.Outlined.Check, contentDescription = "Check")
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        Text(option)
                    }
                }
            }
        }
    }




}

/**
 * Same title and chip rendering as the category section, but laid out in one horizontally
 * scrollable Row, so chips never wrap and extra ones are reached by scrolling.
 */
@Composable
fun FilterInitialLetterSection(
    title: String,
    options: List<String>,
    selectedOptions: Set<String>,
    onOptionSelected: (String) -> Unit
) {
    Spacer(modifier = Modifier.height(8.dp))
    CustomTextView(title, fontWeight = FontWeight.ExtraBold, fontSize = 18.sp)
    Spacer(modifier = Modifier.height(8.dp))

    // Remembered per section instance, so the horizontal position is kept across recompositions
    // and is separate from the screen's vertical scroll state.
    val horizontalScrollState = rememberScrollState()
    Column(modifier = Modifier.wrapContentSize()) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(horizontalScrollState, reverseScrolling = false),

            horizontalArrangement = Arrangement.spacedBy(8.dp),

            verticalAlignment = Alignment.Top,


            ) {
            // Selection is tested by set membership, the same way as in the category section.
            // Several letters can show as selected if the set holds several.
            options.forEach { option ->
                val isSelected = selectedOptions.contains(option)
                OutlinedButton(
                    onClick = { onOptionSelected(option) },

                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isSelected) lightPurple else Color.Transparent,
                        contentColor = Color.Black
                    )
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (isSelected) {
                            Icon(Icons.Outlined.Check, contentDescription = "Check")
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        Text(option)
                    }
                }
            }
        }
    }


}

/**
 * Shows a heading and the maintenance message. It checks isMaintenanceMode again itself, so
 * calling it while that flag is false draws nothing.
 */
@Composable
fun MaintenanceUi(maintenanceInfo: MaintenanceInfo) {
    if (maintenanceInfo.isMaintenanceMode) {

        Text(
            text = "Maintenance Mode",
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // The message is shown as given and centered. An empty message leaves only the heading and
        // the bottom padding.
        Text(
            text = maintenanceInfo.message,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(bottom = 16.dp)
        )
    }
}

/**
 * Design-time preview. It builds the view model with its no-argument constructor and a
 * NavController from the preview context with no navigation graph set, so it shows the view
 * model's initial state.
 */
@Preview
@Composable
fun PreviewFilterNameScreen() {

    val viewModel = FilterNameViewModel()
    val context = LocalContext.current

    FilterNameScreen(
        viewModel = viewModel,navController = NavController(context)

    )
}
