/*
 * Stores each registered contact in Realm as a ContactEntity that holds ChoiceResultEntity rows,
 * each of which holds FieldResultStepEntity rows. Every method wraps its work in
 * Observable.fromCallable, so nothing touches Realm until subscription, and the work runs with the
 * Realm that RealmProvider returns on the subscribing thread. Reads copy objects out of Realm, so
 * callers hold detached copies that change storage only through save.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.steps.ChoiceEntity;
import com.branevel.data.entity.steps.StepEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.model.steps.ChoiceTempModel;
import com.branevel.domain.model.sync.ChoiceResultEntity;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.model.sync.FieldResultStepEntity;
import com.branevel.domain.repository.ContactRepository;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the registered contacts (contact, its choices, their field results) in Realm until
 * SyncService has sent them.
 */
@Singleton
public class ContactRepositoryImpl implements ContactRepository {

    /**
     * Field-injected, so it is null until the injector fills it.
     */
    @Inject
    protected RealmProvider mRealmProvider;

    @Inject
    public ContactRepositoryImpl() {
    }

    /**
     * One ChoiceResultEntity per choice, in the set's order. Each field result takes the id of the
     * step the choice belongs to (0 when the step cache does not know the choice) and starts
     * with status NOTHING.
     */
    @Override
    public Observable<ContactEntity> create(Set<ChoiceTempModel> choices) {
        return Observable.fromCallable(() -> {
            // Copies every cached step out of Realm so that each choice can be matched to the step
            // that owns it.
            List<StepEntity> steps = mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(StepEntity.class).findAll());
            RealmList<ChoiceResultEntity> choiceResults = new RealmList<>();
            for (ChoiceTempModel choice : choices) {
                // Takes the first step choice whose id equals the choice id; for example, choice 7
                // listed under step 3 gives 3. A null choice id throws here.
                int stepId = Stream.of(steps)
                        .flatMap(step -> Stream.of(step.getChoices()))
                        .filter(choiceEntity -> choice.getChoiceId().equals(choiceEntity.getId()))
                        .map(ChoiceEntity::getStepId)
                        .findFirst()
                        .orElse(0);
                RealmList<FieldResultStepEntity> fields = new RealmList<>();
                // A choice with no field list still gets a ChoiceResultEntity, with an empty field
                // list.
                if (choice.getFields() != null) {
                    Stream.of(choice.getFields())
                            .map(field -> new FieldResultStepEntity(field.getUuid(), field.getResult(), stepId,
                                    field.getTypeField(), null, FieldStatus.NOTHING))
                            .forEach(fields::add);
                }
                choiceResults.add(new ChoiceResultEntity(choice.getChoiceId(), fields));
            }
            // Stamped with the current time; the whole contact is written in one save before it is
            // emitted.
            ContactEntity contact = new ContactEntity(new Date(), choiceResults);
            save(contact);
            return contact;
        });
    }

    /**
     * Returns sent and unsent contacts alike; nothing here filters by the sent flag.
     */
    @Override
    public Observable<List<ContactEntity>> getAll() {
        // Detached copies, read on subscription.
        return Observable.fromCallable(() -> mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(ContactEntity.class).findAll()));
    }

    @Override
    public Observable<ContactEntity> updateContactStatus(ContactEntity contact, boolean sent) {
        return Observable.fromCallable(() -> {
            // The flag is set outside a transaction, so contact must be a detached copy such as
            // getAll emits; setting it on a managed object throws.
            contact.setSent(sent);
            save(contact);
            return contact;
        });
    }

    /**
     * Finds the stored field result by its id, copies result, path and status into it and saves its
     * contact.
     */
    @Override
    public Observable<FieldResultStepEntity> updateField(FieldResultStepEntity field) {
        return Observable.fromCallable(() -> {
            // Works on detached copies: only the first stored field with a matching id is changed,
            // and its whole contact is saved again.
            List<ContactEntity> contacts = mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(ContactEntity.class).findAll());
            for (ContactEntity contact : contacts) {
                for (ChoiceResultEntity choice : contact.getStepResultEntities()) {
                    for (FieldResultStepEntity stored : choice.getFieldResultStepEntities()) {
                        if (stored.getId().equals(field.getId())) {
                            stored.setResult(field.getResult());
                            stored.setResultPath(field.getResultPath());
                            stored.setStatus(field.getStatus());
                            save(contact);
                            // Emits the argument, not the stored copy.
                            return field;
                        }
                    }
                }
            }
            // When no id matches, nothing is saved and the field comes back unchanged.
            return field;
        });
    }

    @Override
    public Observable<Boolean> removeAll() {
        return Observable.fromCallable(() -> {
            // Deletes every contact, sent or not, in one transaction, and emits true.
            mRealmProvider.get().beginTransaction();
            mRealmProvider.get().where(ContactEntity.class).findAll().deleteAllFromRealm();
            mRealmProvider.get().commitTransaction();
            return true;
        });
    }

    /**
     * Opens and commits its own transaction, so it must not be called while one is open, because
     * Realm rejects a nested beginTransaction.
     */
    private void save(ContactEntity contact) {
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().copyToRealmOrUpdate(contact);
        mRealmProvider.get().commitTransaction();
    }
}
