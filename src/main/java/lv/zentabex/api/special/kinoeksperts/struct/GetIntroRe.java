/*
 * Holds the intro reply's nullable follow and say flags, reading them from JSON in init and
 * writing them back in toJSON under type code 2941. Every constructor sets the type code and label
 * before calling init, because init compares the incoming _t against _T. Setting noCheck before
 * init turns that comparison off.
 */
package lv.zentabex.api.special.kinoeksperts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct{
    public Boolean follow;
    public Boolean say;
    public boolean noCheck;

    public GetIntroRe() {
        noCheck = false;
        _T = 2941;
        _CL = "Special\\Kinoeksperts__GetIntroRe";
    }

    /*
    When noCheck is true, the "_t" type code of the JSON is not verified.
     */
    public GetIntroRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2941;
        _CL = "Special\\Kinoeksperts__GetIntroRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetIntroRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 2941;
        _CL = "Special\\Kinoeksperts__GetIntroRe";
        init(json);
    }

    static public GetIntroRe cast(JSONObject json) throws Exception {
        GetIntroRe result = null;

        // cast returns null for a null object, a missing _t or any _t other than 2941, so callers
        // can probe JSON without catching the type exception.
        if(json == null) return result;
        if(!json.has("_t")) return result;
        if(json.optInt("_t") != 2941) return result;

        result = new GetIntroRe(json);

        return result;
    }

    public void init(JSONObject json) throws Exception
    {
        if(json == null) return ;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

        // isNull is true for an absent key or a JSON null, and both give a null field; a present
        // value goes through optBoolean.
        follow = json.isNull("follow") ? null : json.optBoolean("follow");
        say = json.isNull("say") ? null : json.optBoolean("say");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type

        json.put("follow", follow);
        json.put("say", say);

        return json;
    }
}
