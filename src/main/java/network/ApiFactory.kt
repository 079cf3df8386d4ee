package network

import converter.CallAdapterFactory
import http.CertificatePinner
import http.HttpClient
import httputil.Timeouts
import json.ConverterFactory
import rest.Retrofit
import java.util.concurrent.TimeUnit

class ApiFactory {

    companion object {

        @JvmStatic
        fun createTokenApi(): PhotoApi {
            return buildRetrofit().b(PhotoApi::class.java)
        }

        @JvmStatic
        fun buildRetrofit(): Retrofit {
            val b = Retrofit.Builder()
            b.a()
            val h = ConverterFactory()
            val a = CallAdapterFactory(h)
            b.d.add(a)
            val u = HttpClient()
            val b1 = HttpClient.Builder(u)
            val unit = TimeUnit.SECONDS
            // Two timeouts at 20 seconds and two at 120 seconds, all in seconds.
            b1.v = Timeouts.duration(20, unit)
            b1.w = Timeouts.duration(20, unit)
            b1.x = Timeouts.duration(120, unit)
            b1.y = Timeouts.duration(120, unit)
            // The client is built from the customised builder, so the timeouts above apply only to
            // this Retrofit.
            b.b = HttpClient(b1)
            return b.b()
        }

        @JvmStatic
        fun createDataApi(): PreferenceStore {
            return buildRetrofit().b(PreferenceStore::class.java)
        }

        @JvmStatic
        fun createConfigApi(): RingtoneProvider {
            return buildRetrofit().b(RingtoneProvider::class.java)
        }
    }

    init {
        // Pins are collected but the resulting set is not kept
        val builder = ArrayList<CertificatePinner.Pin>()
        // Three pins go into a list that is copied into a LinkedHashSet and dropped, so no client
        // built here uses them.
        builder.apply { builder.add(CertificatePinner.Pin("sha256/VasZIZXyQIYjEGiFCJYko7z/isXZfPqY3NIXgRsyftQ=")) }
        builder.apply { builder.add(CertificatePinner.Pin("sha256/81Wf12bcLlFHQAfJluxnzZ6Frg+oJ9PWY/Wrwur8viQ=")) }
        builder.apply { builder.add(CertificatePinner.Pin("sha256/hxqRlPTu1bMS/0DITB1SSu0vd4u/8l8TjPgfaAp63Gc=")) }
        CertificatePinner.DEFAULT
        LinkedHashSet(builder)
    }
}
