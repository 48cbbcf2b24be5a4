/*
 * Builds a chainable field selection for the D\\Jani15__GetBerniRe structure. The constructor sets
 * _T and _CL and lists eight field names in structFields. Each pair of methods works the same way:
 * the boolean setter adds its name to the inherited _fields or removes it, the no-argument form
 * passes true, and both return this. The all() overrides call ApiSelect and return this typed as
 * GetBerniReSelect, so chains keep this class's methods.
 */
package lv.zentabex.api.d.jani15.select;

import lv.zentabex.api.ApiSelect;

public class GetBerniReSelect extends ApiSelect {

    /**
     * structFields lists every name the structure offers. In this class, _fields changes only
     * through the setters below or through all().
     */
    public GetBerniReSelect () {
        _T = 308;
        _CL = "D\\Jani15__GetBerniRe";
        structFields.add("friendsJani");
        structFields.add("friendsJB");
        structFields.add("friendsLigas");
        structFields.add("level");
        structFields.add("portrait");
        structFields.add("totalFrJani");
        structFields.add("totalFrJB");
        structFields.add("totalFrLigas");
    }

    /**
     * Same as friendsJB(true). The other seven no-argument methods each forward to their boolean
     * setter in the same way.
     */
    public GetBerniReSelect friendsJB () {
        return friendsJB(true);
    }

    public GetBerniReSelect friendsJani () {
        return friendsJani(true);
    }

    public GetBerniReSelect friendsLigas () {
        return friendsLigas(true);
    }

    public GetBerniReSelect level () {
        return level(true);
    }

    public GetBerniReSelect portrait () {
        return portrait(true);
    }

    public GetBerniReSelect totalFrJB () {
        return totalFrJB(true);
    }

    public GetBerniReSelect totalFrJani () {
        return totalFrJani(true);
    }

    public GetBerniReSelect totalFrLigas () {
        return totalFrLigas(true);
    }

    /**
     * Calling friendsJB(true) and then friendsJB(false) leaves "friendsJB" out of _fields again.
     * The same add/remove pair backs every setter in this class, so the last call for a name wins.
     */
    public GetBerniReSelect friendsJB (boolean value) {
        if (value) {
            _fields.add("friendsJB");
            return this;
        } else {
            _fields.remove("friendsJB");
            return this;
        }
    }

    public GetBerniReSelect friendsJani (boolean value) {
        if (value) {
            _fields.add("friendsJani");
            return this;
        } else {
            _fields.remove("friendsJani");
            return this;
        }
    }

    public GetBerniReSelect friendsLigas (boolean value) {
        if (value) {
            _fields.add("friendsLigas");
            return this;
        } else {
            _fields.remove("friendsLigas");
            return this;
        }
    }

    public GetBerniReSelect level (boolean value) {
        if (value) {
            _fields.add("level");
            return this;
        } else {
            _fields.remove("level");
            return this;
        }
    }

    public GetBerniReSelect portrait (boolean value) {
        if (value) {
            _fields.add("portrait");
            return this;
        } else {
            _fields.remove("portrait");
            return this;
        }
    }

    public GetBerniReSelect totalFrJB (boolean value) {
        if (value) {
            _fields.add("totalFrJB");
            return this;
        } else {
            _fields.remove("totalFrJB");
            return this;
        }
    }

    public GetBerniReSelect totalFrJani (boolean value) {
        if (value) {
            _fields.add("totalFrJani");
            return this;
        } else {
            _fields.remove("totalFrJani");
            return this;
        }
    }

    public GetBerniReSelect totalFrLigas (boolean value) {
        if (value) {
            _fields.add("totalFrLigas");
            return this;
        } else {
            _fields.remove("totalFrLigas");
            return this;
        }
    }

    /**
     * Covariant override: super.all() does the work, and returning this as GetBerniReSelect lets a
     * chain such as all().level(false) continue.
     */
    @Override
    public GetBerniReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetBerniReSelect all(boolean value) {
        super.all(value);
        return this;
    }

}
