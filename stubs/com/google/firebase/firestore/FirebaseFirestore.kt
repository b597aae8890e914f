/*
 * Stand-in for Cloud Firestore (not served): documents are read from a local JSON file,
 * {"collection": {"document": {fields}}}, named by the system property "firestore.file"
 * (default stubs/firestore.json). Only the members the app calls.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class FirebaseFirestore internal constructor() {
    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseFirestore()
    }
}

class CollectionReference internal constructor(private val collectionPath: String) {
    fun document(documentPath: String) = DocumentReference(collectionPath, documentPath)
}

class DocumentReference internal constructor(private val collectionPath: String, private val documentPath: String) {
    /** Reads the file anew on each call; a file that cannot be read fails the task. */
    fun get(): Task<DocumentSnapshot> = try {
        val file = File(System.getProperty("firestore.file", "stubs/firestore.json"))
        val root = JsonParser.parseString(file.readText()).asJsonObject
        val document = root.getAsJsonObject(collectionPath)?.getAsJsonObject(documentPath)
        // The task is already complete when returned, whereas Firestore fetches asynchronously.
        Tasks.forResult(DocumentSnapshot(document))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class DocumentSnapshot internal constructor(private val data: JsonObject?) {
    fun exists() = data != null

    fun <T> toObject(valueType: Class<T>): T? = data?.let { Gson().fromJson(it, valueType) }
}
