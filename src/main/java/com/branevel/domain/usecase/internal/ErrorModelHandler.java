/*
 * Base for turning a Throwable into an optional ErrorModel; the constructor sets a default gson
 * before any field injection.
 */
package com.branevel.domain.usecase.internal;

import com.branevel.domain.model.ErrorModel;
import com.annimon.stream.Optional;
import com.google.gson.Gson;

import javax.inject.Inject;

public abstract class ErrorModelHandler {

    @Inject
    protected Gson gson;

    public ErrorModelHandler() {
        gson = new Gson();
    }

    public abstract Optional<ErrorModel> fetchError(Throwable e);
}
