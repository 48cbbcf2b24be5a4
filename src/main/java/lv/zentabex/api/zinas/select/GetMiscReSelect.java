package lv.zentabex.api.zinas.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chooses which of the two GetMiscRe fields, namedays and weather, are requested. Every setter
 * returns this, so calls can be chained.
 */
public class GetMiscReSelect extends ApiSelect {

    /**
     * Select 'namedays' field.
     */
    public GetMiscReSelect namedays() {
        return namedays(true);
    }

    /**
     * Select 'weather' field.
     */
    public GetMiscReSelect weather() {
        return weather(true);
    }

    /**
     * Select or deselect 'namedays' field.
     */
    public GetMiscReSelect namedays(boolean select) {
        if (select) {
            _fields.add("namedays");
        } else {
            _fields.remove("namedays");
        }
        return this;
    }

    /**
     * Select or deselect 'weather' field.
     */
    public GetMiscReSelect weather(boolean select) {
        if (select) {
            _fields.add("weather");
        } else {
            _fields.remove("weather");
        }
        return this;
    }

    /**
     * Select all fields of GetMiscRe.
     */
    @Override
    public GetMiscReSelect all() {
        // Overridden only to return GetMiscReSelect, so a chain that starts with all() can still
        // call namedays() or weather().
        super.all();
        return this;
    }

    /**
     * Select or deselect all fields of GetMiscRe.
     */
    @Override
    public GetMiscReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * Registers both names in structFields using the exact strings the setters add to and remove
     * from _fields, so rename them in both places together.
     */
    public GetMiscReSelect() {
        _T = 4410;
        _CL = "Zinas__GetMiscRe";
        structFields.add("namedays");
        structFields.add("weather");
    }
}
