/*
 * Gathers every stored media answer that has a non-empty result, from two sources at once. The
 * build step zips the preparation-step results with the contact list. For each pair it builds a
 * new list: qualifying preparation results are added as they are, and qualifying contact answers
 * are converted into FieldResultModel objects.
 */
package com.branevel.domain.usecase;

import android.text.TextUtils;

import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.sync.ChoiceResultEntity;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.model.sync.FieldResultStepEntity;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The day's media answers (photo, video, audio, signature) with a local file: those of the
 * preparation steps first, then those of the contacts.
 */
public class GetMultimediaFileUseCase extends UseCase<List<FieldResultModel>> {

    private ContactRepository mContactRepository;
    private InitStepFieldsRepository mInitStepFieldsRepository;

    @Inject
    public GetMultimediaFileUseCase(final Scheduler taskScheduler, final ContactRepository contactRepository,
                                    final InitStepFieldsRepository initStepFieldsRepository) {
        super(taskScheduler);
        mContactRepository = contactRepository;
        mInitStepFieldsRepository = initStepFieldsRepository;
    }

    @Override
    protected Observable<List<FieldResultModel>> buildUseCaseObservable() {
        // zip pairs the nth emission of each source, so the output has as many lists as the
        // shorter source emits. If either source completes without emitting, nothing is produced.
        return Observable.zip(mInitStepFieldsRepository.getAll(), mContactRepository.getAll(), (initResults, contacts) -> {
            List<FieldResultModel> files = new ArrayList<>();
            for (FieldResultModel result : initResults) {
                // TextUtils.isEmpty treats null and "" alike, so a file field without a stored
                // result is skipped.
                if (result.isFile() && !TextUtils.isEmpty(result.getResult())) {
                    files.add(result);
                }
            }
            for (ContactEntity contact : contacts) {
                for (ChoiceResultEntity choice : contact.getStepResultEntities()) {
                    for (FieldResultStepEntity field : choice.getFieldResultStepEntities()) {
                        if (field.isFile() && !TextUtils.isEmpty(field.getResult())) {
                            // The status is turned into a string here, so a contact answer with a
                            // null status throws inside the zip function and errors the stream.
                            files.add(new FieldResultModel(field.getUuid(), field.getResult(), field.getStepId(),
                                    field.getType(), field.getStatus().toString(), field.getResultPath()));
                        }
                    }
                }
            }
            return files;
        });
    }
}
