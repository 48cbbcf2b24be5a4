/*
 * Holds one message search autocomplete suggestion as three strings, caption, type and value, read
 * from and written to JSON. init throws on a present "_t" other than 210 unless noCheck is set,
 * then copies each string only when its key holds a non-null value, so an absent key keeps the
 * field's previous value. cast returns null instead of throwing on a missing or different "_t".
 */
package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message search autocomplete response
 */
public class SearchSugg extends ApiStruct {
    /**
     * Text to display
     */
    public String caption;
    /**
     * Suggestion type
     */
    public String type;
    /**
     * Searchable text
     */
    public String value;

    public SearchSugg(){
        _T = 210;
        this._CL = "Msg__SearchSugg";
    }

    public boolean noCheck = false;
    public SearchSugg(JSONObject data, boolean noCheck) throws Exception {
        _T = 210;
        this._CL = "Msg__SearchSugg";
        this.noCheck = noCheck;
        init(data);
    }

    public SearchSugg(JSONObject data) throws Exception {
        _T = 210;
        this._CL = "Msg__SearchSugg";
        init(data);
    }

    public static SearchSugg cast(JSONObject data) throws Exception {
        SearchSugg tempData = null;
        if (data != null && data.has("_t")){
            if (data.optInt("_t") == 210){
                tempData = new SearchSugg(data);
            } else return null;
        }
        return tempData;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        // A number or boolean value is kept as its text, e.g. 5 becomes "5".
        if (data.has("caption") && !data.isNull("caption"))
            this.caption = data.optString("caption", null);
        if (data.has("type") && !data.isNull("type"))
            this.type = data.optString("type", null);
        if (data.has("value") && !data.isNull("value"))
            this.value = data.optString("value", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // put with a null value removes the key, so an unset string is left out of the output
        // rather than written as null.
        data.put("caption", this.caption);
        data.put("type", this.type);
        data.put("value", this.value);
        return data;
    }

}
