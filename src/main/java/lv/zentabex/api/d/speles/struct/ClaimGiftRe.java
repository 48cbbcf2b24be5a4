/*
 * Reads and writes a single optional url string tagged with _T 4336. The JSON constructors run
 * init, which throws on a mismatched "_t" unless noCheck is set. cast is a non-throwing type test
 * that returns null on a mismatch, and toJSON writes url back.
 */
package lv.zentabex.api.d.speles.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimGiftRe extends ApiStruct {

    public boolean noCheck = false;
    public String url;

    public ClaimGiftRe() {
        _T = 4336;
        _CL = "D\\Speles__ClaimGiftRe";
    }

    public ClaimGiftRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 4336;
        _CL = "D\\Speles__ClaimGiftRe";
        // noCheck is assigned before init runs because init reads it to decide whether to compare
        // "_t".
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public ClaimGiftRe(JSONObject jsonObject) throws Exception {
        _T = 4336;
        _CL = "D\\Speles__ClaimGiftRe";
        init(jsonObject);
    }

    /**
     * Stricter than the constructor about tags: for {"url":"x"}, cast returns null, while new
     * ClaimGiftRe(json) accepts it and sets url to "x".
     */
    public static ClaimGiftRe cast(JSONObject jsonObject) throws Exception {
        if ((jsonObject == null) || (!jsonObject.has("_t")))
            return null;
        if (jsonObject.optInt("_t") != 4336)
            return null;
        return new ClaimGiftRe(jsonObject);
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return;
        // The comparison only runs when "_t" is present, so an untagged object passes.
        if (!noCheck && jsonObject.has("_t") && (jsonObject.optInt("_t") != _T))
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // An absent or JSON null "url" leaves url at null.
        if (jsonObject.has("url") && (!jsonObject.isNull("url")))
            this.url = jsonObject.optString("url", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("url", url);
        return json;
    }

}
