/*
 * Builds a field selection over eight names that the constructor registers in structFields:
 * finished, game_end_time, game_id, game_title, last_question, next_game_start, question_number
 * and rules_seen. Each name has a no-argument method that passes true to a boolean method of the
 * same name. The boolean method adds the name to _fields or removes it, then returns this, so a
 * whole selection can be written as one chain.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

public class GetGameReSelect extends ApiSelect {

    public GetGameReSelect() {
        _T = 959;
        _CL = "D\\Manadziesma__GetGameRe";
        // This list has to match the names the selector methods write into _fields; a name added
        // to one but not the other would be out of step.
        structFields.add("finished");
        structFields.add("game_end_time");
        structFields.add("game_id");
        structFields.add("game_title");
        structFields.add("last_question");
        structFields.add("next_game_start");
        structFields.add("question_number");
        structFields.add("rules_seen");
    }

    /**
     * Each no-argument selector is shorthand for its boolean form with true, so finished() and
     * finished(true) do the same thing.
     */
    public GetGameReSelect finished() {
        return finished(true);
    }
    public GetGameReSelect game_end_time() {
        return game_end_time(true);
    }
    public GetGameReSelect game_id() {
        return game_id(true);
    }
    public GetGameReSelect game_title() {
        return game_title(true);
    }
    public GetGameReSelect last_question() {
        return last_question(true);
    }
    public GetGameReSelect next_game_start() {
        return next_game_start(true);
    }
    public GetGameReSelect question_number() {
        return question_number(true);
    }
    public GetGameReSelect rules_seen() {
        return rules_seen(true);
    }
    /**
     * true adds the name and false removes it. For example, game_id().finished().game_id(false)
     * adds "game_id", adds "finished", then removes "game_id".
     */
    public GetGameReSelect finished(boolean en) {
        if(en) {
            _fields.add("finished");
        } else {
            _fields.remove("finished");
        }
        return this;
    }
    public GetGameReSelect game_end_time(boolean en) {
        if(en) {
            _fields.add("game_end_time");
        } else {
            _fields.remove("game_end_time");
        }
        return this;
    }
    public GetGameReSelect game_id(boolean en) {
        if(en) {
            _fields.add("game_id");
        } else {
            _fields.remove("game_id");
        }
        return this;
    }
    public GetGameReSelect game_title(boolean en) {
        if(en) {
            _fields.add("game_title");
        } else {
            _fields.remove("game_title");
        }
        return this;
    }
    public GetGameReSelect last_question(boolean en) {
        if(en) {
            _fields.add("last_question");
        } else {
            _fields.remove("last_question");
        }
        return this;
    }
    public GetGameReSelect next_game_start(boolean en) {
        if(en) {
            _fields.add("next_game_start");
        } else {
            _fields.remove("next_game_start");
        }
        return this;
    }
    public GetGameReSelect question_number(boolean en) {
        if(en) {
            _fields.add("question_number");
        } else {
            _fields.remove("question_number");
        }
        return this;
    }
    public GetGameReSelect rules_seen(boolean en) {
        if(en) {
            _fields.add("rules_seen");
        } else {
            _fields.remove("rules_seen");
        }
        return this;
    }

    /**
     * Overridden only to narrow the return type, so all() or all(false) can start a chain that
     * keeps using the selectors above.
     */
    @Override
    public GetGameReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetGameReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
