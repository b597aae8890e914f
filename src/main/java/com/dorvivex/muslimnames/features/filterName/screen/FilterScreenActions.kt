/*
 * Holds the filter screen's click handlers and labels, each a thin pass to FilterNameViewModel or
 * a fixed text, so the screen itself only wires them up. The gender and twins labels read the
 * selected sets and, through selectableLabel, draw a check icon before a chosen option. Applying
 * needs a network connection: only then are the filters sent to the view model and the name
 * generator route opened.
 */
package com.dorvivex.muslimnames.features.filterName.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dorvivex.muslimnames.component.CustomTextView
import com.dorvivex.muslimnames.features.filterName.navigation.nameGeneratorNavigationRoute
import com.dorvivex.muslimnames.features.filterName.viewModel.FilterNameViewModel
import com.dorvivex.muslimnames.utils.AppEvents
import com.dorvivex.muslimnames.utils.NetworkUtils

/**
 * Reports the time spent on the filter screen, from startTime to now.
 */
internal fun filterNameScreenOnDispose(viewModel: FilterNameViewModel, startTime: Long) {
    // startTime must be the moment the screen was entered, taken by the caller.
    viewModel.trackScreenTime(startTime, AppEvents.NAMES_FILTER_SCREEN)
}

@Composable
internal fun titleLabel() {
    CustomTextView(text = "Generate Custom Name", fontWeight = FontWeight.Bold, fontSize = 18.sp)
}

@Composable
internal fun backNavigationIcon(navController: NavController) {
    // navigateUp pops to the previous destination rather than to a fixed route.
    IconButton(onClick = { navController.navigateUp() }) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
    }
}

internal fun onResetClick(viewModel: FilterNameViewModel) {
    viewModel.resetAllStates()
}

@Composable
internal fun resetLabel() {
    Text("Reset")
}

/**
 * Generates with the chosen filters and opens the name cards; offline it only shows a toast, as
 * the name card's next action does.
 */
internal fun onApplyClick(context: Context, viewModel: FilterNameViewModel, navController: NavController) {
    if (NetworkUtils.isNetworkConnected(context)) {
        // applyFilters is called before the navigation, so the view model has already started on
        // the chosen filters when the next screen reads it.
        viewModel.applyFilters()
        navController.navigate(nameGeneratorNavigationRoute)
    } else {
        Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_LONG).show()
    }
}

@Composable
internal fun applyLabel() {
    Text("Apply")
}

internal fun onSurnameChange(viewModel: FilterNameViewModel, text: String) {
    viewModel.onSurnameChanged(text)
}

@Composable
internal fun surnameLabel() {
    Text("Enter surname")
}

internal fun onMaleClick(viewModel: FilterNameViewModel) {
    // The view-model tests select Male a second time to clear it, so this click toggles the option
    // rather than only setting it.
    viewModel.onGenderSelected("Male")
}

@Composable
internal fun maleLabel(gender: Set<String>) {
    // The text Male is both the label shown and the set entry looked for, so it must match the
    // string onMaleClick sends.
    selectableLabel("Male", gender.contains("Male"))
}

internal fun onFemaleClick(viewModel: FilterNameViewModel) {
    viewModel.onGenderSelected("Female")
}

@Composable
internal fun femaleLabel(gender: Set<String>) {
    selectableLabel("Female", gender.contains("Female"))
}

internal fun onTwinsClick(viewModel: FilterNameViewModel) {
    // Twins are stored as the string Yes in their set; twinsLabel checks for that string while
    // showing the text Twins.
    viewModel.onSelectedTwins("Yes")
}

@Composable
internal fun twinsLabel(selectedTwins: Set<String>) {
    selectableLabel("Twins", selectedTwins.contains("Yes"))
}

/**
 * A check icon leads the text of a chosen option, as in the filter sections.
 */
@Composable
private fun selectableLabel(text: String, isSelected: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The check icon and its 4 dp gap appear only for a chosen option, so unchosen labels
        // start flush.
        if (isSelected) {
            Icon(Icons.Outlined.Check, contentDescription = "Check")
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(text)
    }
}

/**
 * These selection handlers pass the chosen value through unchanged. How repeats and several picks
 * combine is left to the view model; the prompt tests show two letters kept together as [A, B].
 */
internal fun onInitialLetterSelected(viewModel: FilterNameViewModel, letter: String) {
    viewModel.onInitialLetterSelected(letter)
}

internal fun onOriginSelected(viewModel: FilterNameViewModel, origin: String) {
    viewModel.onOriginSelected(origin)
}

internal fun onThemeSelected(viewModel: FilterNameViewModel, theme: String) {
    viewModel.onThemeSelected(theme)
}

internal fun onPopularitySelected(viewModel: FilterNameViewModel, popularity: String) {
    viewModel.onPopularitySelected(popularity)
}

internal fun onLengthSelected(viewModel: FilterNameViewModel, length: String) {
    viewModel.onLengthSelected(length)
}
