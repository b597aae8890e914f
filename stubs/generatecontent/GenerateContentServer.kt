/*
 * Stand-in for the language-model generateContent service (not reachable here): a small local HTTP
 * server that answers the app's name prompt. It picks names from the app's own arabic_names.json,
 * honouring the prompt's gender, initial letters, twins pairing and avoid list, and refuses any key
 * other than the apiKey of the maintenance document in the Firestore stand-in's file.
 * Run: mvn -q compile exec:java -Dexec.mainClass=generatecontent.GenerateContentServerKt (port 8089)
 */
package generatecontent

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class GenerateContentServer(
    port: Int = 0,
    private val namesFile: File = File("src/main/assets/arabic_names.json"),
    private val firestoreFile: File = File(System.getProperty("firestore.file", "stubs/firestore.json")),
) {
    private data class PoolName(val name: String, val meaning: String, val origin: String, val male: Boolean, val id: Int)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    /** The base URL to give the app's "generate.content.url" setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        // Reads the key only from the query string, whereas the real API also accepts it in an
        // x-goog-api-key header.
        val key = exchange.requestURI.rawQuery.orEmpty().split("&")
            .firstOrNull { it.startsWith("key=") }?.removePrefix("key=")
        val expectedKey = JsonParser.parseString(firestoreFile.readText()).asJsonObject
            .getAsJsonObject("appConifg").getAsJsonObject("maintenance").get("apiKey").asString
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith(":generateContent")) {
            return reply(exchange, 404, error(404, "Not found", "NOT_FOUND"))
        }
        if (key != expectedKey) {
            return reply(exchange, 400, error(400, "API key not valid. Please pass a valid API key.", "INVALID_ARGUMENT"))
        }
        val request = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        val prompt = request.getAsJsonArray("contents")[0].asJsonObject
            .getAsJsonArray("parts")[0].asJsonObject.get("text").asString
        val text = Gson().toJson(mapOf("names" to answer(prompt)))
        // Only candidates with their content are sent, whereas real responses also carry fields
        // such as finishReason and usageMetadata.
        val body = mapOf("candidates" to listOf(mapOf("content" to mapOf("role" to "model", "parts" to listOf(mapOf("text" to text))))))
        reply(exchange, 200, Gson().toJson(body))
    }

    /** The names the prompt asks for, as name/meaning/origin/reference objects. */
    fun answer(prompt: String): List<Map<String, String>> {
        val pool = pool()
        val count = Regex("array of (?:exactly )?(\\d+) unique names").find(prompt)?.groupValues?.get(1)?.toInt() ?: 30
        val chosen = if (prompt.contains("for twins")) {
            val boys = pool.filter { it.male }
            val girls = pool.filter { !it.male }
            val pairs = when {
                prompt.contains("Both names should be suitable for Male.") -> boys.chunked(2)
                prompt.contains("Both names should be suitable for Female.") -> girls.chunked(2)
                else -> boys.zip(girls) { boy, girl -> listOf(boy, girl) }
            }
            pairs.filter { it.size == 2 }.flatten().take(count)
        } else {
            val genders = listed(prompt, "suitable for the gender '\\[([^\\]]*)\\]'")
            val letters = listed(prompt, "start with the letter '\\[([^\\]]*)\\]'")
            val avoid = Regex("Avoid these previously used names: ([^.]*)\\.").find(prompt)
                ?.groupValues?.get(1)?.split(", ")?.toSet().orEmpty()
            pool.filter { genders.isEmpty() || (if (it.male) "Male" else "Female") in genders }
                .filter { letters.isEmpty() || letters.any { letter -> it.name.startsWith(letter, ignoreCase = true) } }
                .filter { it.name !in avoid }
                .take(count)
        }
        return chosen.map {
            mapOf("name" to it.name, "meaning" to it.meaning, "origin" to it.origin, "reference" to "Arabic names list, entry ${it.id}")
        }
    }

    private fun listed(prompt: String, pattern: String) =
        Regex(pattern).find(prompt)?.groupValues?.get(1)?.split(", ")?.filter { it.isNotEmpty() }.orEmpty()

    private fun pool(): List<PoolName> {
        val root = JsonParser.parseString(namesFile.readText()).asJsonObject
        return listOf("boy" to true, "girl" to false).flatMap { (list, male) ->
            root.getAsJsonArray(list).map { it.asJsonObject }.map {
                PoolName(it.get("Name").asString, it.get("Meaning").asString, it.get("Origin").asString, male, it.get("id").asInt)
            }
        }
    }

    private fun error(code: Int, message: String, status: String) =
        Gson().toJson(mapOf("error" to mapOf("code" to code, "message" to message, "status" to status)))

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

fun main(args: Array<String>) {
    val server = GenerateContentServer(port = args.firstOrNull()?.toInt() ?: 8089).start()
    println("generateContent stand-in at ${server.url} (run the app with -Dgenerate.content.url=${server.url})")
}
