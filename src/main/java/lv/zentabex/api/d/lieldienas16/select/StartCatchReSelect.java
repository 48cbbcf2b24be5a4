/*
 * Lists the field names a caller may request for a StartCatchRe result and tracks which are
 * chosen. The constructor registers eggsLast, ok, secondsToLives and tourSeen in structFields,
 * with the _T and _CL values StartCatchRe uses. Each selector adds its name to _fields, or removes
 * it when passed false, and returns this so calls chain.
 */
package lv.zentabex.api.d.lieldienas16.select;

import lv.zentabex.api.ApiSelect;

public class StartCatchReSelect extends ApiSelect {

    public StartCatchReSelect() {
        _T = 1654;
        _CL = "D\\Lieldienas16__StartCatchRe";
        structFields.add("eggsLast");
        structFields.add("ok");
        structFields.add("secondsToLives");
        structFields.add("tourSeen");
    }

    /**
     * The no-argument forms just forward true, so eggsLast() and eggsLast(true) are the same call.
     */
    public StartCatchReSelect eggsLast() {
        return eggsLast(true);
    }

    public StartCatchReSelect eggsLast(boolean enabled) {
        if (enabled) {
            _fields.add("eggsLast");
        } else {
            _fields.remove("eggsLast");
        }
        return this;
    }

    public StartCatchReSelect ok() {
        return ok(true);
    }

    public StartCatchReSelect ok(boolean enabled) {
        if (enabled) {
            _fields.add("ok");
        } else {
            _fields.remove("ok");
        }
        return this;
    }

    public StartCatchReSelect secondsToLives() {
        return secondsToLives(true);
    }

    public StartCatchReSelect secondsToLives(boolean enabled) {
        if (enabled) {
            _fields.add("secondsToLives");
        } else {
            _fields.remove("secondsToLives");
        }
        return this;
    }

    public StartCatchReSelect tourSeen() {
        return tourSeen(true);
    }

    public StartCatchReSelect tourSeen(boolean enabled) {
        if (enabled) {
            _fields.add("tourSeen");
        } else {
            _fields.remove("tourSeen");
        }
        return this;
    }

    /**
     * Both all() overrides delegate to ApiSelect and only narrow the return type for chaining.
     */
    @Override
    public StartCatchReSelect all() {
        super.all();
        return this;
    }

    @Override
    public StartCatchReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
