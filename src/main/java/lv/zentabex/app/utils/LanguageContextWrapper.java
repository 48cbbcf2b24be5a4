package lv.zentabex.app.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.annotation.StringRes;

import java.util.Locale;

/**
 * A context whose resources are in the language chosen in Storage, whatever the device's.
 */
public class LanguageContextWrapper extends ContextWrapper {

    public LanguageContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        Locale locale = new Locale(Storage.getLanguage(context));
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return new LanguageContextWrapper(context.createConfigurationContext(configuration));
    }

    /**
     * The string in the chosen language.
     */
    public static String getString(Context context, @StringRes int resId) {
        return wrap(context).getString(resId);
    }
}
