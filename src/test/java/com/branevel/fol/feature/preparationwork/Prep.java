package com.branevel.fol.feature.preparationwork;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetCombineStaffUseCase;
import com.branevel.domain.usecase.GetScheduleUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase_MembersInjector;
import com.branevel.domain.usecase.internal.AbstractPresentationSubscriber;
import com.branevel.domain.usecase.internal.UseCase;
import com.branevel.domain.model.StaffModel;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.stub.server.FolServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Server stand-in whose project 1 has two preparation steps (order 0: input, number, phone, email, select, group
 * checkbox, checkbox; order 1, the last: photo, video, audio, sign, qr, all optional) and a shift 1 that began at
 * 00:00 today; sign-in, staff and shift picked through the app's use cases, up to COMPLETE_SELECTION_PLACE.
 */
public final class Prep {

    public static FolServer startServer() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("schedules").get(0).getAsJsonObject().addProperty("begin_at", "00:00");
        JsonArray steps = data.getAsJsonArray("init_steps");
        steps.get(0).getAsJsonObject().add("fields", fields("input!", "number!", "phone!", "email",
                "select!Гипермаркет,Супермаркет", "group_checkbox!Стойка,Холодильник,Стаканчики", "checkbox"));
        steps.get(1).getAsJsonObject().add("fields", fields("photo", "video", "audio", "sign", "qr"));
        File dir = Files.createTempDirectory("tprep").toFile();
        Files.write(new File(dir, "data.json").toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        FolServer server = new FolServer(dir).start(0);
        System.setProperty("fol.base.url", server.baseUrl());
        return server;
    }

    /** "type[!][subs,...]": uuid "f-type", required when '!' is there. */
    private static JsonArray fields(String... specs) {
        JsonArray fields = new JsonArray();
        for (int i = 0; i < specs.length; i++) {
            String[] parts = specs[i].split("!", -1);
            JsonObject field = JsonParser.parseString("{\"sub\": []}").getAsJsonObject();
            field.addProperty("uuid", "f-" + parts[0]);
            field.addProperty("name", parts[0]);
            field.addProperty("required", parts.length > 1);
            field.addProperty("type", parts[0]);
            field.addProperty("order", i);
            if (parts.length > 1 && !parts[1].isEmpty()) {
                String[] subs = parts[1].split(",");
                for (int s = 0; s < subs.length; s++)
                    field.getAsJsonArray("sub").add(JsonParser.parseString("{\"name\": \"" + subs[s] + "\", \"order\": " + s + "}"));
            }
            fields.add(field);
        }
        return fields;
    }

    public static ApplicationComponent app() {
        return FosApplication.applicationComponent;
    }

    /** Project 1 signed in, its first city, promoter and supervisor, today's shift, COMPLETE_SELECTION_PLACE; opens home. */
    public static HomeActivity signInAndOpen() {
        ApplicationComponent c = app();
        ApplicationPreferences prefs = c.applicationPreferences();
        c.authorizationRepository().auth(c.projectRepository().projects().blockingFirst().get(0), "1234").blockingFirst();
        StaffModel staff = run(new GetCombineStaffUseCase(c.tasksScheduler(), c.promoterRepository(),
                c.supervisorRepository(), c.cityRepository(), prefs));
        prefs.cityModel().set(staff.getCityModels().get(0));
        prefs.promoterModel().set(staff.getPromoterModels().get(0));
        prefs.supervisorModel().set(staff.getSupervisorModels().get(0));
        ScheduleModel schedule = run(new GetScheduleUseCase(c.tasksScheduler(), c.scheduleRepository(), prefs)).get(0);
        prefs.scheduleModel().set(schedule);
        ProgressStateUpdateUseCase progress = new ProgressStateUpdateUseCase();
        ProgressStateUpdateUseCase_MembersInjector.create(() -> prefs, c::workRepository, c::violationRepository).injectMembers(progress);
        progress.update(ProgressState.COMPLETE_SELECTION_PLACE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> list(home).getChildCount() > 2);
        return home;
    }

    public static Fragment screen(HomeActivity home) {
        idle();
        return home.getFragmentManager().findFragmentById(R.id.container);
    }

    public static RecyclerView list(HomeActivity home) {
        return screen(home).getView().findViewById(R.id.recycler_view);
    }

    /** The row of the step's field at index (the header is at adapter position 0). */
    public static View row(HomeActivity home, int index) {
        return list(home).findViewHolderForAdapterPosition(index + 1).itemView;
    }

    public static void next(HomeActivity home) {
        screen(home).getView().findViewById(R.id.button_next).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(UseCase<T> useCase) {
        AtomicReference<Object> result = new AtomicReference<>();
        useCase.execute(new AbstractPresentationSubscriber<T>() {
            @Override public void onNext(T t) { result.compareAndSet(null, t); }
            @Override protected void onError(ErrorModel error) { result.set(new AssertionError(error)); }
            @Override protected void handleError(Throwable throwable) { result.set(throwable); }
            @Override protected void log(Throwable throwable) { }
        });
        await(() -> result.get() != null);
        if (result.get() instanceof Throwable) throw new AssertionError(result.get());
        return (T) result.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }
}
