/*
 * Selects the one field of a GetNextUserRe reply, user. The constructor registers it in
 * structFields, and user(boolean) adds it to or removes it from _fields.
 */
package lv.zentabex.api.d.septitasdebesis.select;

import lv.zentabex.api.ApiSelect;

public class GetNextUserReSelect extends ApiSelect {

    public GetNextUserReSelect user() {
        return user(true);
    }

    public GetNextUserReSelect() {
        this._T = 374;
        this._CL = "D\\Septitasdebesis__GetNextUserRe";
        this.structFields.add("user");
    }

    /**
     * The last call wins: user(false) after user() removes the name again.
     */
    public GetNextUserReSelect user(boolean value) {
        if (value) {
            this._fields.add("user");
        } else {
            this._fields.remove("user");
        }

        return this;
    }

    @Override
    public GetNextUserReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetNextUserReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
