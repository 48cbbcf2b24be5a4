/*
 * Combines a claimed flag, a nested Gift, an image source and a text, tagged with _T 4334. init
 * checks "_t" unless noCheck is set, then reads each field, delegating "gift" to the Gift
 * constructor. cast returns null for a missing or different tag. toJSON nests the Gift's own JSON
 * when one is present.
 */
package lv.zentabex.api.d.speles.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenGiftRe extends ApiStruct {

    public boolean noCheck = false;
    public Boolean claimed;
    public Gift gift;
    public String imageSrc;
    public String text;

    public OpenGiftRe() {
        _T = 4334;
        _CL = "D\\Speles__OpenGiftRe";
    }

    public OpenGiftRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 4334;
        _CL = "D\\Speles__OpenGiftRe";
        // Must come before init, whose "_t" check depends on noCheck.
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public OpenGiftRe(JSONObject jsonObject) throws Exception {
        _T = 4334;
        _CL = "D\\Speles__OpenGiftRe";
        init(jsonObject);
    }

    public static OpenGiftRe cast(JSONObject jsonObject) throws Exception {
        if ((jsonObject == null) || (!jsonObject.has("_t")))
            return null;
        if (jsonObject.optInt("_t") != 4334)
            return null;
        return new OpenGiftRe(jsonObject);
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return;
        if (!noCheck && jsonObject.has("_t") && (jsonObject.optInt("_t") != _T))
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Both an absent key and JSON null produce null here, not false.
        this.claimed = jsonObject.isNull("claimed") ? null : jsonObject.optBoolean("claimed");
        // The nested Gift is built with noCheck off, because this object's noCheck is not passed
        // down, so a "gift" tagged with any "_t" but 4331 throws. A "gift" that is not an object
        // reaches the Gift constructor as null and yields a Gift with every field null.
        if (jsonObject.has("gift") && (!jsonObject.isNull("gift")))
            this.gift = new Gift(jsonObject.optJSONObject("gift"));
        // imageSrc and text stay null when their keys are missing or JSON null.
        if (jsonObject.has("imageSrc") && (!jsonObject.isNull("imageSrc")))
            this.imageSrc = jsonObject.optString("imageSrc", null);
        if (jsonObject.has("text") && (!jsonObject.isNull("text")))
            this.text = jsonObject.optString("text", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("claimed", claimed);
        // A null gift is put as null, which org.json treats as removing the key, so "gift" is
        // omitted. Otherwise the nested object carries the Gift's own "_t" of 4331.
        if (gift == null)
            json.put("gift", gift);
        else
            json.put("gift", gift.toJSON());
        json.put("imageSrc", imageSrc);
        json.put("text", text);
        return json;
    }

}
