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

    public void getAsString(final StringRequestListener listener) {
        execute(new Handling<String>() {
            @Override
            String parse(String body) {
                return body;
            }

            @Override
            void respond(String response) {
                listener.onResponse(response);
            }

            @Override
            void fail(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        execute(new Handling<JSONObject>() {
            @Override
            JSONObject parse(String body) throws JSONException {
                return new JSONObject(body);
            }

            @Override
            void respond(JSONObject response) {
                listener.onResponse(response);
            }

            @Override
            void fail(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        execute(new Handling<JSONArray>() {
            @Override
            JSONArray parse(String body) throws JSONException {
                return new JSONArray(body);
            }

            @Override
            void respond(JSONArray response) {
                listener.onResponse(response);
            }

            @Override
            void fail(ANError error) {
                listener.onError(error);
            }
        });
    }

    private abstract static class Handling<T> {
        abstract T parse(String body) throws JSONException;

        abstract void respond(T response);

        abstract void fail(ANError error);
    }

    /** Runs the request off the main thread and hands its outcome to the main thread. */
    private <T> void execute(final Handling<T> handling) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                ANError error;
                try (Response response = CLIENT.newCall(request).execute()) {
                    String body = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        final T parsed = handling.parse(body);
                        mainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                handling.respond(parsed);
                            }
                        });
                        return;
                    }
                    error = new ANError("HTTP " + response.code() + ": " + body, null);
                } catch (IOException | JSONException e) {
                    error = new ANError(e.toString(), e);
                }
                final ANError failure = error;
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        handling.fail(failure);
                    }
                });
            }
        });
    }
}
