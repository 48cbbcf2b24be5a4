/*
 * Builds a field selection for the struct named in _CL. The constructor registers "game" as the
 * only selectable name, and game() or game(boolean) adds it to or removes it from _fields,
 * returning this so calls can be chained.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

public class ActiveGameReSelect extends ApiSelect {

    public ActiveGameReSelect() {
        _T = 996;
        _CL = "D\\Manadziesma__ActiveGameRe";
        structFields.add("game");
    }

    public ActiveGameReSelect game() {
        return game(true);
    }
    public ActiveGameReSelect game(boolean en) {
        if(en) {
            _fields.add("game");
        } else {
            _fields.remove("game");
        }
        return this;
    }

    /**
     * Overridden only to return ActiveGameReSelect, so a chain can continue after all() without a
     * cast.
     */
    @Override
    public ActiveGameReSelect all() {
        super.all();
        return this;
    }

    @Override
    public ActiveGameReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
