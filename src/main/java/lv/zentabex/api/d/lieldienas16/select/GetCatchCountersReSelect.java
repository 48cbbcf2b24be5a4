/*
 * Lists the five field names a caller may request for a GetCatchCountersRe result and tracks which
 * are chosen. The constructor registers them in structFields with the same _T and _CL values as
 * GetCatchCountersRe. Each no-argument selector forwards true to its boolean form, which adds the
 * name to _fields, or removes it on false, and returns this, so selections chain in any order.
 */
package lv.zentabex.api.d.lieldienas16.select;

import lv.zentabex.api.ApiSelect;

public class GetCatchCountersReSelect extends ApiSelect {

    /**
     * The names added here match the keys that GetCatchCountersRe.init reads and toJSON writes.
     */
    public GetCatchCountersReSelect() {
        _T = 1652;
        _CL = "D\\Lieldienas16__GetCatchCountersRe";
        structFields.add("eggs");
        structFields.add("eggsCollected");
        structFields.add("eggsLast");
        structFields.add("lives");
        structFields.add("secondsToLives");
    }

    public GetCatchCountersReSelect eggs() {
        return eggs(true);
    }

    public GetCatchCountersReSelect eggs(boolean enabled) {
        if (enabled) {
            _fields.add("eggs");
        } else {
            _fields.remove("eggs");
        }
        return this;
    }

    public GetCatchCountersReSelect eggsCollected() {
        return eggsCollected(true);
    }

    public GetCatchCountersReSelect eggsCollected(boolean enabled) {
        if (enabled) {
            _fields.add("eggsCollected");
        } else {
            _fields.remove("eggsCollected");
        }
        return this;
    }

    public GetCatchCountersReSelect eggsLast() {
        return eggsLast(true);
    }

    public GetCatchCountersReSelect eggsLast(boolean enabled) {
        if (enabled) {
            _fields.add("eggsLast");
        } else {
            _fields.remove("eggsLast");
        }
        return this;
    }

    public GetCatchCountersReSelect lives() {
        return lives(true);
    }

    public GetCatchCountersReSelect lives(boolean enabled) {
        if (enabled) {
            _fields.add("lives");
        } else {
            _fields.remove("lives");
        }
        return this;
    }

    public GetCatchCountersReSelect secondsToLives() {
        return secondsToLives(true);
    }

    /**
     * Passing false drops the name again, so one call site can toggle it from a flag:
     * secondsToLives(showTimer) adds or removes it.
     */
    public GetCatchCountersReSelect secondsToLives(boolean enabled) {
        if (enabled) {
            _fields.add("secondsToLives");
        } else {
            _fields.remove("secondsToLives");
        }
        return this;
    }

    /**
     * Overridden only so the chained result keeps this class's type.
     */
    @Override
    public GetCatchCountersReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetCatchCountersReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
