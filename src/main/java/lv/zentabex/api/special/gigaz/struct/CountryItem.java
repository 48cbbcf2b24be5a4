/*
 * Maps a JSON object with string keys "title" and "value" onto two fields and back. Each
 * constructor sets the type tag _T to 2922 and the class label _CL. init checks the incoming "_t"
 * against _T unless noCheck is set, and toJSON writes _T back as "_t".
 */
package lv.zentabex.api.special.gigaz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryItem extends ApiStruct {
    
    /** Disable JSON structure object check on use (not recommended) */
    public boolean noCheck = false;

    /** *Text */
    public String title; 
    /** *Value */
    public String value; 
    
    public CountryItem(){
        _T = 2922;
        _CL = "Special\\Gigaz__CountryItem";
    }

    /**
     * @param jObj
     * @param noCheck
     * Disable JSON structure object check on use (not recommended)
     * @throws Exception
     */
    public CountryItem(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 2922;
        _CL = "Special\\Gigaz__CountryItem";
        this.noCheck = noCheck;
        init(jObj);
    }

    public CountryItem(JSONObject jObj) throws Exception {
        _T = 2922;
        _CL = "Special\\Gigaz__CountryItem";
        init(jObj);
    }

    /**
     * Returns null rather than throwing when the object is null, has no "_t", or carries another
     * tag; for example {"_t":2923} yields null.
     */
    public static CountryItem cast(JSONObject jObj) throws Exception {
        CountryItem record = null;
        if (jObj == null || !jObj.has("_t")) return null;
        if(jObj.optInt("_t")==2922) record = new CountryItem(jObj);
        return record;
    }

    public void init(JSONObject jObj) throws Exception {
        if(jObj==null)return;
        // Only a present and different "_t" is rejected, so an object with no "_t" is accepted;
        // the message shows this class's own tag, not the received one.
        if(!noCheck && jObj.has("_t") && jObj.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // An absent or JSON-null key leaves the field as it was, so init never clears a value
        // already set.
        if(jObj.has("title") && !jObj.isNull("title")) title = jObj.optString("title", null);
        if(jObj.has("value") && !jObj.isNull("value")) value = jObj.optString("value", null);
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        // With org.json, putting a null value removes the key, so a null title or value is left
        // out of the output.
        jObj.put("title", title);
        jObj.put("value", value);
        return jObj;
    }
}
