/*
 * Turns an ad selection id and its AdSelectionConfig into a ReportImpressionRequest by passing
 * both straight to the request constructor.
 */
package adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionFactory {

    public static ReportImpressionRequest create(long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(adSelectionId, config);
    }
}
