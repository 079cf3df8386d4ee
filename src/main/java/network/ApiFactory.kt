package network

import com.google.gson.Gson
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiFactory {

    companion object {
        /**
         * The backend's base URL (ending in "/"), from the system property colorcall.api.url that a
         * run or a test sets, e.g. to the server replacement's loopback URL; empty when unset.
         */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("colorcall.api.url", "")
    }

        fun createTokenApi(): PhotoApi {
            return buildRetrofit().create(PhotoApi::class.java)
        }

        fun buildRetrofit(): Retrofit {
            val b = Retrofit.Builder()
            b.baseUrl(baseUrl())
            val h = Gson()
            val a = GsonConverterFactory.create(h)
            b.addConverterFactory(a)
            val u = OkHttpClient()
            val b1 = u.newBuilder()
            val unit = TimeUnit.SECONDS
            // Two timeouts at 20 seconds and two at 120 seconds, all in seconds.
            b1.callTimeout(20, unit)
            b1.connectTimeout(20, unit)
            b1.readTimeout(120, unit)
            b1.writeTimeout(120, unit)
            // The client is built from the customised builder, so the timeouts above apply only to
            // this Retrofit.
            b.client(b1.build())
            return b.build()
        }

        fun createDataApi(): PreferenceStore {
            return buildRetrofit().create(PreferenceStore::class.java)
        }

        fun createConfigApi(): RingtoneProvider {
            return buildRetrofit().create(RingtoneProvider::class.java)
        }

    init {
        // Pins are collected but the resulting set is not kept
        val builder = ArrayList<String>()
        // Three pins go into a list that is copied into a LinkedHashSet and dropped, so no client
        // built here uses them.
        builder.apply { builder.add("sha256/VasZIZXyQIYjEGiFCJYko7z/isXZfPqY3NIXgRsyftQ=") }
        builder.apply { builder.add("sha256/81Wf12bcLlFHQAfJluxnzZ6Frg+oJ9PWY/Wrwur8viQ=") }
        builder.apply { builder.add("sha256/hxqRlPTu1bMS/0DITB1SSu0vd4u/8l8TjPgfaAp63Gc=") }
        CertificatePinner.DEFAULT
        LinkedHashSet(builder)
    }
}
