package downloader

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Streams the response body at url into filePath and reports progress, failure or completion to
 * the optional listener.
 */
class FileDownloader(private val url: String, val filePath:String,
                     private val listener: DownloadListener?)
{
    /**
     * Built on first start only, then reused by later calls.
     */
    private val lazyRetrofit=lazy {
        Retrofit.Builder()
            .apply {
                initializeDefaults()
                  addConverterFactory(GsonConverterFactory
                  .create(Gson()))
            }
          .build()
    }

    inner class DownloadCollector : FlowCollector<DownloadState> {
        override suspend fun emit(value: DownloadState) {
            when (value) {
                is DownloadState.Downloading -> listener?.onProgress(value.progress)
                is DownloadState.Failed -> listener?.onFailed(value.error)
                is DownloadState.Finished -> listener?.onFinished(value.outputPath)
            }
        }
    }

    suspend fun start()
    {
        // Failures before the copy begins, such as the request itself, go straight to onFailed
        // without a state.
        try {
            lazyRetrofit.value.create(DownloadService::class.java).a(url).let { body->
                val flow = flow {
                    // Progress starts at zero before any byte is read.
                    emit(DownloadState.Downloading(0))
                    File(filePath).let { file ->
                        // Errors while copying the body are reported as a Failed state
                        try {
                            body.byteStream().use { input ->
                                FileOutputStream(file).use { fileOut ->
                                    val fileLength = body.contentLength()
                                    val buffer = ByteArray(8 * 1024)
                                    var bytesCopied: Long = 0
                                    var bytes = input.read(buffer)
                                    while (bytes >= 0) {
                                        fileOut.write(buffer, 0, bytes)
                                        bytesCopied += bytes
                                        bytes = input.read(buffer)
                                        // Percent of total length, for example 4096 of 16384 bytes
                                        // gives 25; a zero length would throw and end as Failed.
                                        emit(
                                            DownloadState.Downloading(
                                                (bytesCopied * 100 / fileLength).toInt()
                                            )
                                        )
                                    }
                                    fileOut.flush()
                                    fileOut.close()
                                }
                            }
                            // Reached only after the loop ends without an exception, so Finished
                            // always follows a complete copy.
                            emit(DownloadState.Finished(filePath))
                        }
                        catch (ex:Throwable){
                            emit(DownloadState.Failed(ex.toString()))
                        }
                    }
                }
                flow.flowOn(Dispatchers.IO).distinctUntilChanged()
                    .collect(DownloadCollector())
            }
        }
        catch (ex:Throwable){
            listener?.onFailed(ex.toString())
        }
    }




}
