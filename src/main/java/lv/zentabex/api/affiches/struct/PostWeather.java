package lv.zentabex.api.affiches.struct;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.location.struct.Place;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post with type number 2855.
 */
public class PostWeather extends PostBase {
    /**
     * Use {@link PostWeather#cast(JSONObject)} to check the type first, or
     * {@link PostWeather#PostWeather(JSONObject, boolean)} with 'noCheck' set to TRUE to skip the type check.
     */
    public PostWeather(){
        super();
        _T=2855;
        _CL = "Affiches__PostWeather";
    }

    /**
     * @param json server JSON response
     * @param noCheck skip object type verification
     * @throws Exception if class type does not match
     */
    public PostWeather(JSONObject json, boolean noCheck) throws Exception {
        // super() has left _T at 2851. Setting the base noCheck stops the base init from rejecting
        // the 2855 tag while it reads the common fields.
        super.noCheck = true;
        super.init(json);
        // Must be set before init below, which compares "_t" against _T.
        _T=2855;
        _CL = "Affiches__PostWeather";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @param json server JSON response
     * @throws Exception if class type does not match
     */
    public PostWeather(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        _T=2855;
        _CL = "Affiches__PostWeather";
        init(json);
    }

    /**
     * Hides PostBase.noCheck. Only this field controls the check in PostWeather.init.
     */
    public boolean noCheck = false;
    /**
     * Uses CATEGORY_BASIC and CATEGORY_SPECIAL, not PostBasic's category values.
     */
    public Integer category;
    public Place city;
    public Integer temperature;
    public Integer weatherCode;
    public Integer windDirection;
    public Float windSpeed;

    public static final int CATEGORY_BASIC = 1;
    public static final int CATEGORY_SPECIAL = 2;
    @IntDef({CATEGORY_BASIC,CATEGORY_SPECIAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category{}

    /**
     * Check response data to determine class type
     * @param json api class json data
     * @return class object or null if none
     * @throws Exception when invalid object type
     */
    public static PostWeather cast(JSONObject json) throws Exception {
        // Returns null for every tag except 2855.
        if (json == null || !json.has("_t")) return null;
        final int type = json.optInt("_t");
        switch (type){
            case 2855:
                return new PostWeather(json);
            default:
                return null;
        }
	}

    @Override
    public void init(JSONObject json) throws Exception {
        if(json==null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t")!=_T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        category = json.optInt("category");
        // city stays null when the key is missing or JSON null.
        if(json.has("city") && !json.isNull("city")) city = new Place(json.optJSONObject("city"));
        // Missing numbers become 0, so a reading of 0 cannot be told apart from an absent one.
        temperature = json.optInt("temperature");
        weatherCode = json.optInt("weatherCode");
        windDirection = json.optInt("windDirection");
        // The double is narrowed to float, for example 3.7 becomes 3.7f. A missing or non-numeric
        // value becomes 0.0f.
        windSpeed = (float)json.optDouble("windSpeed", 0.0);
    }

    @Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject jo = super.toJSON();
		jo.put("_t",_T);
        jo.put("category", category);
        // A null city is put as null, which drops the key. Otherwise the nested Place is written
        // as its own JSON.
        if(city==null) jo.put("city", city); else jo.put("city", city.toJSON());
        jo.put("temperature", temperature);
        jo.put("weatherCode", weatherCode);
        jo.put("windDirection", windDirection);
        jo.put("windSpeed", windSpeed);
		return jo;
	}
}
