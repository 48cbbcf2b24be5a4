package almemex;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AlmeMexConfigFactory {
    /**
     * Returns a new, unconfigured builder on every call; nothing is shared.
     */
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
