/*
 * Loads bundled JSON asset files and turns each into a typed name-list response object for one
 * category of names. Every method follows the same path: open the named asset, read it whole into
 * a string, parse it with Gson into the target type, and wrap the result in TaskResult.Success. An
 * IOException while opening or reading becomes TaskResult.Failure(ErrorCodes.ERROR). The class
 * keeps no fields, so calls share no state and may happen in any order.
 */
package com.dorvivex.muslimnames.data.repository

import android.content.Context
import com.dorvivex.muslimnames.data.model.response.Sahaba.KhalifaNamesResponse
import com.dorvivex.muslimnames.data.model.response.Sahaba.SahabaNamesResponse
import com.dorvivex.muslimnames.data.model.response.Sahaba.SahabiyatNamesResponse
import com.dorvivex.muslimnames.data.model.response.allahnames.NamesOfAllahResponse
import com.dorvivex.muslimnames.data.model.response.gender.ArabicBabyNames
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetAllNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetDaughterNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetSonNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetWifeNamesResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

/**
 * Stateless. A new Gson instance is built on every call, so one instance can be shared freely
 * between callers.
 */
class NamesListRepository {

    /**
     * fileName is a path relative to the assets root. The whole read and parse runs synchronously
     * on the calling thread.
     */
    fun getArabicNamesJsonDataFromAsset(context: Context, fileName: String): TaskResult<ArabicBabyNames> {
        return try {
            // use closes the reader even if readText throws. The full file content is held in
            // memory as one string before parsing.
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            // The anonymous TypeToken subclass captures ArabicBabyNames as a Type that Gson can
            // deserialize into.
            val listArabicBabyType = object : TypeToken<ArabicBabyNames>() {}.type
            // Only IOException is caught below. A parse error thrown by fromJson, such as
            // malformed JSON, is not turned into a Failure and reaches the caller.
            TaskResult.Success(gson.fromJson(jsonString, listArabicBabyType))
        } catch (e: IOException) {
            // The stack trace goes to standard error. The returned Failure carries only the
            // generic code, so a caller cannot tell a missing file from a read error.
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }

    /**
     * Same read, parse and wrap steps as the Arabic names loader, but the target type is
     * NamesOfAllahResponse.
     */
    fun getAllahNamesJsonDataFromAsset(context: Context, fileName: String): TaskResult<NamesOfAllahResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listNamesOfAllahType = object : TypeToken<NamesOfAllahResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listNamesOfAllahType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }

    /**
     * Parses the asset into ProphetNamesResponse. The asset's JSON shape must match that model for
     * the fields to be filled.
     */
    fun getProphetNamesJsonDataFromAsset(context: Context, fileName: String): TaskResult<ProphetNamesResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listProphetNamesType = object : TypeToken<ProphetNamesResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listProphetNamesType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }

    /**
     * Targets ProphetAllNamesResponse. It is a separate model from ProphetNamesResponse, so the
     * asset passed in must use its layout.
     */
    fun getProphetAllNamesJsonDataFromAsset(context: Context, fileName: String): TaskResult<ProphetAllNamesResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listProphetAllNamesType = object : TypeToken<ProphetAllNamesResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listProphetAllNamesType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }

    /**
     * Loads the asset into ProphetWifeNamesResponse. I/O failures come back as
     * Failure(ErrorCodes.ERROR) rather than being thrown.
     */
    fun getProphetWifeNamesJsonDataFromAsset(context: Context, fileName: String): TaskResult<ProphetWifeNamesResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listProphetWifeNamesType = object : TypeToken<ProphetWifeNamesResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listProphetWifeNamesType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }

    /**
     * Loads the asset into ProphetSonNamesResponse using the same asset, Gson and TaskResult
     * steps.
     */
    fun getProphetSonNamesJsonDataFromAsset(context: Context, fileName: String): TaskResult<ProphetSonNamesResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listProphetSonNamesType = object : TypeToken<ProphetSonNamesResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listProphetSonNamesType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }

    /**
     * Loads the asset into ProphetDaughterNamesResponse. A missing asset file surfaces as an
     * IOException from open and so returns Failure.
     */
    fun getProphetDaughterNamesJsonDataFromAsset(context: Context, fileName: String): TaskResult<ProphetDaughterNamesResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listProphetDaughterNamesType = object : TypeToken<ProphetDaughterNamesResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listProphetDaughterNamesType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }


    /**
     * Parses the asset into SahabaNamesResponse. Note that this method's name ends in
     * JsonFromAsset rather than JsonDataFromAsset.
     */
    fun getSahabaNamesJsonFromAsset(context: Context, fileName: String): TaskResult<SahabaNamesResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listSahabaNameType = object : TypeToken<SahabaNamesResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listSahabaNameType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }


    /**
     * Parses the asset into SahabiyatNamesResponse, which is a distinct model from
     * SahabaNamesResponse.
     */
    fun getSahabiyatNamesJsonFromAsset(context: Context, fileName: String): TaskResult<SahabiyatNamesResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listSathabiyatNameType = object : TypeToken<SahabiyatNamesResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listSathabiyatNameType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }


    /**
     * Parses the asset into KhalifaNamesResponse. As in every loader here, the Success value is
     * whatever fromJson returns for the file's content.
     */
    fun getKhalifaNamesJsonFromAsset(context: Context, fileName: String): TaskResult<KhalifaNamesResponse> {
        return try {
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val gson = Gson()
            val listKhalifaNameType = object : TypeToken<KhalifaNamesResponse>() {}.type
            TaskResult.Success(gson.fromJson(jsonString, listKhalifaNameType))
        } catch (e: IOException) {
            e.printStackTrace()
            TaskResult.Failure(ErrorCodes.ERROR)
        }
    }

}
