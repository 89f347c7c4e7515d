package com.galvavo.lensesdeal.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.preferences.LDPreferences;
import com.galvavo.lensesdeal.preferences.UserPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app. Every request carries the headers "UserKey" (the
 * stored user's key; none for a guest) and "Language" ("en" unless another language is stored),
 * both read when the request goes out. Replies are handed to the main thread.
 */
public class WebClientService {
    private static Context mContext = null;
    private static APIService mClient = null;

    /** Keeps the application context; the app makes one before its first request. */
    public WebClientService(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized APIService getClient() {
        if (mClient == null) {
            if (mContext == null) {
                throw new IllegalStateException("new WebClientService(context) must come before the first request");
            }
            OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(WebClientService::addHeaders).build();
            mClient = new Retrofit.Builder()
                    .baseUrl(mContext.getString(R.string.base_url))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(APIService.class);
        }
        return mClient;
    }

    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        CustomerData user = UserPreferences.getInstance(mContext).getUserDetails();
        if (user != null && user.getUserKey() != null && !user.getUserKey().isEmpty()) {
            request.header("UserKey", user.getUserKey());
        }
        request.header("Language", LDPreferences.getInstance(mContext).getString(LDPreferences.PREF_LANGUAGE, "en"));
        return chain.proceed(request.build());
    }
}
