package lv.zentabex.api.zinas.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chooses which of the four WeatherItem fields are requested. Every setter returns this, so calls
 * can be chained. It shares place and utcOffset with WeatherItemDaySelect, while current and
 * forecast exist only here.
 */
public class WeatherItemSelect extends ApiSelect {

    /**
     * Select 'current' field.
     */
    public WeatherItemSelect current() {
        return current(true);
    }

    /**
     * Select 'forecast' field.
     */
    public WeatherItemSelect forecast() {
        return forecast(true);
    }

    /**
     * Select 'place' field.
     */
    public WeatherItemSelect place() {
        return place(true);
    }

    /**
     * Select 'utcOffset' field.
     */
    public WeatherItemSelect utcOffset() {
        return utcOffset(true);
    }

    /**
     * Select or deselect 'current' field.
     */
    public WeatherItemSelect current(boolean select) {
        if (select) {
            _fields.add("current");
        } else {
            _fields.remove("current");
        }
        return this;
    }

    /**
     * Select or deselect 'forecast' field.
     */
    public WeatherItemSelect forecast(boolean select) {
        if (select) {
            _fields.add("forecast");
        } else {
            _fields.remove("forecast");
        }
        return this;
    }

    /**
     * Select or deselect 'place' field.
     */
    public WeatherItemSelect place(boolean select) {
        if (select) {
            _fields.add("place");
        } else {
            _fields.remove("place");
        }
        return this;
    }

    /**
     * Select or deselect 'utcOffset' field.
     */
    public WeatherItemSelect utcOffset(boolean select) {
        if (select) {
            _fields.add("utcOffset");
        } else {
            _fields.remove("utcOffset");
        }
        return this;
    }

    /**
     * Select all fields of WeatherItem.
     */
    @Override
    public WeatherItemSelect all() {
        // Overridden only to return WeatherItemSelect, so a chain such as all().forecast(false)
        // keeps this class's setters available.
        super.all();
        return this;
    }

    /**
     * Select or deselect all fields of WeatherItem.
     */
    @Override
    public WeatherItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * Registers the four names in structFields, alphabetically and using the exact strings the
     * setters add to and remove from _fields, so rename them in both places together.
     */
    public WeatherItemSelect() {
        _T = 5113;
        _CL = "Zinas__WeatherItem";
        structFields.add("current");
        structFields.add("forecast");
        structFields.add("place");
        structFields.add("utcOffset");
    }
}
