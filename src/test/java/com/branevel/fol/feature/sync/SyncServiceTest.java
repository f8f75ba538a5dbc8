/*
 * Runs SyncService and PreLoadingService against the test server after sign-in, checking what each
 * sync type uploads and the local state it leaves. Data is prepared through the app's
 * repositories, interactor and use cases. sync() starts the service for the given types and waits
 * for its end state, while added() compares uploads with a snapshot taken earlier. Repeat runs
 * check that sent records are not uploaded again and that end of day clears the stored day.
 */
package com.branevel.fol.feature.sync;

import static com.branevel.fol.TestApp.app;
import static com.branevel.fol.TestApp.run;
import static com.branevel.fol.TestApp.signInToShift;
import static com.branevel.fol.feature.sync.SyncTestSupport.drive;
import static com.branevel.fol.feature.sync.SyncTestSupport.sync;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;

import com.branevel.domain.interactors.StepsInteractor;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.QuestionnaireModel;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.model.TypeField;
import com.branevel.domain.model.PreparationWorkStepModel;
import com.branevel.domain.model.BreakModel;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.steps.StepModel;
import com.branevel.domain.model.work.WorkStatus;
import com.branevel.domain.model.work.WorkStatusModel;
import com.branevel.domain.usecase.CreateViolationUseCase;
import com.branevel.domain.usecase.SaveLocalResultFinishStepUseCase;
import com.branevel.domain.usecase.SaveLocalResultInitStepUseCase;
import com.branevel.domain.utils.FileUtils;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.di.application.ApplicationComponent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
    /**
     * One TestApp and its server serve all tests of the class, so uploads pile up across tests;
     * that is why each test compares against a before snapshot.
     */
    @ClassRule
    public static final TestApp APP = new TestApp();

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Records of one upload kind added to the server since before. */
    private static JsonArray added(JsonObject before, String kind) {
        // Server arrays only grow, so entries past the earlier size are new: with 3 before and 5
        // now, the last 2 are returned. The kind must exist in both objects, since getAsJsonArray
        // gives null for a missing member and size() then throws.
        JsonArray all = APP.server.uploads().getAsJsonArray(kind), added = new JsonArray();
        for (int i = before.getAsJsonArray(kind).size(); i < all.size(); i++) added.add(all.get(i));
        return added;
    }

    private static File photo(String name) throws Exception {
        File file = new File(context().getFilesDir(), name);
        // Four fixed bytes are enough, because the test compares them byte for byte with what the
        // server stored.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        return file;
    }

    private static FieldModel field(List<FieldModel> fields, TypeField type) {
        // Returns the first field of that type; Optional.get() throws NoSuchElementException when
        // the list has none.
        return fields.stream().filter(f -> f.getTypeField() == type).findFirst().get();
    }

    /** Step 1 "Попробовал" then step 2 (given a photo field holding photoPath) "Купил": one saved contact. */
    private static void saveContact(String photoPath) {
        ApplicationComponent c = app();
        List<StepModel> steps = c.stepRepository().listSteps(1).blockingFirst();
        // Only saveStep is used, so the last two constructor arguments are left null.
        StepsInteractor interactor = new StepsInteractor(c.applicationPreferences(), c.contactRepository(), null, null);
        interactor.saveStep(steps.get(0), steps.get(0).getChoices().get(0)).blockingGet();
        StepModel second = steps.get(1);
        field(second.getFields(), TypeField.INPUT).setResult("Анна");
        // A photo field is appended to the loaded second step so the saved contact carries a file
        // path for the upload to handle.
        FieldModel photo = new FieldModel("step-2-photo", "Фото", "", false, TypeField.PHOTO, 3, null);
        photo.setResult(photoPath);
        second.getFields().add(photo);
        // Saving the second step with its first choice must report true.
        assertTrue(interactor.saveStep(second, second.getChoices().get(0)).blockingGet());
    }

    @Test
    public void sendsSavedContactWithItsPhotoOnce() throws Exception {
        signInToShift();
        File photo = photo("contact.jpg");
        saveContact(photo.getAbsolutePath());
        JsonObject before = APP.server.uploads();

        assertEquals(ServiceState.FINISHED_WITH_SUCCESS, sync(SyncService.SyncType.SYNC_CONTACTS));

        JsonArray contacts = added(before, "contacts"), files = added(before, "files");
        assertEquals(1, contacts.size());
        assertEquals(1, files.size());
        JsonObject file = files.get(0).getAsJsonObject();
        assertEquals("contacts", file.get("target").getAsString());
        String path = file.get("path").getAsString();
        // The server keys stored files by the last segment of the path it returned. Those bytes
        // must equal the local photo's.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), APP.server.uploadedFile(path.substring(path.lastIndexOf('/') + 1)));
        JsonArray choices = contacts.get(0).getAsJsonObject().getAsJsonArray("choices");
        assertEquals(1, choices.get(0).getAsJsonObject().get("choice_id").getAsInt());
        JsonObject bought = choices.get(1).getAsJsonObject();
        assertEquals(4, bought.get("choice_id").getAsInt());
        String values = bought.getAsJsonArray("fields").toString();
        // The values of the second choice must include the typed name and the server path returned
        // for the photo.
        assertTrue(values, values.contains("\"Анна\"") && values.contains("\"" + path + "\""));
        assertTrue(app().contactRepository().getAll().blockingFirst().stream().noneMatch(contact -> contact.isNotSent()));

        // a second send finds nothing unsent
        assertEquals(ServiceState.FINISHED_WITH_SUCCESS, sync(SyncService.SyncType.SYNC_CONTACTS));
        assertEquals(1, added(before, "contacts").size());
    }

    @Test
    public void contactWhosePhotoIsGoneStaysUnsentWithTheNoFileMessage() {
        signInToShift();
        // This file is never written, so the photo upload finds nothing.
        saveContact(new File(context().getFilesDir(), "gone.jpg").getAbsolutePath());
        JsonObject before = APP.server.uploads();

        // The run ends in error without uploading the contact. It shows the no-upload-file message
        // as a toast and keeps the contact unsent.
        assertEquals(ServiceState.FINISHED_WITH_ERROR, sync(SyncService.SyncType.SYNC_CONTACTS));

        assertEquals(0, added(before, "contacts").size());
        assertEquals(context().getString(R.string.message_exception_no_upload_file), ShadowToast.getTextOfLatestToast());
        assertTrue(app().contactRepository().getAll().blockingFirst().get(0).isNotSent());
    }

    @Test
    public void sendsWorkStatusBreaksAndViolationsOnceEach() {
        signInToShift();
        ApplicationComponent c = app();
        // One WORKS status, one break and one INACTION violation are stored locally before the
        // snapshot.
        c.workRepository().addStatus(WorkStatusModel.create(WorkStatus.WORKS));
        c.breakRepository().createBreak(new BreakModel("12:00", "12:15")).blockingAwait();
        new CreateViolationUseCase(c.tasksScheduler(), c.violationRepository())
                .setType(ViolationModel.Type.INACTION).buildUseCaseObservable().blockingFirst();
        JsonObject before = APP.server.uploads();

        // Both types go to one service run, because SyncTestSupport hands every start request to a
        // single instance.
        assertEquals(ServiceState.FINISHED_WITH_SUCCESS,
                sync(SyncService.SyncType.SYNC_WORK, SyncService.SyncType.SYNC_VIOLATIONS));

        assertEquals(1, added(before, "works").size());
        // The break is uploaded with the end time given locally.
        assertEquals("12:15", added(before, "breaks").get(0).getAsJsonObject().get("end_at").getAsString());
        JsonArray violations = added(before, "violations");
        assertEquals(1, violations.size());
        assertEquals(9, violations.get(0).getAsJsonObject().get("violation_id").getAsInt());
        assertEquals(1, violations.get(0).getAsJsonObject().get("schedule_id").getAsInt());
        assertTrue(c.violationRepository().getAll().blockingFirst().stream().noneMatch(v -> v.isNotSent()));

        // the next status updates the same work; nothing sent before goes again
        c.workRepository().addStatus(WorkStatusModel.create(WorkStatus.FINISHED_WORK));
        assertEquals(ServiceState.FINISHED_WITH_SUCCESS,
                sync(SyncService.SyncType.SYNC_WORK, SyncService.SyncType.SYNC_VIOLATIONS));
        assertEquals(1, added(before, "works").size());
        assertEquals(1, added(before, "breaks").size());
        assertEquals(1, added(before, "violations").size());
        // The two status changes arrive as two work_statuses records, while works stays at a
        // single record.
        JsonArray statuses = added(before, "work_statuses");
        assertEquals(2, statuses.size());
        assertEquals(3, statuses.get(1).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void endOfDaySendsEverythingThenClearsTheDay() throws Exception {
        signInToShift();
        ApplicationComponent c = app();
        File photo = photo("shelf.jpg");
        // The first preparation step gets a photo and a number, and the questionnaire a number.
        // One contact reuses the same photo, and a FINISHED_WORK status is added, so SYNC_END_DAY
        // has every kind to send.
        PreparationWorkStepModel init = c.preparationRepository().listPreparation(1).blockingFirst().get(0);
        field(init.getListFieldModels(), TypeField.PHOTO).setResult(photo.getAbsolutePath());
        field(init.getListFieldModels(), TypeField.NUMBER).setResult("7");
        run(new SaveLocalResultInitStepUseCase(c.tasksScheduler(), c.initStepFieldsRepository()).setPreparationWorkStepModel(init));
        QuestionnaireModel finish = c.questionnaireRepository().getAll(1).blockingFirst().get(0);
        field(finish.getListFieldModels(), TypeField.NUMBER).setResult("5");
        run(new SaveLocalResultFinishStepUseCase(c.tasksScheduler(), c.finishStepFieldsRepository()).setQuestionnaireModel(finish));
        saveContact(photo.getAbsolutePath());
        c.workRepository().addStatus(WorkStatusModel.create(WorkStatus.FINISHED_WORK));
        JsonObject before = APP.server.uploads();

        assertEquals(ServiceState.FINISHED_WITH_SUCCESS, sync(SyncService.SyncType.SYNC_END_DAY));

        assertEquals(1, added(before, "works").size());
        assertEquals(1, added(before, "contacts").size());
        // Two files arrive, the preparation photo and the contact photo, even though both name the
        // same local file.
        assertEquals(2, added(before, "files").size());
        JsonArray initResults = added(before, "init_steps");
        assertEquals(2, initResults.size());
        String filePath = added(before, "files").get(0).getAsJsonObject().get("path").getAsString();
        // The first uploaded file's server path appears among the two preparation results, one per
        // filled field.
        assertTrue(initResults.toString(), initResults.toString().contains("\"" + filePath + "\""));
        JsonArray finishResults = added(before, "finish_steps");
        assertEquals(1, finishResults.size());
        assertEquals("5", finishResults.get(0).getAsJsonObject().get("value").getAsString());

        // After success, the contacts, both step-result stores and the schedule are empty, while
        // the sign-in credentials remain.
        assertTrue(c.contactRepository().getAll().blockingFirst().isEmpty());
        assertTrue(c.initStepFieldsRepository().getAll().blockingFirst().isEmpty());
        assertTrue(c.finishStepFieldsRepository().getAll().blockingFirst().isEmpty());
        assertNull(c.applicationPreferences().scheduleModel().get());
        assertNotNull(c.applicationPreferences().authCredentialsModel().get());
    }

    @Test
    public void preloadingDownloadsTheStepAttachmentIntoTheProjectFolder() throws Exception {
        signInToShift();
        PreLoadingService.startService(context());
        // Exactly one service start is queued before drive() hands it to a PreLoadingService
        // instance.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().size());

        assertEquals(ServiceState.FINISHED_WITH_SUCCESS,
                drive(PreLoadingService.class, app().preloadingServiceStateBehaviorSubject()));

        // The attachment is written under project "1" with the same bytes as the server's copy.
        File file = FileUtils.getFileForProject(context(), "1", "promo.png");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/promo.png").toPath()), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aStickyRestartWithNoIntentStopsTheService() {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        // A null intent, as a sticky restart delivers, is answered START_NOT_STICKY and the
        // service stops itself, so Android does not restart it again.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, Service.START_FLAG_RETRY, 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
