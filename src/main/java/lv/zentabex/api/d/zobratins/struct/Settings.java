/*
 * Holds a set of preferences parsed from JSON and written back: an age range, an optional Pic, two
 * flags, relat and sex. cast and the constructors share init, which checks "_t" unless noCheck is
 * set. Unlike Player, relat here keeps null for a missing value.
 */
package lv.zentabex.api.d.zobratins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    /**
     * age_from, age_to and sex come from optInt and are 0 when absent, so an unset range parses as
     * 0 to 0.
     */
    public Integer age_from;
    public Integer age_to;
    @Nullable public Pic customImage;
    public Boolean free;
    public Boolean frfr;
    /**
     * Nullable, unlike Player.relat: a missing or JSON-null "relat" stays null instead of becoming
     * 0.
     */
    public @Nullable Integer relat;
    public Integer sex;
    public boolean noCheck = false;

    public Settings(){
        _T = 2746;
        _CL = "D\\Zobratins__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception{
        _T = 2746;
        _CL = "D\\Zobratins__Settings";
        this.noCheck = noCheck;
        init(json);
    }
    public Settings(JSONObject json) throws Exception{
        _T = 2746;
        _CL = "D\\Zobratins__Settings";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a "_t" other than 2746.
     */
    public static Settings cast(JSONObject json) throws Exception{
        Settings obj = null;
        if(json != null && json.has("_t")){
            int type = json.optInt("_t");
            if(type != 2746){
                obj = null;
            } else {
                obj = new Settings(json);
            }
        }
        return obj;
    }
    public void init(JSONObject json) throws Exception{
        if(json == null) return;
        // Throws only when noCheck is false and a "_t" key is present with a value other than _T.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw(new Exception("Undefined type " + _T + "; Check your API SDK version!!!"));
        age_from = json.optInt("age_from");
        age_to = json.optInt("age_to");
        // Built with the Pic constructor directly, with no type filter such as cast, and only when
        // the key holds a non-null value.
        if(json.has("customImage") && !json.isNull("customImage")) customImage = new Pic(json.optJSONObject("customImage"));
        free = (json.isNull("free")) ? null : json.optBoolean("free");
        frfr = (json.isNull("frfr")) ? null : json.optBoolean("frfr");
        // The isNull test comes first, so optInt runs only for a present non-null value; a "relat"
        // of 3 stays 3, while a missing one becomes null.
        relat = (json.isNull("relat")) ? null : json.optInt("relat");
        sex = json.optInt("sex");
    }
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        if(customImage == null){json.put("customImage", customImage);} else {json.put("customImage", customImage.toJSON());}
        json.put("free", free);
        json.put("frfr", frfr);
        // A null relat is left out of the output, and parsing it back gives null again, so the
        // round trip keeps null.
        json.put("relat", relat);
        json.put("sex", sex);
        return json;
    }
}
