/*
 * Restores a gzip-compressed, Base64-encoded JSON field inside a response body, and checks whether
 * a URL path ends in PB. decodeField reads the field, Base64-decodes it, inflates it with
 * decompress, types the text with parseJson and writes the result back in place. Failures come
 * back as an empty string, not as an exception.
 */
package app.common

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import okhttp3.HttpUrl
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object DataCodec {

    // 解压缩Data数据
    fun decompress(data: ByteArray): String {
        try {
            val byteArrayInputStream = ByteArrayInputStream(data)
            val gzipInputStream: InputStream = GZIPInputStream(byteArrayInputStream)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Reads 4 KB at a time until read returns -1; input that is not gzip or is cut short
            // throws IOException, and an empty string is returned.
            val bytes = ByteArray(1024 * 4)
            var len = 0
            gzipInputStream.use {
                while (gzipInputStream.read(bytes).also { len = it } != -1) {
                    byteArrayOutputStream.write(bytes, 0, len)
                }
            }
            return byteArrayOutputStream.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    // Base64解码并解压缩指定字段
    fun decodeField(body: String, needTransformVariable: String): String {
        var dataString = ""
        try {
            val shellResponse = JSONObject(body)
            val base64Format = shellResponse.optString(needTransformVariable)
            val base64Data = base64Format.replace("\n", "")
            val data = Base64.decode(base64Data, Base64.DEFAULT)

            // A failed decompress yields an empty string, which parseJson returns unchanged, so
            // the field becomes empty instead of the call failing.
            val content = parseJson(decompress(data))

            shellResponse.put(needTransformVariable, content)
            dataString = shellResponse.toString()
        } catch (e: IOException) {
        } catch (e: JSONException) {
        } catch (e: IllegalArgumentException) {
        }
        // Stays empty when the body is not JSON or the Base64 text is malformed.
        return dataString
    }

    // 判断url路径是否以PB结尾
    fun isProtobufUrl(url: HttpUrl): Boolean {
        var urlString = url.toUrl().toString()
        val charSequence = "?"
        // Only text before the first '?' counts, so '.../listPB?page=2' matches and
        // '.../list?type=PB' does not.
        if (urlString.indexOf(charSequence) != -1) {
            val index = urlString.indexOf(charSequence);
            urlString = urlString.substring(0, index)
        }
        return urlString.endsWith("PB")
    }

    // 解析json数据
    fun parseJson(msg: String): Any {
        if (msg.isEmpty()) return ""
        // JSON strings, numbers and booleans fall to the else branch and come back as the raw
        // text.
        return when (JSONTokener(msg).nextValue()) {
            is JSONObject -> JSONObject(msg)
            is JSONArray -> JSONArray(msg)
            else -> msg
        }
    }

}
