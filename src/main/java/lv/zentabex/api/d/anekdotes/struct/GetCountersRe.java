/*
 * Maps a counters reply between JSON and typed fields. Input enters through cast or a constructor,
 * which sets the type tag and then calls init. init checks the "_t" tag and copies the four
 * values, and toJSON writes them back out together with the tag.
 */
package lv.zentabex.api.d.anekdotes.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCountersRe extends ApiStruct {

    public boolean noCheck = false;
    public Boolean canAdd;
    public Boolean gallery;
    public Integer my;
    public Boolean unsubscribed;

    public GetCountersRe() {
        // _T is the tag that init compares against an incoming "_t". _CL is set next to it but is
        // not read in this class.
        _T = 2425;
        _CL = "D\\Anekdotes__GetCountersRe";
    }

    /**
     * noCheck is assigned before init runs, so passing true skips the "_t" comparison and accepts
     * an object carrying any tag.
     */
    public GetCountersRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 2425;
        _CL = "D\\Anekdotes__GetCountersRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetCountersRe(JSONObject jsonObject) throws Exception {
        _T = 2425;
        _CL = "D\\Anekdotes__GetCountersRe";
        init(jsonObject);
    }

    /**
     * Returns null when the input is null, has no "_t", or carries another tag. Only a tag of 2425
     * builds an instance, so {"_t":2233} gives null.
     */
    public static GetCountersRe cast(JSONObject jsonObject) throws Exception {
        GetCountersRe mock = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if ( jsonObject.optInt( "_t" ) == 2425 ) {
                mock = new GetCountersRe(jsonObject);
            } else {
                return null;
            }
        }
        return mock;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull is also true for an absent key. For example, {"_t":2425,"canAdd":true} gives
        // canAdd true and leaves gallery and unsubscribed null.
        canAdd = jsonObject.isNull("canAdd") ? null : jsonObject.optBoolean("canAdd");
        gallery = jsonObject.isNull("gallery") ? null : jsonObject.optBoolean("gallery");
        // optInt yields 0 for a missing or null "my", so after init this field is never null,
        // unlike the three Boolean fields.
        my = jsonObject.optInt("my");
        unsubscribed = jsonObject.isNull("unsubscribed") ? null : jsonObject.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        jsonObject.put("canAdd", canAdd);
        jsonObject.put("gallery", gallery);
        jsonObject.put("my", my);
        jsonObject.put("unsubscribed", unsubscribed);
        return jsonObject;
    }
}
