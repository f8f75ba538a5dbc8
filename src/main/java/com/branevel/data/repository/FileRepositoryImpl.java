/*
 * Three public upload methods differ only in the target path segment they pass to one private
 * helper. The helper reads the project id and schedule id from stored preferences, wraps the file
 * as a multipart part and asks FolService to upload it. Each server answer is then reduced to its
 * path string.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.sync.UploadFileResponseEntity;
import com.branevel.data.service.FolService;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.FileRepository;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Uploads result files of the current schedule and emits the path the server gives each one.
 */
@Singleton
public class FileRepositoryImpl implements FileRepository {
    private FolService mFosService;
    private ApplicationPreferences mPreferences;

    @Inject
    public FileRepositoryImpl(FolService fosService,
                              ApplicationPreferences preferences) {
        mFosService = fosService;
        mPreferences = preferences;
    }

    @Override
    public Observable<String> uploadFileInitSteps(File file) {
        return upload("init-steps", file);
    }

    @Override
    public Observable<String> uploadFileFinishSteps(File file) {
        return upload("finish-steps", file);
    }

    @Override
    public Observable<String> uploadFileSteps(File file) {
        // Contact-step files go to the "contacts" target, not to a "steps" one.
        return upload("contacts", file);
    }

    private Observable<String> upload(String target, File file) {
        // Credentials and schedule must be stored; they are read when the upload is built.
        int projectId = mPreferences.authCredentialsModel().get().getProjectModel().getId();
        int scheduleId = mPreferences.scheduleModel().get().getId();
        // The form field is named "file" and keeps the local file name, and the body is always
        // sent as octet-stream whatever the file holds.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // map keeps only the path of each UploadFileResponseEntity, so callers never see the rest
        // of the answer.
        return mFosService.uploadFile(projectId, scheduleId, target, part)
                .map(UploadFileResponseEntity::getPath);
    }
}
