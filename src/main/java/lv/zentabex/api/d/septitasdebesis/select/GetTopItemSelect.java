/*
 * Selects fields of one GetTopItem entry: place, score and user. The constructor lists all three
 * in structFields, and each toggle adds its name to _fields or removes it, returning this for
 * chaining.
 */
package lv.zentabex.api.d.septitasdebesis.select;

import lv.zentabex.api.ApiSelect;

public class GetTopItemSelect extends ApiSelect {

    public GetTopItemSelect place() {
        return place(true);
    }

    public GetTopItemSelect score() {
        return score(true);
    }

    public GetTopItemSelect user() {
        return user(true);
    }

    /**
     * structFields lists every selectable name once, and selections made through the methods below
     * go only into _fields.
     */
    public GetTopItemSelect() {
        this._T = 381;
        this._CL = "D\\Septitasdebesis__GetTopItem";
        this.structFields.add("place");
        this.structFields.add("score");
        this.structFields.add("user");
    }

    /**
     * The last call for a name decides it: place().place(false) leaves place unselected.
     */
    public GetTopItemSelect place(boolean value) {
        if (value) {
            this._fields.add("place");
        } else {
            this._fields.remove("place");
        }

        return this;
    }

    public GetTopItemSelect score(boolean value) {
        if (value) {
            this._fields.add("score");
        } else {
            this._fields.remove("score");
        }

        return this;
    }

    public GetTopItemSelect user(boolean value) {
        if (value) {
            this._fields.add("user");
        } else {
            this._fields.remove("user");
        }

        return this;
    }

    /**
     * Delegates to ApiSelect and returns this typed as GetTopItemSelect.
     */
    @Override
    public GetTopItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetTopItemSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
