package com.branevel.domain.repository;

import java.io.File;

import io.reactivex.Observable;

/**
 * Uploads result files; each method emits the server path of the uploaded file.
 */
public interface FileRepository {
    Observable<String> uploadFileInitSteps(File file);

    Observable<String> uploadFileFinishSteps(File file);

    Observable<String> uploadFileSteps(File file);
}
