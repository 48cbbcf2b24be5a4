/*
 * Holds the reply to a claim: an optional data number, info and link texts, and an ok flag. init
 * fills the fields from JSON after an optional type check. toJSON writes them back under the same
 * keys, and a null field leaves its key out.
 */
package lv.zentabex.api.d.advente2020.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimRe extends ApiStruct {

    @Nullable
    public Integer data;
    public String infoDescription;
    public String infoText;
    public String infoTitle;
    public String link;
    public String linkText;
    public Boolean ok;

    public ClaimRe(){
        _T = 5330;
        _CL = "D\\Advente2020__ClaimRe";
    }

    public boolean noCheck = false;

    /**
     * Gives null for null JSON, for JSON without "_t", or for a "_t" other than this type's code.
     */
    public static ClaimRe cast(JSONObject json) throws Exception {

        if (json != null && json.has("_t")) {

            if (json.optInt("_t") == 5330) return new ClaimRe(json);
            else return null;
        }

        return null;

    }

    public ClaimRe(JSONObject json, boolean nc)throws Exception {

        _T = 5330;
        _CL = "D\\Advente2020__ClaimRe";
        noCheck = nc;
        init(json);

    }

    public ClaimRe(JSONObject json)throws Exception {

        _T = 5330;
        _CL = "D\\Advente2020__ClaimRe";
        init(json);

    }

    public void init(JSONObject json)throws Exception {

        if (json == null) return;

        // A reply without "_t" is accepted as it is. A differing "_t" throws unless noCheck was
        // set through the two-argument constructor.
        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != this._T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Unlike the other numeric fields here, data stays null when its key is missing or JSON
        // null. Otherwise optInt gives its value, or 0 if the value is not a number.
        this.data = json.isNull("data") ? null : json.optInt("data");

        // Each string field changes only when its key holds a non-null value.
        if (json.has("infoDescription") && !json.isNull("infoDescription")) this.infoDescription = json.optString("infoDescription", null);

        if (json.has("infoText") && !json.isNull("infoText")) this.infoText = json.optString("infoText", null);

        if (json.has("infoTitle") && !json.isNull("infoTitle")) this.infoTitle = json.optString("infoTitle", null);

        if (json.has("link") && !json.isNull("link")) this.link = json.optString("link", null);

        if (json.has("linkText") && !json.isNull("linkText")) this.linkText = json.optString("linkText", null);

        this.ok = json.isNull("ok") ? null : json.optBoolean("ok");

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("data", data);
        json.put("infoDescription", infoDescription);
        json.put("infoText", infoText);
        json.put("infoTitle", infoTitle);
        json.put("link", link);
        json.put("linkText", linkText);
        json.put("ok", ok);

        return json;

    }
}
