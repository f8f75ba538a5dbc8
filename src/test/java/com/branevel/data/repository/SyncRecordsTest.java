package com.branevel.data.repository;

import static com.branevel.data.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branevel.data.TestServer;
import com.branevel.domain.model.BreakModel;
import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.TypeField;
import com.branevel.domain.model.steps.ChoiceTempModel;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.model.sync.ViolationEntity;
import com.branevel.domain.model.work.WorkStatus;
import com.branevel.domain.model.work.WorkStatusModel;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.stub.server.FolServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncRecordsTest {
    private static FolServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    public void sendsWorkStatusesAndBreaksOnce() {
        ApplicationComponent c = TestServer.signIn();
        c.applicationPreferences().scheduleModel().set(await(c.scheduleRepository().getSchedule(1)).get(0));
        long now = System.currentTimeMillis();
        c.workRepository().addStatus(new WorkStatusModel(WorkStatus.WORKS, new Date(now - 120000)));
        c.workRepository().addStatus(new WorkStatusModel(WorkStatus.IN_BREAK, new Date(now - 60000)));
        c.breakRepository().createBreak(new BreakModel("12:00", "12:15")).blockingAwait();

        await(c.workRepository().sendAll());
        c.breakRepository().sendAll().blockingAwait();
        await(c.workRepository().sendAll());
        c.breakRepository().sendAll().blockingAwait();

        JsonObject uploads = sServer.uploads();
        // one work is created for the day, the later status updates it; sent records are not sent again
        assertEquals(1, uploads.getAsJsonArray("works").size());
        assertEquals("[1,2]", statuses(uploads).toString());
        assertEquals("12:15", uploads.getAsJsonArray("breaks").get(0).getAsJsonObject().get("end_at").getAsString());
        assertEquals(1, uploads.getAsJsonArray("breaks").size());
    }

    private static JsonArray statuses(JsonObject uploads) {
        JsonArray statuses = new JsonArray();
        for (JsonElement status : uploads.getAsJsonArray("work_statuses")) {
            statuses.add(status.getAsJsonObject().get("status"));
        }
        return statuses;
    }

    @Test
    public void keepsContactsAndViolationsMarkedSent() {
        ApplicationComponent c = TestServer.signIn();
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

    @Test
    public void updatesStepResultStatusByUuid() {
        ApplicationComponent c = TestServer.signIn();
        await(c.initStepFieldsRepository().saveFieldsToLocal(Collections.singletonList(
                new FieldResultModel("u1", "5", 1, TypeField.NUMBER, FieldStatus.NOTHING.name(), null))));
        c.initStepFieldsRepository().updateStatus("u1", FieldStatus.SENT);
        List<FieldResultModel> results = await(c.initStepFieldsRepository().getAll());
        assertEquals(1, results.size());
        assertEquals(FieldStatus.SENT, results.get(0).getStatus());
        assertFalse(results.get(0).getResult().isEmpty());
    }
}
