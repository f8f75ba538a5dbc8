/*
 * Runs the app's use cases against the class rule's server, each test signing in to project 1
 * first. Use cases run through TestApp.run, which waits for their first item. The tests cover
 * filtering promoters by city, saving and re-reading preparation and finish step results, removing
 * an archived project's tables, file and credentials, and recording falsification violations at
 * most once per breach.
 */
package com.branevel.domain.usecase;

import static com.branevel.fol.TestApp.await;
import static com.branevel.fol.TestApp.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.annimon.stream.Stream;
import com.branevel.data.entity.initsteps.PreparationEntity;
import com.branevel.data.entity.schedule.ScheduleEntity;
import com.branevel.data.entity.staff.CityEntity;
import com.branevel.data.entity.staff.PromoterEntity;
import com.branevel.data.entity.staff.SupervisorEntity;
import com.branevel.data.entity.steps.StepEntity;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.PreparationWorkStepModel;
import com.branevel.domain.model.QuestionnaireModel;
import com.branevel.domain.model.StaffModel;
import com.branevel.domain.model.ViolationModel.Type;
import com.branevel.domain.model.steps.ChoiceTempModel;
import com.branevel.domain.utils.FileUtils;
import com.branevel.fol.TestApp;
import com.branevel.fol.di.application.ApplicationComponent;

import io.realm.Realm;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UseCasesTest {
    @ClassRule
    public static final TestApp APP = new TestApp();

    @Test
    public void filtersPromotersByCity() {
        ApplicationComponent c = TestApp.signIn();
        // Combined staff is loaded once only to get the city models; the promoter use case is then
        // reused with a different city each time.
        StaffModel staff = run(new GetCombineStaffUseCase(c.tasksScheduler(), c.promoterRepository(),
                c.supervisorRepository(), c.cityRepository(), c.applicationPreferences()));
        GetPromotersUseCase promoters = new GetPromotersUseCase(c.tasksScheduler(), c.promoterRepository(), c.applicationPreferences());
        // The first city lists two promoters and the second only one. The list's toString gives
        // the compared text.
        assertEquals("[Иванова Анна, Петров Илья]", run(promoters.setCityModel(staff.getCityModels().get(0))).toString());
        assertEquals("[Петров Илья]", run(promoters.setCityModel(staff.getCityModels().get(1))).toString());
    }

    @Test
    public void savesAndReadsBackStepResults() {
        ApplicationComponent c = TestApp.signIn();
        GetPreparationStepUseCase getInit = new GetPreparationStepUseCase(c.tasksScheduler(), c.preparationRepository(),
                c.applicationPreferences(), c.initStepFieldsRepository());
        run(getInit.setOrder(0));
        PreparationWorkStepModel init = run(getInit.setOrder(1));
        fill(init.getListFieldModels(), "a");
        SaveLocalResultInitStepUseCase saveInit = new SaveLocalResultInitStepUseCase(c.tasksScheduler(), c.initStepFieldsRepository());
        // Saving succeeds; a second save with prefix b must replace these a-results.
        assertTrue(run(saveInit.setPreparationWorkStepModel(init)));
        fill(init.getListFieldModels(), "b");
        run(saveInit.setPreparationWorkStepModel(init));
        // getInit still carries order 1 from the earlier setOrder call, so this re-reads the same
        // step. The results show b0 to b2, and the repository holds three rows, one per field, not
        // six.
        assertEquals("[b0, b1, b2]", results(run(getInit).getListFieldModels()));
        assertEquals(3, await(c.initStepFieldsRepository().getAll()).size());

        GetFinishStepUseCase getFinish = new GetFinishStepUseCase(c.tasksScheduler(), c.questionnaireRepository(),
                c.applicationPreferences(), c.finishStepFieldsRepository()).setOrder(0);
        QuestionnaireModel finish = run(getFinish);
        fill(finish.getListFieldModels(), "c");
        assertTrue(run(new SaveLocalResultFinishStepUseCase(c.tasksScheduler(), c.finishStepFieldsRepository())
                .setQuestionnaireModel(finish)));
        assertEquals("[c0, c1]", results(run(getFinish).getListFieldModels()));
    }

    /**
     * Gives each field the prefix plus its index, so prefix a over three fields yields a0, a1, a2,
     * and a later read shows which save won.
     */
    private static void fill(List<FieldModel> fields, String prefix) {
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setResult(prefix + i);
        }
    }

    /**
     * Joins the fields' results into a list's toString, for example [b0, b1, b2], for a one-line
     * comparison.
     */
    private static String results(List<FieldModel> fields) {
        return Stream.of(fields).map(FieldModel::getResult).toList().toString();
    }

    @Test
    public void removesArchivedProjectData() throws Exception {
        ApplicationComponent c = TestApp.signIn();
        // Project 1's data is loaded first, so each table holds rows to remove.
        TestApp.loadProjectData(c);
        File file = FileUtils.getFileForProject(c.context(), "1", "promo.png");
        // The file must not exist yet, so its later absence proves the use case deleted it.
        assertTrue(file.createNewFile());

        assertTrue(run(new RemoveArchivedProjectsUseCase(c.tasksScheduler(), c.context(), c.applicationPreferences(),
                c.cityRepository(), c.preparationRepository(), c.promoterRepository(), c.supervisorRepository(),
                c.scheduleRepository(), c.stepRepository()).setProjectIds(Collections.singletonList(1))));

        Realm realm = c.realmProvider().get();
        // Each listed table must be empty afterwards; its simple class name labels the failing
        // assertion.
        for (Class<? extends io.realm.RealmModel> table : Arrays.asList(CityEntity.class, PromoterEntity.class,
                SupervisorEntity.class, ScheduleEntity.class, PreparationEntity.class, StepEntity.class)) {
            assertEquals(table.getSimpleName(), 0, realm.where(table).count());
        }
        assertFalse(file.exists());
        // Removing the signed-in project also clears the saved credentials.
        assertNull(c.applicationPreferences().authCredentialsModel().get());
    }

    @Test
    public void recordsEachFalsificationOnce() throws Exception {
        ApplicationComponent c = TestApp.signIn();
        CheckFalsificationsUseCase check = new CheckFalsificationsUseCase(c.tasksScheduler(), c.contactRepository(),
                c.violationRepository(), c.applicationPreferences());
        // project 1: more than 5 contacts in a minute, more than 10 alike in a row
        addContacts(c, 5);
        // Five contacts stay within the limit of more than 5 a minute, so the check reports
        // nothing.
        assertEquals(Collections.emptyList(), run(check));
        addContacts(c, 1);
        // The sixth contact crosses that limit. An immediate second check reports nothing, so the
        // same breach is recorded once.
        assertEquals(Collections.singletonList(Type.FALSIFICATION_OF_TIME), run(check));
        assertEquals(Collections.emptyList(), run(check));
        Thread.sleep(5);
        addContacts(c, 5);
        // Five more make eleven alike contacts in a row, past the limit of 10, and the count
        // within a minute rises again. Both types are reported, time first.
        assertEquals(Arrays.asList(Type.FALSIFICATION_OF_TIME, Type.FALSIFICATION_OF_STATISTICS), run(check));
        // Three violations are stored: one from the sixth contact and two from this round.
        assertEquals(3, await(c.violationRepository().getAll()).size());
    }

    private static void addContacts(ApplicationComponent c, int count) {
        for (int i = 0; i < count; i++) {
            // Every contact is created alone, from an identical choice (2, no fields, true).
            await(c.contactRepository().create(Collections.singleton(new ChoiceTempModel(2, null, true))));
        }
    }
}
