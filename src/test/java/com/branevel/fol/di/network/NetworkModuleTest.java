package com.branevel.fol.di.network;

import static com.branevel.fol.TestApp.await;
import static com.branevel.fol.TestApp.observe;
import static com.branevel.fol.TestApp.signIn;
import static com.branevel.fol.TestApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.branevel.data.entity.initsteps.PreparationEntity;
import com.branevel.data.entity.mapper.FieldResultModelToFinishStepRequestEntityMapper;
import com.branevel.data.entity.mapper.FieldResultModelToRequestEntityMapper;
import com.branevel.data.entity.schedule.ScheduleEntity;
import com.branevel.data.entity.steps.StepEntity;
import com.branevel.data.entity.sync.ChoiceRequestEntity;
import com.branevel.data.entity.sync.ContactRequestEntity;
import com.branevel.data.entity.sync.FieldResultContactRequestEntity;
import com.branevel.data.entity.sync.ViolationRequestEntity;
import com.branevel.data.errorhandlers.FosErrorModelHandler;
import com.branevel.data.exceptions.UnauthentizedUserException;
import com.branevel.data.exceptions.UnauthorizedException;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.BreakModel;
import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.model.TypeField;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.sync.ViolationEntity;
import com.branevel.domain.model.work.WorkStatus;
import com.branevel.domain.model.work.WorkStatusModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.AuthorizationUseCase;
import com.branevel.fol.FosApplication;
import com.branevel.fol.TestApp;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.di.application.ApplicationComponent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's network graph (NetworkModule, FolService, repositories) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    @ClassRule
    public static final TestApp APP = new TestApp();

    private ApplicationComponent mComponent;
    private FolService mService;
    private ApplicationPreferences mPrefs;

    @Before
    public void setUp() {
        mComponent = FosApplication.applicationComponent;
        mService = mComponent.fosService();
        mPrefs = mComponent.applicationPreferences();
    }

    @Test
    public void signInSavesTokenOrShowsWrongPassword() {
        ProjectModel project = await(mComponent.projectRepository().projects()).get(0);
        AuthorizationUseCase useCase = new AuthorizationUseCase(mComponent.tasksScheduler(), mComponent.authorizationRepository());
        Object[] result = new Object[1];
        useCase.setParams(project, "0000").execute(FosDefaultSubscriber.onPositiveNegative(null, m -> fail(), e -> result[0] = e));
        waitFor(() -> result[0] != null);
        ErrorModel error = (ErrorModel) result[0];
        assertTrue(error.getThrowable() instanceof UnauthorizedException);
        assertEquals("Неверный пароль", error.getMessage());
        assertNull(mPrefs.authCredentialsModel().get());

        result[0] = null;
        useCase.setParams(project, "1234").execute(FosDefaultSubscriber.onPositiveNegative(null, m -> result[0] = m, e -> fail(e.getMessage())));
        waitFor(() -> result[0] != null);
        assertEquals(((AuthCredentialsModel) result[0]).getToken(), mPrefs.authCredentialsModel().get().getToken());
        assertEquals(1, mPrefs.authCredentialsModel().get().getProjectModel().getId());
        assertEquals("Москва", await(mService.cities(1)).get(0).getName());
    }

    @Test
    public void requestWithoutValidTokenIsRejected() {
        ProjectModel project = signIn().applicationPreferences().authCredentialsModel().get().getProjectModel();
        assertTrue(error(mService.cities(2)).getThrowable() instanceof UnauthentizedUserException);

        mPrefs.authCredentialsModel().set(new AuthCredentialsModel(project, "stale"));
        assertTrue(error(mService.news(1)).getThrowable() instanceof UnauthorizedException);

        mPrefs.authCredentialsModel().set(null);
        ErrorModel error = error(mService.cities(1));
        assertTrue(error.getThrowable() instanceof UnauthorizedException);
        assertEquals("Требуется авторизация", error.getMessage());
    }

    @Test
    public void downloadsEveryKindOfProjectData() {
        signIn();
        List<ProjectModel> projects = await(mComponent.projectRepository().projects());
        assertEquals(2, projects.size());
        assertTrue(projects.get(1).isArchived());
        assertEquals(Integer.valueOf(15), projects.get(0).getTypeViolationModelMap().get(ViolationModel.Type.DELAY_ON_BREAK).getValue().getMinutes());
        assertEquals(Arrays.asList("Москва", "Казань"),
                Arrays.asList(await(mService.cities(1)).get(0).getName(), await(mService.cities(1)).get(1).getName()));
        assertEquals(2, await(mService.promoters(1)).get(1).getCities().get(1).getVal());
        assertEquals("Смирнов Дмитрий", await(mService.supervisors(1)).get(0).getFullName());
        ScheduleEntity schedule = await(mService.schedules(1)).get(0);
        assertEquals("ул. Тверская, 1", schedule.getOutlet().getAddress());
        assertEquals("09:00", schedule.getBeginAt());
        assertEquals(Integer.valueOf(1), schedule.getPromouterId());
        PreparationEntity initStep = await(mService.initSteps(1)).get(0);
        assertEquals("photo", initStep.getFields().get(0).getType());
        assertEquals("Супермаркет", initStep.getFields().get(2).getSub().get(1).getName());
        assertEquals("sign", await(mService.finishSteps(1)).get(1).getFields().get(1).getType());
        StepEntity step = await(mService.steps(1)).get(0);
        assertTrue(step.isFirst() && step.isBigBtn());
        assertEquals(APP.server.baseUrl() + "files/promo.png", step.getAttachment().getPath());
        assertEquals(Integer.valueOf(2), step.getChoices().get(0).getNextStepId());
        assertNull(step.getChoices().get(1).getNextStepId());
        assertEquals(2, await(mService.news(1)).size());
    }

    @Test
    public void uploadsEveryKindOfRecord() throws Exception {
        signIn();
        mPrefs.scheduleModel().set(await(mComponent.scheduleRepository().getSchedule(1)).get(0));
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mComponent.workRepository().addStatus(new WorkStatusModel(WorkStatus.WORKS, time.parse("2024-05-01 09:05:00")));
        await(mComponent.workRepository().sendAll());
        mComponent.workRepository().addStatus(new WorkStatusModel(WorkStatus.FINISHED_WORK, time.parse("2024-05-01 21:00:00")));
        await(mComponent.workRepository().sendAll());
        mComponent.breakRepository().createBreak(new BreakModel("12:00", "12:15")).blockingAwait();
        await(mComponent.breakRepository().sendAll().toObservable());

        File photo = new File(mComponent.context().getCacheDir(), "stand photo.jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        String path = await(mComponent.fileRepository().uploadFileInitSteps(photo));
        assertArrayEquals("jpeg".getBytes(StandardCharsets.UTF_8), APP.server.uploadedFile(path.substring(path.lastIndexOf('/') + 1)));

        List<FieldResultModel> results = Arrays.asList(
                new FieldResultModel("init-1-photo", photo.getPath(), 1, TypeField.PHOTO, FieldStatus.UPLOADED.name(), path),
                new FieldResultModel("init-1-count", "12", 1, TypeField.NUMBER, FieldStatus.NOTHING.name(), null));
        await(Observable.fromIterable(results).map(new FieldResultModelToRequestEntityMapper()).toList().toObservable()
                .flatMap(list -> mService.sendInitStepsData(1, 1, list)));
        await(Observable.fromIterable(results.subList(1, 2)).map(new FieldResultModelToFinishStepRequestEntityMapper()).toList().toObservable()
                .flatMap(list -> mService.sendFinishStepsData(1, 1, list)));
        await(mService.sendContactData(1, 1, new ContactRequestEntity(Arrays.asList(
                new ChoiceRequestEntity(1, Collections.emptyList()),
                new ChoiceRequestEntity(4, Collections.singletonList(new FieldResultContactRequestEntity(2, "step-2-name", "Анна")))),
                time.parse("2024-05-01 10:00:00"))));
        ViolationEntity violation = mComponent.violationRepository()
                .createViolation(ViolationModel.Type.DELAY_AT_START.getId(), time.parse("2024-05-01 09:05:00")).blockingGet();
        await(mService.createViolation(1, new ViolationRequestEntity(violation.getIdViolation(), 1, violation.getDate())));

        JsonObject up = APP.server.uploads();
        JsonObject work = up.getAsJsonArray("works").get(0).getAsJsonObject();
        assertEquals("09:05", work.get("time").getAsString());
        assertEquals(WorkStatus.FINISHED_WORK.getValue(), work.get("status").getAsInt());
        assertEquals("21:00", up.getAsJsonArray("work_statuses").get(1).getAsJsonObject().get("time").getAsString());
        assertEquals(1, mPrefs.workModel().get().getId());
        JsonObject pause = up.getAsJsonArray("breaks").get(0).getAsJsonObject();
        assertEquals("12:00-12:15-1", pause.get("begin_at").getAsString() + "-" + pause.get("end_at").getAsString()
                + "-" + pause.get("schedule_id").getAsInt());
        JsonObject file = up.getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("init-steps stand photo.jpg 4", file.get("target").getAsString() + " " + file.get("name").getAsString()
                + " " + file.get("size").getAsInt());
        JsonArray init = up.getAsJsonArray("init_steps");
        assertEquals(path, init.get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("12", init.get(1).getAsJsonObject().get("value").getAsString());
        assertEquals("init-1-count", up.getAsJsonArray("finish_steps").get(0).getAsJsonObject().get("uuid").getAsString());
        JsonObject contact = up.getAsJsonArray("contacts").get(0).getAsJsonObject();
        assertEquals("2024-05-01 10:00:00", contact.get("created_at").getAsString());
        assertEquals("Анна", contact.getAsJsonArray("choices").get(1).getAsJsonObject().getAsJsonArray("fields")
                .get(0).getAsJsonObject().get("value").getAsString());
        JsonObject violationUp = up.getAsJsonArray("violations").get(0).getAsJsonObject();
        assertEquals(1, violationUp.get("violation_id").getAsInt());
        assertEquals("2024-05-01 09:05:00", violationUp.get("date").getAsString());
    }

    /** The app's message for the failure of source (FosErrorModelHandler). */
    private static ErrorModel error(Observable<?> source) {
        TestObserver<?> observer = observe(source);
        assertEquals(1, observer.errorCount());
        return new FosErrorModelHandler().fetchError(observer.errors().get(0)).get();
    }
}
