/*
 * Copies an OkHttp ResponseBody into a file on a GlobalScope coroutine on Dispatchers.IO, so
 * saveFileFromResponse returns at once. Progress and completion reach the FileSaveCallback on the
 * main thread.
 */
package app.common

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

object FileUtils {
    /**
     * 保存文件从响应
     */
    fun saveFileFromResponse(
        file: File,
        responseBody: ResponseBody,
        saveFileInterface: FileSaveCallback
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            var completed = false
            try {
                inputStream = responseBody.byteStream()
                outputStream = FileOutputStream(file)
                // contentLength is -1 when the size is unknown; progress is then not reported.
                val totalBytes = responseBody.contentLength()
                val buffer = ByteArray(1024)
                var bytesRead: Int
                var bytesDownloaded: Long = 0
                // Holds the last reported percent, so onProgress fires only when the whole-number
                // percent changes. With contentLength 2048 and full 1024-byte reads, the first
                // read gives 100f*1024/2048 = 50 and the second gives 100.
                var percent = 0
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    bytesDownloaded += bytesRead.toLong()
                    val newPercent = if (totalBytes > 0) (100f * bytesDownloaded / totalBytes).toInt() else percent
                    if (newPercent != percent) {
                        percent = newPercent
                        // withContext suspends the copy loop until the main-thread callback has
                        // returned, so each report holds up the next read.
                        withContext(Dispatchers.Main) {
                            saveFileInterface.onProgress(percent)
                        }
                    }
                }
                completed = true
            } catch (e: Exception) {
                // Errors are only printed; success is then not reported.
                e.printStackTrace()
            } finally {
                inputStream?.close()
                outputStream?.close()
                // onSuccess runs after both streams are closed, only if the copy finished.
                if (completed) {
                    withContext(Dispatchers.Main) {
                        saveFileInterface.onSuccess()
                    }
                }
            }
        }
    }

    /**
     * Both callbacks run on Dispatchers.Main. onProgress receives whole percent values only when
     * the body length is known.
     */
    interface FileSaveCallback {
        fun onSuccess()
        fun onProgress(progress: Int)
    }
}
