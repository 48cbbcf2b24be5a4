/*
 * Hands out a fresh AdSelectionConfig.Builder on each call, with nothing preset.
 */
package adselection;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigFactory {
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
