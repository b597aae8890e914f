/*
 * Turns repository TaskResult values into this class's own NamesListResult, with one fetch method
 * for each asset-backed name category. Each method calls one repository loader with the given
 * Context and file name. A TaskResult.Success becomes NamesListResult.Success, and any other
 * TaskResult becomes the single Failure object. The boy, girl and Allah-name methods unwrap one
 * list field from the parsed response, while the rest pass the whole response through. Success may
 * carry null, so callers must null-check even on success.
 */
package com.dorvivex.muslimnames.data.domain

import android.content.Context
import com.dorvivex.muslimnames.data.model.response.Sahaba.KhalifaNamesResponse
import com.dorvivex.muslimnames.data.model.response.Sahaba.SahabaNamesResponse
import com.dorvivex.muslimnames.data.model.response.Sahaba.SahabiyatNamesResponse
import com.dorvivex.muslimnames.data.model.response.allahnames.Data
import com.dorvivex.muslimnames.data.model.response.gender.Boy
import com.dorvivex.muslimnames.data.model.response.gender.Girl
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetAllNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetDaughterNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetSonNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetWifeNamesResponse
import com.dorvivex.muslimnames.data.repository.NamesListRepository
import com.dorvivex.muslimnames.data.repository.TaskResult
import javax.inject.Inject

class NamesListUseCase @Inject constructor(
    private val namesListRepository: NamesListRepository
) {
    /**
     * This method and fetchGirlData call the same repository loader, and each keeps only one list.
     * If a file parses into a response whose boy field is null, the result is Success(null), not
     * Failure, because the safe call on result.result passes the null through.
     */
    fun fetchBoyData(context: Context, fileName: String): NamesListResult<List<Boy>?> {
        // The else branch catches every TaskResult that is not Success, so any such subtype maps
        // to Failure without changes here.
        return when (val result = namesListRepository.getArabicNamesJsonDataFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result?.boy)
            else -> NamesListResult.Failure
        }
    }

    /**
     * This reads the same asset as fetchBoyData, so getting both lists means two repository calls,
     * one per method.
     */
    fun fetchGirlData(context: Context, fileName: String): NamesListResult<List<Girl>?> {
        return when (val result = namesListRepository.getArabicNamesJsonDataFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result?.girl)
            else -> NamesListResult.Failure
        }
    }

    /**
     * Only the data list survives; any other fields of the parsed Allah-names response are dropped
     * here.
     */
    fun fetchNamesOfAllahData(context: Context, fileName: String): NamesListResult<List<Data>?> {
        return when (val result = namesListRepository.getAllahNamesJsonDataFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result?.data)
            else -> NamesListResult.Failure
        }
    }

    /**
     * From here on, each method returns the parsed response object whole, nullable as the
     * repository gives it.
     */
    fun fetchProphetNamesData(context: Context, fileName: String): NamesListResult<ProphetNamesResponse?> {
        return when (val result = namesListRepository.getProphetNamesJsonDataFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result)
            else -> NamesListResult.Failure
        }
    }

    fun fetchProphetAllNamesData(context: Context, fileName: String): NamesListResult<ProphetAllNamesResponse?> {
        return when (val result = namesListRepository.getProphetAllNamesJsonDataFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result)
            else -> NamesListResult.Failure
        }
    }

    fun fetchProphetWifeNamesData(context: Context, fileName: String): NamesListResult<ProphetWifeNamesResponse?> {
        return when (val result = namesListRepository.getProphetWifeNamesJsonDataFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result)
            else -> NamesListResult.Failure
        }
    }

    fun fetchProphetSonNamesData(context: Context, fileName: String): NamesListResult<ProphetSonNamesResponse?> {
        return when (val result = namesListRepository.getProphetSonNamesJsonDataFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result)
            else -> NamesListResult.Failure
        }
    }

    fun fetchProphetDaughterNamesData(context: Context, fileName: String): NamesListResult<ProphetDaughterNamesResponse?> {
        return when (val result = namesListRepository.getProphetDaughterNamesJsonDataFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result)
            else -> NamesListResult.Failure
        }
    }

    /**
     * The Sahaba, Sahabiyat and Khalifa methods call loaders named ...JsonFromAsset, but they
     * follow the same Success/Failure mapping.
     */
    fun fetchSahabaNamesData(context: Context, fileName: String): NamesListResult<SahabaNamesResponse?> {
        return when (val result = namesListRepository.getSahabaNamesJsonFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result)
            else -> NamesListResult.Failure
        }
    }

    fun fetchSahabiyatNamesData(context: Context, fileName: String): NamesListResult<SahabiyatNamesResponse?> {
        return when (val result = namesListRepository.getSahabiyatNamesJsonFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result)
            else -> NamesListResult.Failure
        }
    }

    fun fetchKhalifaNamesData(context: Context, fileName: String): NamesListResult<KhalifaNamesResponse?> {
        return when (val result = namesListRepository.getKhalifaNamesJsonFromAsset(context, fileName)) {
            is TaskResult.Success -> NamesListResult.Success(result.result)
            else -> NamesListResult.Failure
        }
    }

    /**
     * The covariant out T lets Failure, typed NamesListResult<Nothing>, stand for a failed result
     * of any T. This means one shared object serves every fetch method.
     */
    sealed interface NamesListResult<out T> { 
        /**
         * result can be null even though the repository succeeded, either from a null parsed
         * response or from a missing list field.
         */
        data class Success<out T>(val result: T) : NamesListResult<T>
        /**
         * Failure carries no error detail, so the content of any failed TaskResult is dropped.
         */
        object Failure : NamesListResult<Nothing> 
    }
}
