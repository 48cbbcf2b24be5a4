/*
 * Selects weather-result fields by name through chained calls. code, location, ok and temperature
 * each have a no-argument form that calls the boolean form with true. The boolean form adds the
 * name to _fields or removes it, then returns this. The constructor sets _T and _CL and lists the
 * same four names in structFields.
 */
package lv.zentabex.api.today.select;

import lv.zentabex.api.ApiSelect;

public class GetWeatherReSelect extends ApiSelect {

    public GetWeatherReSelect code() { return code(true); }
    public GetWeatherReSelect location() { return location(true); }
    public GetWeatherReSelect ok() { return ok(true); }
    public GetWeatherReSelect temperature() { return temperature(true); }

    public GetWeatherReSelect code(boolean value) {
        if (value) {
            _fields.add("code");
        } else {
            _fields.remove("code");
        }
        return this;
    }

    public GetWeatherReSelect location(boolean value) {
        if (value) {
            _fields.add("location");
        } else {
            _fields.remove("location");
        }
        return this;
    }

    public GetWeatherReSelect ok(boolean value) {
        if (value) {
            _fields.add("ok");
        } else {
            _fields.remove("ok");
        }
        return this;
    }

    public GetWeatherReSelect temperature(boolean value) {
        if (value) {
            _fields.add("temperature");
        } else {
            _fields.remove("temperature");
        }
        return this;
    }

    /**
     * Forwards to ApiSelect and returns this, only so a chain such as all().ok(false) stays typed
     * as GetWeatherReSelect.
     */
    @Override
    public GetWeatherReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetWeatherReSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public GetWeatherReSelect() {
        super();

        this._T = 307;
        this._CL = "Today__GetWeatherRe";

        this.structFields.add("code");
        this.structFields.add("location");
        this.structFields.add("ok");
        this.structFields.add("temperature");

    }
}
