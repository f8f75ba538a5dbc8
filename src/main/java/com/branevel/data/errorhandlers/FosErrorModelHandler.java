/*
 * Turns a failed Retrofit HTTP call into an ErrorModel by parsing the error body as JSON with the
 * inherited gson. 401 and 403 codes replace the original throwable with a specific exception, and
 * other codes keep it. Anything that is not an HttpException, or whose body cannot be read or
 * parsed, yields an empty Optional.
 */
package com.branevel.data.errorhandlers;

import com.branevel.data.entity.ErrorResponseEntity;
import com.branevel.data.exceptions.UnauthentizedUserException;
import com.branevel.data.exceptions.UnauthorizedException;
import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.usecase.internal.ErrorModelHandler;
import com.annimon.stream.Optional;

import retrofit2.HttpException;
import retrofit2.Response;

import java.net.HttpURLConnection;

/**
 * Specific handler for Fos API
 */

public class FosErrorModelHandler extends ErrorModelHandler {
    @Override
    public final Optional<ErrorModel> fetchError(Throwable e) {
        return Optional.of(e)
                .filter(throwable -> throwable instanceof HttpException)
                .map(throwable -> (HttpException) throwable)
                .map(HttpException::response)
                .flatMap(response -> {
                    // Reading or parsing the body can throw, so any failure becomes an empty
                    // Optional instead of propagating.
                    try {
                        return Optional.of(response.errorBody().string())
                            .map(json -> gson.fromJson(json, ErrorResponseEntity.class))
                            .map(entity -> new ErrorModel(entity.getError(),
                                Optional.ofNullable(getSuitableException(response))
                                    .orElse(e)));
                    } catch (Exception ex) {
                        return Optional.empty();
                    }
                });
    }

    private Throwable getSuitableException(Response response) {
        switch (response.code()) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return new UnauthorizedException();
            case HttpURLConnection.HTTP_FORBIDDEN:
                return new UnauthentizedUserException();
            // Null here makes fetchError fall back to the original throwable through ofNullable.
            default:
                return null;
        }
    }
}
