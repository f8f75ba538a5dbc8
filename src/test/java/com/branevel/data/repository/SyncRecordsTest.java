package com.branevel.data.repository;

import static com.branevel.fol.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.branevel.domain.model.BreakModel;
import com.branevel.domain.model.steps.ChoiceTempModel;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.model.sync.ViolationEntity;
import com.branevel.domain.model.work.WorkStatus;
import com.branevel.domain.model.work.WorkStatusModel;
import com.branevel.fol.TestApp;
import com.branevel.fol.di.application.ApplicationComponent;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncRecordsTest {
    @ClassRule
    public static final TestApp SERVER = new TestApp();

    @Test
    public void sendsWorkStatusesAndBreaksOnce() {
        ApplicationComponent c = TestApp.signIn();
        c.applicationPreferences().scheduleModel().set(await(c.scheduleRepository().getSchedule(1)).get(0));
        long now = System.currentTimeMillis();
        c.workRepository().addStatus(new WorkStatusModel(WorkStatus.WORKS, new Date(now - 120000)));
        c.workRepository().addStatus(new WorkStatusModel(WorkStatus.IN_BREAK, new Date(now - 60000)));
        c.breakRepository().createBreak(new BreakModel("12:00", "12:15")).blockingAwait();

        await(c.workRepository().sendAll());
        c.breakRepository().sendAll().blockingAwait();
        await(c.workRepository().sendAll());
        c.breakRepository().sendAll().blockingAwait();

        JsonObject uploads = SERVER.server.uploads();
        // one work is created for the day, the later status updates it; sent records are not sent again
        assertEquals(1, uploads.getAsJsonArray("works").size());
        assertEquals(2, uploads.getAsJsonArray("work_statuses").size());
        assertEquals(WorkStatus.IN_BREAK.getValue(), uploads.getAsJsonArray("work_statuses").get(1).getAsJsonObject().get("status").getAsInt());
        assertEquals("12:15", uploads.getAsJsonArray("breaks").get(0).getAsJsonObject().get("end_at").getAsString());
        assertEquals(1, uploads.getAsJsonArray("breaks").size());
    }

    @Test
    public void keepsContactsAndViolationsMarkedSent() {
        ApplicationComponent c = TestApp.signIn();
        await(c.stepRepository().listSteps(1));
        ContactEntity contact = await(c.contactRepository().create(Collections.singleton(new ChoiceTempModel(4, null, true))));
        await(c.contactRepository().updateContactStatus(contact, true));
        List<ContactEntity> contacts = await(c.contactRepository().getAll());
        assertEquals(1, contacts.size());
        assertTrue(contacts.get(0).isSent());
        assertEquals(4, contacts.get(0).getStepResultEntities().get(0).getChoiceId());

        ViolationEntity violation = c.violationRepository().createViolation(3, new Date()).blockingGet();
        assertTrue(await(c.violationRepository().getAll()).get(0).isNotSent());
        violation.setSent(true);
        c.violationRepository().update(violation).blockingGet();
        List<ViolationEntity> violations = await(c.violationRepository().getAll());
        assertEquals(1, violations.size());
        assertTrue(violations.get(0).isSent());
    }
}
