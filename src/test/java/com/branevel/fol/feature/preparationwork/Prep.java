package com.branevel.fol.feature.preparationwork;

import static com.branevel.fol.TestApp.idle;
import static com.branevel.fol.TestApp.screen;
import static com.branevel.fol.TestApp.waitFor;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branevel.domain.model.ProgressState;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Server stand-in data whose project 1 has two preparation steps (order 0: input, number, phone, email, select, group
 * checkbox, checkbox; order 1, the last: photo, video, audio, sign, qr, all optional) and a shift 1 that began at
 * 00:00 today; sign-in, staff and shift picked through the app's use cases, up to COMPLETE_SELECTION_PLACE.
 */
public final class Prep {

    /** The server stand-in's folder (new TestApp(Prep::data)). */
    public static File data() throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("schedules").get(0).getAsJsonObject().addProperty("begin_at", "00:00");
        JsonArray steps = data.getAsJsonArray("init_steps");
        steps.get(0).getAsJsonObject().add("fields", fields("input!", "number!", "phone!", "email",
                "select!Гипермаркет,Супермаркет", "group_checkbox!Стойка,Холодильник,Стаканчики", "checkbox"));
        steps.get(1).getAsJsonObject().add("fields", fields("photo", "video", "audio", "sign", "qr"));
        File dir = Files.createTempDirectory("tprep").toFile();
        Files.write(new File(dir, "data.json").toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        return dir;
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

    /** Project 1 signed in, its first city, promoter and supervisor, today's shift, COMPLETE_SELECTION_PLACE; opens home. */
    public static HomeActivity signInAndOpen() {
        TestApp.signInToShift();
        TestApp.setProgress(ProgressState.COMPLETE_SELECTION_PLACE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> list(home).getChildCount() > 2);
        return home;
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
}
