// Stand-in for the app's API and the comic server (neither can be had here): a small HTTP server
// on 127.0.0.1 that answers from the files of a data folder (stubs/server/data by default).
//   /api/app/config                     app/config.json, the {code, msg, data} envelope as it stands
//   /files/<name>                       files/<name> (the APK of the upgrade)
//   /api/v1/series/banner|recommend     comics/banner.json, comics/recommend.json (series id lists)
//   /api/v1/series/<id>                 comics/<id>/series.json
//   /api/v1/series/<id>/books?page&size comics/<id>/books.json, paged as {content: [...]}
//   /api/v1/series/<id>/thumbnail       comics/<id>/thumbnail.png
//   /api/v1/books/<bookId>/pages/<n>    comics/<series>/<bookId>/<n>.png (1-based)
// The comic routes ask for an X-API-Key header, as the comic server does.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress

class StandInServer(private val data: File = File("stubs/server/data")) {
    private var server: HttpServer? = null

    /** Starts on 127.0.0.1 at [port] (0: any free port) and returns the base URL. */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    fun stop() = server?.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimEnd('/')
        val parts = path.split('/').drop(1)
        // Only the header's presence is checked, so any non-empty key passes here, where a server
        // that asks for an API key also checks that the key is valid.
        if (parts.take(2) == listOf("api", "v1") && ex.requestHeaders.getFirst("X-API-Key").isNullOrEmpty()) {
            return send(ex, 401, "text/plain", "missing X-API-Key".toByteArray())
        }
        val query = ex.requestURI.query.orEmpty().split('&').mapNotNull {
            it.split('=').takeIf { kv -> kv.size == 2 }?.let { kv -> kv[0] to kv[1] }
        }.toMap()
        when {
            path == "/api/app/config" -> file(ex, File(data, "app/config.json"))
            parts.size == 2 && parts[0] == "files" -> file(ex, File(data, "files/${parts[1]}"))
            parts.size == 4 && parts[2] == "series" && parts[3] in listOf("banner", "recommend") ->
                file(ex, File(data, "comics/${parts[3]}.json"))
            parts.size == 4 && parts[2] == "series" -> file(ex, File(data, "comics/${parts[3]}/series.json"))
            parts.size == 5 && parts[2] == "series" && parts[4] == "thumbnail" ->
                file(ex, File(data, "comics/${parts[3]}/thumbnail.png"))
            parts.size == 5 && parts[2] == "series" && parts[4] == "books" -> {
                val books = File(data, "comics/${parts[3]}/books.json")
                if (!books.isFile) return send(ex, 404, "text/plain", ByteArray(0))
                val all = JSONArray(books.readText())
                val size = query["size"]?.toIntOrNull() ?: 20
                val page = query["page"]?.toIntOrNull() ?: 0
                val content = JSONArray()
                for (i in page * size until minOf(all.length(), (page + 1) * size)) content.put(all.get(i))
                val body = JSONObject().put("content", content).put("totalElements", all.length())
                send(ex, 200, "application/json", body.toString().toByteArray())
            }
            parts.size == 6 && parts[2] == "books" && parts[4] == "pages" -> {
                val bookDir = File(data, "comics").listFiles()?.map { File(it, parts[3]) }?.firstOrNull { it.isDirectory }
                file(ex, File(bookDir ?: File(data, "none"), "${parts[5]}.png"))
            }
            else -> send(ex, 404, "text/plain", ByteArray(0))
        }
    }

    private fun file(ex: HttpExchange, f: File) {
        if (!f.isFile) return send(ex, 404, "text/plain", ByteArray(0))
        val type = when (f.extension) {
            "json" -> "application/json"
            "png" -> "image/png"
            else -> "application/octet-stream"
        }
        send(ex, 200, type, f.readBytes())
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }
}
