/*
 * Holds two integer ages, a Boolean frfr and an integer sex, read from JSON by init and written
 * back by toJSON under the same keys plus "_t". The constructors call init, which throws on a
 * differing "_t" unless noCheck is set. cast returns null for objects without a matching "_t".
 */
package lv.zentabex.api.d.spigulo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Targets extends ApiStruct {
    {
    _T = 2096;
    _CL = "D\\Spigulo__Targets";
    }

    public Targets() {}

    /**
     * noCheck is set first because init reads it to decide whether to check "_t".
     */
    public Targets(JSONObject json, boolean noCheck)  throws Exception {
        this.noCheck=noCheck;
        init(json);
    }

    public Targets(JSONObject json)  throws Exception{
        init(json);
    }

    // Only objects carrying the matching "_t" type code are converted
    public static Targets cast(JSONObject json) throws Exception{
        // The literal 2096 must equal _T from the initializer block; an object lacking "_t"
        // returns null.
        if (json == null || !json.has("_t") || json.optInt("_t") != 2096) return null;
        return new Targets(json);
    }

    public void init(JSONObject json) throws Exception {
        // Null leaves all four fields null. Otherwise age_from, age_to and sex come from optInt
        // and default to 0 when missing or non-numeric, while frfr becomes null when absent.
        if (json==null) return;
        boolean noCheck = this.noCheck;
        if(!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        //json fields
        age_from = json.optInt("age_from");

        //json fields
        age_to = json.optInt("age_to");

        //json fields
        frfr = json.isNull("frfr")?null:json.optBoolean("frfr");

        //json fields
        sex = json.optInt("sex");

    }

    public boolean noCheck=false;

    //json field
    public Integer age_from;

    //json field
    public Integer age_to;

    //json field
    public Boolean frfr;

    //json field
    public Integer sex;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // A null frfr is omitted, since put with null removes the key.
        json.put("_t", _T);
        //json
        json.put("age_from", age_from);

        //json
        json.put("age_to", age_to);

        //json
        json.put("frfr", frfr);

        //json
        json.put("sex", sex);

        return json;
    }
}
