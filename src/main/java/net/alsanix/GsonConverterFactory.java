/*
 * Retrofit converter factory that writes request bodies and parses response bodies as JSON with
 * one shared Gson instance. For each declared type it asks Gson for a TypeAdapter. It wraps that
 * adapter in GsonRequestBodyConverter or GsonResponseBodyConverter, so both directions use the
 * same Gson configuration.
 */
package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit的解析器
 */

public final class GsonConverterFactory extends Converter.Factory {


    /**
     * Uses a Gson with default settings, with no custom adapters or naming policy.
     */
    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }

    /**
     * Rejecting a null Gson here makes the failure appear when Retrofit is configured rather than
     * on the first call.
     */
    public static GsonConverterFactory create(Gson gson) {
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

}
