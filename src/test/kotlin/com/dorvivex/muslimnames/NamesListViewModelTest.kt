/*
 * Tests NamesListViewModel over the real use case and repository, which read the name lists from
 * the app's assets. The "nameType" entry in SavedStateHandle picks the list, fetchData loads it
 * and doSearch filters or reloads it. Each result is read back from uiState. One test swaps the
 * assets for an empty names file to reach the empty-list and NoDataFound states.
 */
package com.dorvivex.muslimnames

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dorvivex.muslimnames.data.domain.NamesListUseCase
import com.dorvivex.muslimnames.data.repository.NamesListRepository
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesListUiState
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesListViewModel
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NamesListViewModelTest {
    @get:Rule
    val host = HostRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val useCase = NamesListUseCase(NamesListRepository())

    private fun viewModel(type: String) = NamesListViewModel(SavedStateHandle(mapOf("nameType" to type)), useCase)

    /**
     * Casts to DisplayNamesData, so a test fails with an exception when the state is Loading or
     * NoDataFound.
     */
    private fun NamesListViewModel.shown() = (uiState.value as NamesListUiState.DisplayNamesData).list!!.map { it.name }

    @Test
    fun searchMatchesNamesCaseInsensitivelyAndEmptyTextReloads() {
        // The state is read right after fetchData returns, so the test relies on it being set by
        // then.
        val viewModel = viewModel("typeBoy").apply { fetchData(context) }
        assertEquals(20, viewModel.shown().size)
        viewModel.doSearch("ALI", context)
        // Matching is a case-insensitive substring match on the name: "ali" is found in Ali,
        // Khalid and Salim.
        assertEquals(listOf("Ali", "Khalid", "Salim"), viewModel.shown())
        viewModel.doSearch("Generous", context)
        assertEquals(emptyList<String>(), viewModel.shown())
        // Empty search text reloads all 20 names instead of filtering.
        viewModel.doSearch("", context)
        assertEquals(20, viewModel.shown().size)
    }

    @Test
    fun namesOfAllahMapTransliterationAndEnglishMeaning() {
        val viewModel = viewModel("typeAllahNames").apply { fetchData(context) }
        val first = (viewModel.uiState.value as NamesListUiState.DisplayNamesData).list!!.first()
        assertEquals(Triple(1, "Ar-Rahman", "The Most Merciful"), Triple(first.id, first.name, first.meaning))
    }

    /** The app's context, with its assets replaced by one arabic_names.json holding empty lists. */
    private fun emptyNamesContext(): Context {
        val apk = File.createTempFile("assets", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/arabic_names.json"))
            it.write("""{"boy":[],"girl":[]}""".toByteArray())
        }
        // This AssetManager sees only the temporary archive, so arabic_names.json, with empty boy
        // and girl arrays, is the only asset.
        val assets = AssetManager().apply { addAssetPath(apk.path) }
        return object : ContextWrapper(context) {
            override fun getAssets() = assets
        }
    }

    @Test
    fun emptyBoysShowAnEmptyListWhileOtherEmptyListsShowNoDataFound() {
        val empty = emptyNamesContext()
        // The two types treat an empty list differently: boys give DisplayNamesData with an empty
        // list, girls give NoDataFound.
        assertEquals(emptyList<String>(), viewModel("typeBoy").apply { fetchData(empty) }.shown())
        assertEquals(NamesListUiState.NoDataFound, viewModel("typeGirl").apply { fetchData(empty) }.uiState.value)
    }

    @Test
    fun unknownTypeAndMissingAssetLeaveNothingToShow() {
        val viewModel = viewModel("typeUnknown").apply { fetchData(context) }
        assertEquals(NamesListUiState.Loading, viewModel.uiState.value)
        // An asset name that does not exist makes fetchBoyData return Failure rather than throw.
        assertEquals(NamesListUseCase.NamesListResult.Failure, useCase.fetchBoyData(context, "missing.json"))
    }
}
