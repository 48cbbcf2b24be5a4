/*
 * Adds six weather-post fields to the base selection, each toggled by add-or-remove methods that
 * return this for chaining: category, city, temperature, weatherCode, windDirection and windSpeed.
 * It is a sibling of PostBasicSelect, not a subclass, so one chain cannot mix basic-only fields
 * such as title with weather fields. Both classes declare their own category method.
 */
package lv.zentabex.api.affiches.select;

@SuppressWarnings("WeakerAccess")
public class PostWeatherSelect extends PostBaseSelect {

    public PostWeatherSelect category() {
        return category(true);
    }

    /**
     * With false, only "category" is removed from _fields; the other selected names are left
     * alone.
     */
    public PostWeatherSelect category(boolean include) {
        if(include)
            _fields.add("category");
        else
            _fields.remove("category");
        return this;
    }

    public PostWeatherSelect city() {
        return city(true);
    }

    public PostWeatherSelect city(boolean include) {
        if(include)
            _fields.add("city");
        else
            _fields.remove("city");
        return this;
    }

    public PostWeatherSelect temperature() {
        return temperature(true);
    }

    public PostWeatherSelect temperature(boolean include) {
        if(include)
            _fields.add("temperature");
        else
            _fields.remove("temperature");
        return this;
    }

    public PostWeatherSelect weatherCode() {
        return weatherCode(true);
    }

    public PostWeatherSelect weatherCode(boolean include) {
        if(include)
            _fields.add("weatherCode");
        else
            _fields.remove("weatherCode");
        return this;
    }

    public PostWeatherSelect windDirection() {
        return windDirection(true);
    }

    public PostWeatherSelect windDirection(boolean include) {
        if(include)
            _fields.add("windDirection");
        else
            _fields.remove("windDirection");
        return this;
    }

    public PostWeatherSelect windSpeed() {
        return windSpeed(true);
    }

    public PostWeatherSelect windSpeed(boolean include) {
        if(include)
            _fields.add("windSpeed");
        else
            _fields.remove("windSpeed");
        return this;
    }


    /**
     * Narrowing the return to PostWeatherSelect lets a chain such as all().city(false) reach
     * weather methods.
     */
    @Override
	public PostWeatherSelect all() {
        super.all();
        return this;
	}

    @Override
	public PostWeatherSelect all(boolean state) {
        super.all(state);
        return this;
	}

    /**
     * The implicit PostBaseSelect constructor adds its four names first, then these six follow,
     * and the values below replace the parent's.
     */
    public PostWeatherSelect(){
        _T = 2855;
        _CL = "Affiches__PostWeather";
        structFields.add("category");
        structFields.add("city");
        structFields.add("temperature");
        structFields.add("weatherCode");
        structFields.add("windDirection");
        structFields.add("windSpeed");
    }

}
