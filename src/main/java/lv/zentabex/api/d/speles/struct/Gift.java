/*
 * Represents one gift tagged with _T 4331: two integer bounds, an id, an opened flag and a title.
 * init checks "_t" unless noCheck is set, then copies the fields. cast tests the tag and returns
 * null on a mismatch, and toJSON writes the same keys back.
 */
package lv.zentabex.api.d.speles.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift extends ApiStruct {

    public boolean noCheck = false;
    public Integer activeFrom;
    public Integer activeTo;
    public Integer id;
    public Boolean opened;
    public String title;

    public Gift() {
        _T = 4331;
        _CL = "D\\Speles__Gift";
    }

    public Gift(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 4331;
        _CL = "D\\Speles__Gift";
        // noCheck must be set before init, which reads it for the "_t" comparison.
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Gift(JSONObject jsonObject) throws Exception {
        _T = 4331;
        _CL = "D\\Speles__Gift";
        init(jsonObject);
    }

    public static Gift cast(JSONObject jsonObject) throws Exception {
        if ((jsonObject == null) || (!jsonObject.has("_t")))
            return null;
        if (jsonObject.optInt("_t") != 4331)
            return null;
        return new Gift(jsonObject);
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return;
        // Only a present and different "_t" throws, so untagged objects, such as array elements,
        // are accepted.
        if (!noCheck && jsonObject.has("_t") && (jsonObject.optInt("_t") != _T))
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // The integer fields use optInt, so a missing or non-numeric value becomes 0 rather than
        // null; for {"id":7} this gives id=7, activeFrom=0, activeTo=0, opened=null, title=null.
        this.activeFrom = jsonObject.optInt("activeFrom");
        this.activeTo = jsonObject.optInt("activeTo");
        this.id = jsonObject.optInt("id");
        // A missing key and JSON null both leave opened null.
        this.opened = jsonObject.isNull("opened") ? null : jsonObject.optBoolean("opened");
        // title is only assigned for a present, non-null value and otherwise keeps its earlier
        // value.
        if (jsonObject.has("title") && (!jsonObject.isNull("title")))
            this.title = jsonObject.optString("title", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null fields, such as those of a Gift built from a null object, are dropped by org.json's
        // put instead of being written as null.
        json.put("activeFrom", activeFrom);
        json.put("activeTo", activeTo);
        json.put("id", id);
        json.put("opened", opened);
        json.put("title", title);
        return json;
    }

}
