/*
 * Stand-in for Fast Android Networking's ANRequest and its builders (see AndroidNetworking). The
 * HTTP work is OkHttp's; a failure or an answer outside 2xx reaches the listener as an ANError.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Request request;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    ANRequest(Request request) {
        this.request = request;
    }

    public static class Builder {
        private final String method;
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder addBodyParameter(String key, String value) {
            form.add(key, value);
            return this;
        }

        /** The stand-in sends every request at once, whatever its priority. */
        public Builder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            // Spaces and marks such as ` in the app's URLs go out percent-encoded, as strict servers want.
            Request.Builder builder = new Request.Builder().url(HttpUrl.get(HttpUrl.get(url).uri()));
            if (method.equals("POST")) {
                builder.post(form.build());
            }
            return new ANRequest(builder.build());
        }
    }

    public void getAsString(StringRequestListener listener) {
        execute(body -> body, listener::onResponse, listener::onError);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        execute(JSONObject::new, listener::onResponse, listener::onError);
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        execute(JSONArray::new, listener::onResponse, listener::onError);
    }

    private interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    private interface Receiver<T> {
        void receive(T value);
    }

    /** Runs the request off the main thread and hands its outcome to the main thread. */
    private <T> void execute(final Parser<T> parser, final Receiver<T> response, final Receiver<ANError> error) {
        EXECUTOR.execute(() -> {
            try (Response answer = CLIENT.newCall(request).execute()) {
                String body = answer.body() == null ? "" : answer.body().string();
                if (answer.isSuccessful()) {
                    T parsed = parser.parse(body);
                    mainThread.post(() -> response.receive(parsed));
                } else {
                    ANError failure = new ANError("HTTP " + answer.code() + ": " + body, null);
                    mainThread.post(() -> error.receive(failure));
                }
            } catch (IOException | JSONException e) {
                ANError failure = new ANError(e.toString(), e);
                mainThread.post(() -> error.receive(failure));
            }
        });
    }
}
