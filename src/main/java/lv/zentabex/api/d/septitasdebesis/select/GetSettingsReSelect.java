/*
 * Selects which GetSettingsRe fields to return: ageFrom, ageTo, frFr and sex, the same names
 * SetSettings writes. The constructor registers all four in structFields, and each toggle edits
 * _fields, then returns this.
 */
package lv.zentabex.api.d.septitasdebesis.select;

import lv.zentabex.api.ApiSelect;

public class GetSettingsReSelect extends ApiSelect {

    /**
     * Forwards true, so ageFrom() equals ageFrom(true); the other three shorthands do the same.
     */
    public GetSettingsReSelect ageFrom() {
        return ageFrom(true);
    }

    public GetSettingsReSelect ageTo() {
        return ageTo(true);
    }

    public GetSettingsReSelect frFr() {
        return frFr(true);
    }

    public GetSettingsReSelect sex() {
        return sex(true);
    }

    /**
     * All four names go into structFields, and _fields is left as ApiSelect set it.
     */
    public GetSettingsReSelect() {
        this._T = 376;
        this._CL = "D\\Septitasdebesis__GetSettingsRe";
        this.structFields.add("ageFrom");
        this.structFields.add("ageTo");
        this.structFields.add("frFr");
        this.structFields.add("sex");
    }

    /**
     * true adds the name and false removes it. For example, ageFrom().ageTo().ageTo(false) ends
     * with ageFrom selected and ageTo not.
     */
    public GetSettingsReSelect ageFrom(boolean value) {
        if (value) {
            this._fields.add("ageFrom");
        } else {
            this._fields.remove("ageFrom");
        }

        return this;
    }

    public GetSettingsReSelect ageTo(boolean value) {
        if (value) {
            this._fields.add("ageTo");
        } else {
            this._fields.remove("ageTo");
        }

        return this;
    }

    public GetSettingsReSelect frFr(boolean value) {
        if (value) {
            this._fields.add("frFr");
        } else {
            this._fields.remove("frFr");
        }

        return this;
    }

    public GetSettingsReSelect sex(boolean value) {
        if (value) {
            this._fields.add("sex");
        } else {
            this._fields.remove("sex");
        }

        return this;
    }

    /**
     * The override narrows the return type so that all() can sit inside a chain of this class's
     * toggles.
     */
    @Override
    public GetSettingsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetSettingsReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
