/*
 * Pulls the error body text out of a Retrofit HttpException, giving an empty Optional for any
 * other throwable or when the body cannot be read.
 */
package com.branevel.data.utils;

import com.annimon.stream.Optional;

import java.io.IOException;

import retrofit2.HttpException;

public class ResponseUtils {
    public static Optional<String> fetchResponseError(Throwable error){
        return  Optional.of(error)
                .filter(throwable -> throwable instanceof HttpException)
                .map(throwable -> (HttpException) throwable)
                .map(e-> e.response().errorBody())
                .flatMap(body-> {
                    try {
                        return Optional.ofNullable(body.string());
                    } catch (IOException e) {
                        // A read failure is printed and turned into an empty result rather than
                        // rethrown.
                        e.printStackTrace();
                        return Optional.empty();
                    }
                });
    }
}
