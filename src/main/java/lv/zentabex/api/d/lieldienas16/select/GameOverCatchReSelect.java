/*
 * Lists the field names a caller may request for a GameOverCatchRe result and tracks the chosen
 * ones. The constructor registers lives and secondsToLives in structFields and sets _T and _CL to
 * the values GameOverCatchRe uses. Each selector adds its name to _fields, or removes it when
 * passed false, and returns this for chaining.
 */
package lv.zentabex.api.d.lieldienas16.select;

import lv.zentabex.api.ApiSelect;

public class GameOverCatchReSelect extends ApiSelect {

    public GameOverCatchReSelect() {
        _T = 1657;
        _CL = "D\\Lieldienas16__GameOverCatchRe";
        structFields.add("lives");
        structFields.add("secondsToLives");
    }

    public GameOverCatchReSelect lives() {
        return lives(true);
    }

    public GameOverCatchReSelect lives(boolean enabled) {
        if (enabled) {
            _fields.add("lives");
        } else {
            _fields.remove("lives");
        }
        return this;
    }

    public GameOverCatchReSelect secondsToLives() {
        return secondsToLives(true);
    }

    public GameOverCatchReSelect secondsToLives(boolean enabled) {
        if (enabled) {
            _fields.add("secondsToLives");
        } else {
            _fields.remove("secondsToLives");
        }
        return this;
    }

    @Override
    public GameOverCatchReSelect all() {
        super.all();
        return this;
    }

    /**
     * Delegates to ApiSelect and returns this with its own type, so lives() and secondsToLives()
     * stay reachable in a chain.
     */
    @Override
    public GameOverCatchReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
