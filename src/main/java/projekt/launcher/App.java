/*
 * Builds the settings once in onCreate and keeps them in a static companion, reached through
 * either Companion or prefs, which name the same object. Until onCreate runs, getSettings and
 * getCurrent return null.
 */
package projekt.launcher;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.launcher3.Provider;

/** The application: opens the one settings object on the app's default shared preferences. */
public final class App extends Application {
    public static final Companion Companion = new Companion();
    public static final Companion prefs = Companion;

    @Override
    public void onCreate() {
        super.onCreate();
        // Test code edits this same SharedPreferences through the settings' sharedPreferences
        // field, so calendarPackage sees those edits.
        Companion.settings = new Settings(PreferenceManager.getDefaultSharedPreferences(this));
    }

    /** Reaches the settings; getSettings and getCurrent give the same object. */
    public static final class Companion {
        Settings settings;

        public Settings getSettings() {
            return settings;
        }

        public Settings getCurrent() {
            return settings;
        }
    }

    /** The settings, read from one SharedPreferences. */
    public static final class Settings {
        public final SharedPreferences sharedPreferences;
        public final Provider<String> calendarPackage;

        Settings(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
            // The lambda reads the preference on every get instead of caching it, so a committed
            // change appears at the next read.
            this.calendarPackage = () -> sharedPreferences.getString("pref_calendar_package", "");
        }
    }
}
