package elvilix.colorcall.privarix.utils.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.model.ButtonData
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

/**
 * Loads a [ButtonData]'s image: the file at its data URL, fetched by Glide's own URL loader and
 * decoded to a drawable with the context's resources.
 */
class ContextLoaderFactory(private val context: Context) : ModelLoaderFactory<ButtonData, Drawable> {

    /**
     * Fetching bytes goes to whatever String-to-InputStream loader Glide has registered, so any
     * URL form it supports works here.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ButtonData, Drawable> =
        ButtonDataLoader(multiFactory.build(String::class.java, InputStream::class.java))

    override fun teardown() {}

    private inner class ButtonDataLoader(
        private val urls: ModelLoader<String, InputStream>
    ) : ModelLoader<ButtonData, Drawable> {
        /**
         * A button is handled exactly when its data URL is, so unsupported URLs fall through to
         * Glide's other loaders.
         */
        override fun handles(model: ButtonData) = urls.handles(model.dataUrl)

        override fun buildLoadData(model: ButtonData, width: Int, height: Int, options: Options): ModelLoader.LoadData<Drawable>? {
            // No load data for the URL means none for the button.
            val source = urls.buildLoadData(model.dataUrl, width, height, options) ?: return null
            // The cache key is the ButtonData itself, so its equals and hashCode decide cache
            // hits.
            return ModelLoader.LoadData(ObjectKey(model), ButtonDataFetcher(source.fetcher))
        }
    }

    private inner class ButtonDataFetcher(private val bytes: DataFetcher<InputStream>) : DataFetcher<Drawable> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
            bytes.loadData(priority, object : DataFetcher.DataCallback<InputStream> {
                override fun onDataReady(data: InputStream?) {
                    // A null stream, or one BitmapFactory cannot decode, passes null on as the
                    // result.
                    val bitmap = data?.let { BitmapFactory.decodeStream(it) }
                    callback.onDataReady(bitmap?.let { BitmapDrawable(context.resources, it) })
                }

                override fun onLoadFailed(e: Exception) = callback.onLoadFailed(e)
            })
        }

        /**
         * The URL fetcher owns the stream, so cleanup and cancel go straight to it.
         */
        override fun cleanup() = bytes.cleanup()
        override fun cancel() = bytes.cancel()
        override fun getDataClass(): Class<Drawable> = Drawable::class.java
        // The drawable is decoded here, not fetched: reported as the fetcher's (REMOTE) source, Glide
        // would cache it as source data, for which a Drawable has no encoder.
        override fun getDataSource(): DataSource = DataSource.LOCAL
    }
}
