/*
 * Builds a field selection for the project-stats result. Each field method adds its name to the
 * inherited _fields when given true and removes it when given false, and the no-argument forms
 * pass true. Every method returns this, so calls chain.
 */
package lv.zentabex.api.d.labodarbubiedriba.select;

import lv.zentabex.api.ApiSelect;

public class GetActualProjStatsReSelect extends ApiSelect {
    
    public GetActualProjStatsReSelect donationAmount() {
        return donationAmount(true);
    }

    public GetActualProjStatsReSelect memberCount() {
        return memberCount(true);
    }

    public GetActualProjStatsReSelect donationAmount(boolean value) {
        if (value) {
            _fields.add("donationAmount");
        } else {
            _fields.remove("donationAmount");
        }
        return this;
    }

    public GetActualProjStatsReSelect memberCount(boolean value) {
        if (value) {
            _fields.add("memberCount");
        } else {
            _fields.remove("memberCount");
        }
        return this;
    }

    /**
     * These overrides only narrow the return type, so calls chained after all() keep this class's
     * field methods.
     */
    @Override
    public GetActualProjStatsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetActualProjStatsReSelect all(boolean value) {
        super.all(value);
        return this;
    }

    public GetActualProjStatsReSelect() {
        // Uses the same type number and class string as GetActualProjStatsRe.
        _T = 987;
        _CL = "D\\Labodarbubiedriba__GetActualProjStatsRe";
        structFields.add("donationAmount");
        structFields.add("memberCount");
    }
}
