package com.branevel.fol.feature.steps;

import static com.branevel.fol.TestApp.app;
import static com.branevel.fol.TestApp.idle;
import static com.branevel.fol.TestApp.run;
import static com.branevel.fol.TestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.usecase.StartWorkUseCase;
import com.branevel.domain.usecase.StartWorkUseCase_MembersInjector;
import com.branevel.fol.TestApp;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.fol.feature.sync.SyncService;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The working day as the app reaches it: sign-in, shift and start of work through the app's use cases.
 * The shift (schedule 1) is dated 2000-01-01 09:00-21:00, so it is over at any time of day the tests run: no first-hour
 * or premature-end warnings, a last-hour warning on a break.
 */
public final class WorkDay {

    /** The server stand-in's folder: its data.json with schedule 1 dated 2000-01-01 (new TestApp(WorkDay::data)). */
    public static File data() throws IOException {
        File dir = Files.createTempDirectory("tsteps").toFile();
        String data = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8)
                .replace("\"id\": 1, \"date\": \"{today}\"", "\"id\": 1, \"date\": \"2000-01-01\"");
        File file = new File(dir, "data.json");
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        dir.deleteOnExit();
        file.deleteOnExit();
        return dir;
    }

    /** Project 1, its first city, promoter and supervisor, their shift, then the start of work (COMPLETE_GO_WORK). */
    public static void startWork() {
        ApplicationComponent c = TestApp.signInToShift();
        StartWorkUseCase start = new StartWorkUseCase(c.tasksScheduler(), c.applicationPreferences(), c.violationRepository());
        StartWorkUseCase_MembersInjector.create(c::workRepository).injectMembers(start);
        run(start);
    }

    /** The sync types the app asked SyncService for so far; they are then run by one service, as Android does. */
    public static List<SyncService.SyncType> sync() {
        List<SyncService.SyncType> types = new ArrayList<>();
        for (Intent intent : TestApp.startServices(SyncService.class)) {
            types.add(SyncService.SyncType.valueOf(intent.getStringExtra("sync_type")));
        }
        if (!types.isEmpty()) {
            waitFor(() -> app().syncServiceStateBehaviorSubject().getValue() == ServiceState.FINISHED_WITH_SUCCESS);
        }
        return types;
    }

    /** Presses a button of the dialog shown last and returns its text. */
    public static String answer(DialogAction action) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String text = dialog.getContentView() == null ? "" : dialog.getContentView().getText().toString();
        dialog.getActionButton(action).performClick();
        idle();
        return text;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
