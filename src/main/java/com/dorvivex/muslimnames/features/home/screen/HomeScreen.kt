/*
 * Builds the app's home screen in Jetpack Compose: a scrollable column of tappable cards, each
 * passing a tap to one navigation callback supplied by the caller. HomeScreenRoute is the entry
 * point. It starts the mobile ads SDK once when online, then hands every callback to HomeScreen,
 * which applies the app theme and a Scaffold. HomeView lays out the sections from top to bottom.
 * It delegates the paired-card rows to HomeGenderView, MohammadProphetView and SahabaNamesView,
 * and single cards go through HomeCardView. Apart from the scroll position, no state is held; each
 * card only invokes its lambda.
 */
package com.dorvivex.muslimnames.features.home.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvivex.muslimnames.R
import com.dorvivex.muslimnames.component.CustomTextView
import com.dorvivex.muslimnames.ui.theme.MuslimNamesTheme
import com.dorvivex.muslimnames.ui.theme.applicationBackgroundLight
import com.dorvivex.muslimnames.ui.theme.green_1
import com.dorvivex.muslimnames.ui.theme.lightBlue
import com.dorvivex.muslimnames.ui.theme.lightPink
import com.dorvivex.muslimnames.ui.theme.lightPistaGreen
import com.dorvivex.muslimnames.ui.theme.lightPurple
import com.dorvivex.muslimnames.ui.theme.lightYellow
import com.dorvivex.muslimnames.ui.theme.peachColor
import com.dorvivex.muslimnames.ui.theme.twitterBlueColor
import com.dorvivex.muslimnames.ui.theme.veryLightPistaGreen
import com.dorvivex.muslimnames.utils.NetworkUtils
import com.google.android.gms.ads.MobileAds

/**
 * Design-time preview that calls HomeScreen directly with the preview's Context and all no-op
 * callbacks, so the ad initialisation in HomeScreenRoute never runs here.
 */
@Composable
@Preview
fun HomeScreenPreview() {
    HomeScreen(context = LocalContext.current)
}

/**
 * Every callback defaults to a no-op, so a caller can wire only the destinations it supports; taps
 * on the others do nothing.
 */
@Composable
fun HomeScreenRoute(
    onClickCustomName: () -> Unit = {},
    onClickBoy: () -> Unit = {},
    onClickGirl: () -> Unit = {},
    onClickNamesOfAllah: () -> Unit = {},
    onClickProphetsNames: () -> Unit = {},
    onClickProphetAllName: () -> Unit = {},
    onClickProphetWifeName: () -> Unit = {},
    onClickProphetSonName: () -> Unit = {},
    onClickProphetDaughterName: () -> Unit = {},
    onClickSahabaName: () -> Unit = {},
    onClickSahabiyatName: () -> Unit = {},
    onClickKhalifaName: () -> Unit = {},
    onClickfavorite: () -> Unit = {},
    onFavoriteBackClick: () -> Unit = {},
) {

    val context = LocalContext.current

    // Initialize the ads SDK once, only when a network connection is available
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs when this route first enters composition and again only
        // if it leaves and re-enters; recompositions do not repeat it. If the device is offline at
        // that moment, initialisation is skipped and is not retried while the route stays on
        // screen.
        if (NetworkUtils.isNetworkConnected(context)) {
            try {
                // The empty lambda is the completion listener, so no initialisation status is
                // read.
                MobileAds.initialize(context) {}
            } catch (e: Exception) {
                // Any exception from initialisation is caught and printed, so an ads failure
                // cannot stop the home screen from composing.
                e.printStackTrace()
            }
        }
    }
    // Passes the same Context used for the network check, along with every callback unchanged.
    HomeScreen(
        context = context,
        onClickCustomName = onClickCustomName,
        onClickBoy = onClickBoy,
        onClickGirl = onClickGirl,
        onClickNamesOfAllah = onClickNamesOfAllah,
        onClickProphetsNames = onClickProphetsNames,
        onClickProphetAllName = onClickProphetAllName,
        onClickProphetWifeName = onClickProphetWifeName,
        onClickProphetSonName = onClickProphetSonName,
        onClickProphetDaughterName = onClickProphetDaughterName,
        onClickSahabaName = onClickSahabaName,
        onClickSahabiyatName = onClickSahabiyatName,
        onClickKhalifaName = onClickKhalifaName,
        onClickfavorite = onClickfavorite,
        onFavoriteBackClick = onFavoriteBackClick
    )
}

/**
 * Stateless screen body. The Context is used only to build the bottom bar, the favorite callback
 * supplies the top bar, and the remaining callbacks go to the scrolling content.
 */
@Composable
fun HomeScreen(
    context: Context,
    onClickCustomName: () -> Unit = {},
    onClickBoy: () -> Unit = {},
    onClickGirl: () -> Unit = {},
    onClickNamesOfAllah: () -> Unit = {},
    onClickProphetsNames: () -> Unit = {},
    onClickProphetAllName: () -> Unit = {},
    onClickProphetWifeName: () -> Unit = {},
    onClickProphetSonName: () -> Unit = {},
    onClickProphetDaughterName: () -> Unit = {},
    onClickSahabaName: () -> Unit = {},
    onClickSahabiyatName: () -> Unit = {},
    onClickKhalifaName: () -> Unit = {},
    onClickfavorite: () -> Unit = {},
    onFavoriteBackClick: () -> Unit = {},
) {
    // The theme wraps the whole Scaffold, so the top bar, bottom bar and content all read the same
    // theme values.
    MuslimNamesTheme {
        // The Scaffold's inner padding reaches HomeView as it, which keeps the scrolling content
        // inset clear of the top and bottom bars.
        Scaffold(
            topBar = onClickfavorite.TopAppBarContent,
            bottomBar = context.BannerContent,
            content = {
                HomeView(
                    paddingValue = it,
                    onClickCustomName = onClickCustomName,
                    onClickBoy = onClickBoy,
                    onClickGirl = onClickGirl,
                    onClickNamesOfAllah = onClickNamesOfAllah,
                    onClickProphetsNames = onClickProphetsNames,
                    onClickProphetAllName = onClickProphetAllName,
                    onClickProphetWifeName = onClickProphetWifeName,
                    onClickProphetSonName = onClickProphetSonName,
                    onClickProphetDaughterName = onClickProphetDaughterName,
                    onClickSahabaName = onClickSahabaName,
                    onClickSahabiyatName = onClickSahabiyatName,
                    onClickKhalifaName = onClickKhalifaName
                )
            }
        )
    }
}

/**
 * Lays out the home sections in a fixed order, separated by 24dp spacers: custom name, the
 * boy/girl pair, names of Allah, prophets, the Muhammad (SAW) grid, the Sahaba pair and Khalifa.
 * onClickSahabiyatName has no default, so callers must supply it.
 */
@Composable
fun HomeView(
    paddingValue: PaddingValues,
    onClickCustomName: () -> Unit = {},
    onClickBoy: () -> Unit = {},
    onClickGirl: () -> Unit = {},
    onClickNamesOfAllah: () -> Unit = {},
    onClickProphetsNames: () -> Unit = {},
    onClickProphetAllName: () -> Unit = {},
    onClickProphetWifeName: () -> Unit = {},
    onClickProphetSonName: () -> Unit = {},
    onClickProphetDaughterName: () -> Unit = {},
    onClickSahabaName: () -> Unit = {},
    onClickSahabiyatName: () -> Unit,
    onClickKhalifaName: () -> Unit = {}

) {
    // Modifier order matters here. The Scaffold padding and the 20dp side margins are applied
    // before verticalScroll, so they stay fixed while only the inner content scrolls. The
    // background and fillMaxSize come first, so the background also covers the padded edges.
    Column(
        modifier = Modifier
            .background(applicationBackgroundLight).fillMaxSize()
            .clip(RoundedCornerShape(10.dp)).padding(paddingValue)
            .padding(start = 20.dp, end = 20.dp).verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // Passing icon = null overrides HomeCardView's default image, so this card shows text
        // only, in white on the blue background.
        HomeCardView(
            bgColor = twitterBlueColor,
            title = "Generate Custom Name",
            subTitle = "with Surname, Initials etc..",
            textColor = Color.White,
            icon = null, onClick = onClickCustomName
        )
        Spacer(modifier = Modifier.height(24.dp))
        HomeGenderView(onClickBoy, onClickGirl)
        Spacer(modifier = Modifier.height(24.dp))
        // This is the only card here that supplies an image, a drawable resource shown to the
        // right of the text.
        HomeCardView(
            bgColor = lightPistaGreen,
            title = "Names of Allah",
            subTitle = "99 Names of Allah",
            icon = painterResource(R.drawable.allah_arabic_logo),
            onClick = onClickNamesOfAllah
        )
        Spacer(modifier = Modifier.height(24.dp))
        HomeCardView(
            bgColor = lightYellow,
            title = "Prophets Names",
            subTitle = "25 Names of Prophet and Messengers of Allah",
            icon = null,
            onClick = onClickProphetsNames
        )
        Spacer(modifier = Modifier.height(24.dp))
        MohammadProphetView(
            onClickProphetAllName,
            onClickProphetWifeName,
            onClickProphetSonName,
            onClickProphetDaughterName
        )
        Spacer(modifier = Modifier.height(24.dp))
        SahabaNamesView(onClickSahabaName, onClickSahabiyatName)
        Spacer(modifier = Modifier.height(24.dp))
        HomeCardView(
            bgColor = lightPurple,
            title = "Khalifa Names",
            subTitle = "Names of Khalifa",
            icon = null, onClick = onClickKhalifaName
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Places two cards side by side. The weights 0.47 + 0.06 + 0.47 sum to 1, so on a 320dp row each
 * card is about 150dp wide and the gap about 19dp; the gap scales with the width rather than being
 * fixed.
 */
@Composable
fun HomeGenderView(
    onClickBoy: () -> Unit = {},
    onClickGirl: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // clip comes before border and clickable, so the outline and the touch ripple both follow
        // the 10dp rounded corners.
        Card(
            modifier = Modifier.weight(0.47f).clip(RoundedCornerShape(10.dp))
                .border(
                    0.1.dp,
                    Color.LightGray,
                    RoundedCornerShape(10.dp)
                ).clickable(onClick = onClickBoy),
            colors = CardDefaults.cardColors(containerColor = lightBlue),
        ) {
            CustomTextView("Boys Names", modifier = Modifier.padding(20.dp))
        }

        Spacer(modifier = Modifier.weight(0.06f))
        Card(
            modifier = Modifier.weight(0.47f).clip(RoundedCornerShape(10.dp))
                .border(
                    0.1.dp,
                    Color.LightGray,
                    RoundedCornerShape(10.dp)
                ).clickable(onClick = onClickGirl),
            colors = CardDefaults.cardColors(containerColor = lightPink),
        ) { CustomTextView("Girls Names", modifier = Modifier.padding(20.dp)) }
    }

}

/**
 * Card with a large title, an optional subtitle and an optional image on the right. The default
 * image is used only when the caller omits icon; passing null explicitly shows no image. Tapping
 * anywhere on the card calls onClick.
 */
@Composable
fun HomeCardView(
    bgColor: Color,
    title: String,
    subTitle: String?,
    textColor: Color = Color.Black,
    icon: Painter? = painterResource(id = R.drawable.ic_girl_baby_icon),
    onClick: () -> Unit = {}


) {
    Card(
        modifier = Modifier.clip(RoundedCornerShape(10.dp))
            .border(
                0.1.dp,
                Color.LightGray,
                RoundedCornerShape(10.dp)
            ).clickable(onClick = onClick),
    ) {
        // The background is set on the Row rather than through the Card's colours, so bgColor
        // fills the area inside the card's clip.
        Row(
            modifier = Modifier
                .background(color = bgColor).padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The text column takes 0.7 of the row's remaining width and the image takes 0.3. With
            // no icon, the column is the only weighted child and gets all of that width.
            Column(
                modifier = Modifier.weight(0.7f)
            ) {
                CustomTextView(
                    title,
                    null,
                    textColor,
                    fontSize = 24.sp,
                )

                // A null subtitle emits neither the 8dp spacer nor the second text, so the title
                // alone sets the height of the text block.
                subTitle?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    CustomTextView(
                        it,
                        null,
                        textColor,
                    )
                }
            }


            // The image is emitted only when a painter is given, and it takes the 0.3 weight share
            // beside the text column.
            icon?.let { img ->
                Image(
                    painter = img,
                    contentDescription = "",
                    modifier = Modifier.size(80.dp).weight(0.3f)
                )
            }
        }
    }

}

/**
 * Two-by-two grid for Muhammad (SAW). Names and wives sit on the first row, sons and daughters on
 * the second, and each row uses the same 0.47/0.06/0.47 weight split as HomeGenderView. The son
 * and daughter callbacks have no defaults, so callers must pass them.
 */
@Composable
fun MohammadProphetView(
    onClickSawAllName: () -> Unit = {},
    onClickSawWifeNames: () -> Unit = {},
    onClickSawSonNames: () -> Unit,
    onClickSawDaughterNames: () -> Unit

) {
    Column(
        modifier = Modifier.background(veryLightPistaGreen)
            .border(0.1.dp, Color.LightGray, RoundedCornerShape(10.dp))
            .padding(20.dp)
    ) {
        CustomTextView(
            "Muhammad (SAW)",
            null,
            fontSize = 24.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Clipping to the rounded shape before clickable keeps each card's ripple inside its
            // corners.
            Card(
                modifier = Modifier.weight(0.47f).clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClickSawAllName),
                colors = CardDefaults.cardColors(containerColor = lightPurple),
            ) { CustomTextView("Names of Muhammad", modifier = Modifier.padding(16.dp)) }
            Spacer(modifier = Modifier.weight(0.06f))
            Card(
                modifier = Modifier.weight(0.47f).clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClickSawWifeNames),
                colors = CardDefaults.cardColors(containerColor = lightPink),
            ) { CustomTextView("Wives", modifier = Modifier.padding(16.dp)) }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Card(
                modifier = Modifier.weight(0.47f).clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClickSawSonNames),
                colors = CardDefaults.cardColors(containerColor = peachColor),
            ) { CustomTextView("Sons", modifier = Modifier.padding(16.dp)) }
            Spacer(modifier = Modifier.weight(0.06f))
            Card(
                modifier = Modifier.weight(0.47f).clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClickSawDaughterNames),
                colors = CardDefaults.cardColors(containerColor = green_1),
            ) { CustomTextView("Daughters", modifier = Modifier.padding(16.dp)) }
        }
    }
}


/**
 * Follows the MohammadProphetView pattern with a single row: a titled white section holding the
 * Sahaba and Sahabiyat cards, split 0.47/0.06/0.47.
 */
@Composable
fun SahabaNamesView(
    onClickSahabaName: () -> Unit = {},
    onClickSahabiyatName: () -> Unit = {}
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.background(Color.White)
            .border(0.1.dp, Color.LightGray, RoundedCornerShape(10.dp))
            .padding(20.dp)
    ) {
        CustomTextView(
            "Sahaba Names",
            null,
            fontSize = 24.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Card(
                modifier = Modifier.weight(0.47f).clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClickSahabaName),
                colors = CardDefaults.cardColors(containerColor = green_1),
            ) { CustomTextView("Sahaba", modifier = Modifier.padding(16.dp)) }
            Spacer(modifier = Modifier.weight(0.06f))
            Card(
                modifier = Modifier.weight(0.47f).clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClickSahabiyatName),
                colors = CardDefaults.cardColors(containerColor = lightBlue),
            ) { CustomTextView("Sahabiyat", modifier = Modifier.padding(16.dp)) }
        }
    }
}

/**
 * The type is inferred as () -> Unit, and calling it does nothing. Being internal, it is visible
 * anywhere in this module, unlike the private values below, which only this file can see.
 */
internal val HomeScreen1 = {

}

/**
 * Declared explicitly as Function0<Unit>, which is the same type as () -> Unit, so each of these
 * fits wherever a no-op click callback is accepted.
 */
private val homeScreenDefaultAction2: Function0<Unit> = {
}

private val homeScreenDefaultAction3: Function0<Unit> = {
}

private val homeScreenDefaultAction4: Function0<Unit> = {
}

private val homeScreenDefaultAction5: Function0<Unit> = {
}

private val homeScreenDefaultAction6: Function0<Unit> = {
}

private val homeScreenDefaultAction7: Function0<Unit> = {
}

private val homeScreenDefaultAction8: Function0<Unit> = {
}

private val homeScreenDefaultAction9: Function0<Unit> = {
}

/**
 * Like HomeScreen1, these internal values are inferred as () -> Unit and do nothing when called.
 */
internal val HomeScreen10 = {

}

internal val HomeScreen11 = {

}

internal val HomeScreen12 = {

}

internal val HomeScreen13 = {

}

internal val HomeScreen14 = {

}

/**
 * A second set of private no-op Function0<Unit> values; the numbering skips 9, so
 * homeScreenRouteDefaultAction10 follows 8.
 */
private val homeScreenRouteDefaultAction1: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction2: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction3: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction4: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction5: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction6: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction7: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction8: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction10: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction11: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction12: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction13: Function0<Unit> = {
}

private val homeScreenRouteDefaultAction14: Function0<Unit> = {
}

/**
 * Module-visible no-op lambdas, inferred as () -> Unit in the same way as the HomeScreen values
 * above.
 */
internal val HomeCardView1 = {

}

internal val HomeGenderView1 ={

}

internal val HomeGenderView2 ={

}
