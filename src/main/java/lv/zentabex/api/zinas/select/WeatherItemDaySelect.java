package lv.zentabex.api.zinas.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chooses which of the three WeatherItemDay fields are requested. It shares place and utcOffset
 * with WeatherItemSelect, but offers days where that class has current and forecast.
 */
public class WeatherItemDaySelect extends ApiSelect {

    /**
     * Select 'days' field.
     */
    public WeatherItemDaySelect days() {
        return days(true);
    }

    /**
     * Select 'place' field.
     */
    public WeatherItemDaySelect place() {
        return place(true);
    }

    /**
     * Select 'utcOffset' field.
     */
    public WeatherItemDaySelect utcOffset() {
        return utcOffset(true);
    }

    /**
     * Select or deselect 'days' field.
     */
    public WeatherItemDaySelect days(boolean select) {
        if (select) {
            _fields.add("days");
        } else {
            _fields.remove("days");
        }
        return this;
    }

    /**
     * Select or deselect 'place' field.
     */
    public WeatherItemDaySelect place(boolean select) {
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
    public WeatherItemDaySelect utcOffset(boolean select) {
        if (select) {
            _fields.add("utcOffset");
        } else {
            _fields.remove("utcOffset");
        }
        return this;
    }

    /**
     * Select all fields of WeatherItemDay.
     */
    @Override
    public WeatherItemDaySelect all() {
        // Overridden only to return WeatherItemDaySelect, so chaining can continue with this
        // class's setters.
        super.all();
        return this;
    }

    /**
     * Select or deselect all fields of WeatherItemDay.
     */
    @Override
    public WeatherItemDaySelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * Registers the three names in structFields using the exact strings the setters add to and
     * remove from _fields.
     */
    public WeatherItemDaySelect() {
        _T = 5136;
        _CL = "Zinas__WeatherItemDay";
        structFields.add("days");
        structFields.add("place");
        structFields.add("utcOffset");
    }
}
