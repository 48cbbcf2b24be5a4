/*
 * Selects fields of one GetMyBalloonsItem entry: color, id, text, thanked and user. The
 * constructor registers all five in structFields. Each toggle edits _fields and returns this, so
 * calls chain from construction onward.
 */
package lv.zentabex.api.d.septitasdebesis.select;

import lv.zentabex.api.ApiSelect;

public class GetMyBalloonsItemSelect extends ApiSelect {

    /**
     * Forwards true, the same as calling color(true).
     */
    public GetMyBalloonsItemSelect color() {
        return color(true);
    }

    public GetMyBalloonsItemSelect id() {
        return id(true);
    }

    public GetMyBalloonsItemSelect text() {
        return text(true);
    }

    public GetMyBalloonsItemSelect thanked() {
        return thanked(true);
    }

    public GetMyBalloonsItemSelect user() {
        return user(true);
    }

    /**
     * structFields is filled once with all five names, and _fields is not changed here.
     */
    public GetMyBalloonsItemSelect() {
        this._T = 385;
        this._CL = "D\\Septitasdebesis__GetMyBalloonsItem";
        this.structFields.add("color");
        this.structFields.add("id");
        this.structFields.add("text");
        this.structFields.add("thanked");
        this.structFields.add("user");
    }

    public GetMyBalloonsItemSelect color(boolean value) {
        if (value) {
            this._fields.add("color");
        } else {
            this._fields.remove("color");
        }

        return this;
    }

    /**
     * true adds "id" to _fields and false removes it. For example, id().text().text(false) adds
     * "id", then adds and removes "text", leaving text unselected.
     */
    public GetMyBalloonsItemSelect id(boolean value) {
        if (value) {
            this._fields.add("id");
        } else {
            this._fields.remove("id");
        }

        return this;
    }

    public GetMyBalloonsItemSelect text(boolean value) {
        if (value) {
            this._fields.add("text");
        } else {
            this._fields.remove("text");
        }

        return this;
    }

    public GetMyBalloonsItemSelect thanked(boolean value) {
        if (value) {
            this._fields.add("thanked");
        } else {
            this._fields.remove("thanked");
        }

        return this;
    }

    /**
     * Selecting user only asks for that field's name here; what shape the user value takes is
     * decided where the reply is parsed.
     */
    public GetMyBalloonsItemSelect user(boolean value) {
        if (value) {
            this._fields.add("user");
        } else {
            this._fields.remove("user");
        }

        return this;
    }

    /**
     * Delegates to ApiSelect and returns this as the narrower type, so chained calls can still
     * reach color(), id() and the rest.
     */
    @Override
    public GetMyBalloonsItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetMyBalloonsItemSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
