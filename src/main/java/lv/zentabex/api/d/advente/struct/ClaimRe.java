/*
 * Holds the reply to a claim: a nullable data number, five string fields (three info texts, a link
 * and its text) and an ok flag. Constructors set _T to 3610. The JSON ones pass the object to
 * init, which accepts it when noCheck is set, when "_t" is absent or when "_t" matches, and throws
 * otherwise. cast returns null unless "_t" is present and equals 3610. toJSON writes every field,
 * and put leaves out the null ones.
 */
package lv.zentabex.api.d.advente.struct;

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
    /**
     * When true, init skips the "_t" comparison. It is not written by toJSON.
     */
    public boolean noCheck;

    public ClaimRe() {
        this.noCheck = false;
        this._T = 3610;
        this._CL = "D\\Advente__ClaimRe";
    }

    /**
     * noCheck has to be set before init, which reads it.
     */
    public ClaimRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 3610;
        this._CL = "D\\Advente__ClaimRe";
        this.noCheck = noCheck;
        init(json);
    }

    public ClaimRe(JSONObject json) throws Exception {
        this.noCheck = false;
        this._T = 3610;
        this._CL = "D\\Advente__ClaimRe";
        init(json);
    }

    /**
     * {"ok":true} gives null here because "_t" is missing, though new ClaimRe accepts it.
     * {"_t":3610,"ok":true} yields an object with ok true.
     */
    public static ClaimRe cast(JSONObject o) throws Exception {
        if (o == null || !o.has("_t")) {
            return null;
        }
        if (o.optInt("_t") != 3610) {
            return null;
        }
        return new ClaimRe(o);
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            // A null json bypasses this block and the throw, leaving every field unchanged.
            if (this.noCheck || !json.has("_t") || json.optInt("_t") == this._T) {
                boolean hasValue;
                Boolean boolValue;
                Integer intValue;
                // data becomes null when absent or JSON null. "data":12 gives 12, and a
                // non-numeric value gives 0.
                if (json.isNull("data")) {
                    intValue = null;
                } else {
                    intValue = Integer.valueOf(json.optInt("data"));
                }
                this.data = intValue;
                // Each string is set only when present and non-null, so otherwise the earlier
                // value stays. A non-string value comes back in string form from optString, so 5
                // becomes "5".
                hasValue = json.has("infoDescription") && !json.isNull("infoDescription");
                if (hasValue) {
                    this.infoDescription = json.optString("infoDescription", null);
                }
                hasValue = json.has("infoText") && !json.isNull("infoText");
                if (hasValue) {
                    this.infoText = json.optString("infoText", null);
                }
                hasValue = json.has("infoTitle") && !json.isNull("infoTitle");
                if (hasValue) {
                    this.infoTitle = json.optString("infoTitle", null);
                }
                hasValue = json.has("link") && !json.isNull("link");
                if (hasValue) {
                    this.link = json.optString("link", null);
                }
                hasValue = json.has("linkText") && !json.isNull("linkText");
                if (hasValue) {
                    this.linkText = json.optString("linkText", null);
                }
                // ok is null when absent. A "true" string reads as true, and any other non-boolean
                // value reads as false.
                if (json.isNull("ok")) {
                    boolValue = null;
                } else {
                    boolValue = Boolean.valueOf(json.optBoolean("ok"));
                }
                this.ok = boolValue;
                return;
            }
            // Reached only for a present "_t" that differs from _T while noCheck is false.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
    }

    /**
     * Null fields, such as data from a reply without it, are removed by put and do not appear in
     * the output.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("data", this.data);
        json.put("infoDescription", this.infoDescription);
        json.put("infoText", this.infoText);
        json.put("infoTitle", this.infoTitle);
        json.put("link", this.link);
        json.put("linkText", this.linkText);
        json.put("ok", this.ok);
        return json;
    }
}
