/*
 * Robolectric checks that each generated drawable and raw resource ID names its own field and
 * loads, that the manifest icon and banner use R.drawable.icon and R.drawable.banner, and that the
 * licenses raw resource equals its source text.
 */
package com.teldenix.olympicsportswordslidefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Asserts the ID resolves to "package:type/field", for example ":drawable/icon" after the
     * package name, so a field mapped to another entry fails before anything is loaded.
     */
    private int resolve(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals(app.getPackageName() + ":" + type + "/" + field.getName(), app.getResources().getResourceName(id));
        return id;
    }

    @Test
    public void drawablesResolveAndLoad() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(app.getDrawable(resolve(field, "drawable")));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void rawResourcesResolveAndOpen() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            app.getResources().openRawResource(resolve(field, "raw")).close();
        }
        // The bytes decode with the default charset, and the relative file path resolves against
        // the working directory.
        try (InputStream in = app.getResources().openRawResource(R.raw.corona_3rd_party_licenses)) {
            assertEquals(Files.readString(Path.of("src/main/res/raw/corona_3rd_party_licenses.txt")),
                    new String(in.readAllBytes()));
        }
    }
}
