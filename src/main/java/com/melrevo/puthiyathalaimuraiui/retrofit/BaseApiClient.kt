package com.melrevo.puthiyathalaimuraiui.retrofit

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BaseApiClient {

    private var retrofit: Retrofit? = null
    companion object {
        // The backend's address. The system property api.baseUrl points the app at another server.
        val baseURL: String get() = System.getProperty("api.baseUrl", "https://api.newsapp.example/")
    }

    fun getClient(): Retrofit {
        // A new OkHttpClient is built on every call, but only the first one is used, because
        // retrofit is cached after that. A connect can wait up to 120 seconds.
        val client = OkHttpClient().newBuilder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build()

        // The cache lives per BaseApiClient instance, so separate instances each build their own
        // Retrofit.
        if (retrofit == null) {
            retrofit = Retrofit.Builder().baseUrl(baseURL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
        }

        return retrofit!!
    }
}
