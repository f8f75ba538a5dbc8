/*
 * Zips all contacts with all recorded violations, evaluates the active project rules against the
 * newest contact, drops types already recorded, then stores each remaining violation one at a time
 * and emits the type list. concatMap creates the violations in sequence and toList waits for all
 * of them, so the list is emitted only after every create succeeds; an empty list passes straight
 * through with nothing stored.
 */
package com.branevel.domain.usecase;

import android.text.format.DateUtils;

import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.sync.ChoiceResultEntity;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.model.sync.ViolationEntity;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Checks the latest contact against the project's falsification rules, records a violation for
 * each rule it breaks and emits the list of broken types (empty when none).
 * <ul>
 * <li>FALSIFICATION_OF_TIME: more than value.limit contacts within value.minutes minutes.</li>
 * <li>FALSIFICATION_OF_STATISTICS: more than value.limit contacts in a row with the same choices.</li>
 * </ul>
 * A rule counts only while it is active and has its limit. A type already recorded at or after the
 * latest contact is not recorded again.
 */
public class CheckFalsificationsUseCase extends UseCase<List<ViolationModel.Type>> {

    private ContactRepository mContactRepository;
    private ViolationRepository mViolationRepository;
    private ApplicationPreferences mPreferences;

    @Inject
    public CheckFalsificationsUseCase(final Scheduler taskScheduler, final ContactRepository contactRepository,
                                      final ViolationRepository violationRepository, final ApplicationPreferences preferences) {
        super(taskScheduler);
        mContactRepository = contactRepository;
        mViolationRepository = violationRepository;
        mPreferences = preferences;
    }

    @Override
    public Observable<List<ViolationModel.Type>> buildUseCaseObservable() {
        // Read once when the observable is built; missing credentials fail here, before any
        // subscription.
        Map<ViolationModel.Type, ViolationModel> rules = mPreferences.authCredentialsModel().get().getProjectModel().getTypeViolationModelMap();
        // zip pairs the n-th emission of each source, so the check runs once per pair of lists.
        return Observable.zip(mContactRepository.getAll(), mViolationRepository.getAll(), (contacts, violations) -> {
            List<ViolationModel.Type> types = new ArrayList<>();
            // No contacts means no newest contact to test, so nothing is recorded.
            if (contacts.isEmpty()) {
                return types;
            }
            List<ContactEntity> sorted = new ArrayList<>(contacts);
            // Oldest first; Collections.sort is stable, so contacts with equal times keep their
            // incoming order.
            Collections.sort(sorted, (c1, c2) -> c1.getCreateTime().compareTo(c2.getCreateTime()));
            ContactEntity last = sorted.get(sorted.size() - 1);

            ViolationModel time = activeRule(rules, ViolationModel.Type.FALSIFICATION_OF_TIME);
            if (time != null && time.getValue().getMinutes() != null) {
                // Example: minutes 10 and newest at 12:30 give from 12:20; contacts at 12:20,
                // 12:25 and 12:30 all count, so count is 3.
                long from = last.getCreateTime().getTime() - time.getValue().getMinutes() * DateUtils.MINUTE_IN_MILLIS;
                int count = 0;
                for (ContactEntity contact : sorted) {
                    if (contact.getCreateTime().getTime() >= from) {
                        count++;
                    }
                }
                // Strict: with limit 3, three contacts in the window pass and a fourth triggers.
                if (count > time.getValue().getLimit()) {
                    types.add(ViolationModel.Type.FALSIFICATION_OF_TIME);
                }
            }

            ViolationModel statistics = activeRule(rules, ViolationModel.Type.FALSIFICATION_OF_STATISTICS);
            if (statistics != null) {
                List<Integer> choices = choiceIds(last);
                int same = 0;
                // Walks back from the newest contact, which always matches itself, and stops at
                // the first different list; lists [1,2],[3],[1,2],[1,2] from oldest to newest give
                // same 2.
                for (int i = sorted.size() - 1; i >= 0 && choiceIds(sorted.get(i)).equals(choices); i--) {
                    same++;
                }
                if (same > statistics.getValue().getLimit()) {
                    types.add(ViolationModel.Type.FALSIFICATION_OF_STATISTICS);
                }
            }

            for (ViolationEntity violation : violations) {
                // Not before means at or after the newest contact's time.
                if (!violation.getDate().before(last.getCreateTime())) {
                    // Each type is added at most once above, so removing one occurrence is enough.
                    types.remove(ViolationModel.Type.getById(violation.getIdViolation()));
                }
            }
            return types;
        }).flatMap(types -> Observable.fromIterable(types)
                .concatMap(type -> mViolationRepository.createViolation(type.getId(), new Date()).toObservable())
                .toList()
                .map(created -> types)
                .toObservable());
    }

    private static ViolationModel activeRule(Map<ViolationModel.Type, ViolationModel> rules, ViolationModel.Type type) {
        ViolationModel rule = rules == null ? null : rules.get(type);
        // A null map, a missing entry, an inactive rule, or a missing value or limit all mean the
        // rule is skipped.
        if (rule == null || !rule.getActive() || rule.getValue() == null || rule.getValue().getLimit() == null) {
            return null;
        }
        return rule;
    }

    private static List<Integer> choiceIds(ContactEntity contact) {
        List<Integer> ids = new ArrayList<>();
        // Order follows getStepResultEntities; List.equals is order-sensitive, so the same choices
        // in another order count as different.
        for (ChoiceResultEntity choice : contact.getStepResultEntities()) {
            ids.add(choice.getChoiceId());
        }
        return ids;
    }
}
