/*
 * Holds a type-593 reply describing a payment box: scalar fields plus three string lists, ccs, co
 * and so, converted between org.json objects and fields. The JSON constructors and cast run init.
 * init validates the "_t" tag unless noCheck is set, then reads each key on its own, so key order
 * in the input does not matter. toJSON writes them all back with the tag.
 */
package lv.zentabex.api.opa.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBoxRe extends ApiStruct {

    /**
     * Skips the tag check only if it is set before init, as the two-argument constructor does.
     */
    public boolean noCheck = false;
    public Integer apiTrId;
    public String callback;
    public String caption;
    public List<String> ccs = new ArrayList<String>();
    public List<String> co = new ArrayList<String>();
    public String credits;
    public Boolean disablePhoneReg;
    public String icon;
    public String name;
    public String node;
    public String short_caption;
    public String short_credit;
    public List<String> so = new ArrayList<String>();
    public String status;
    public Integer uid;

    public PaymentBoxRe() {
        _T = 593;
        _CL = "Opa__PaymentBoxRe";
    }

    public PaymentBoxRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 593;
        this._CL = "Opa__PaymentBoxRe";
        this.noCheck = noCheck;
        init(json);
    }

    public PaymentBoxRe(JSONObject json) throws Exception {
        this._T = 593;
        this._CL = "Opa__PaymentBoxRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a tag other than 593.
     */
    public static PaymentBoxRe cast(JSONObject json) throws Exception {
        PaymentBoxRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 593)
                return null;

            restRet = new PaymentBoxRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // apiTrId and uid read as 0 when missing or non-numeric, unlike the string fields, which
        // stay null.
        apiTrId = json.optInt("apiTrId");
        // Each string field is set only when its key is present and not JSON null. Otherwise it
        // keeps its prior value, which is null on a fresh object.
        if (json.has("callback") && !json.isNull("callback"))
            callback = json.optString("callback", null);
        if (json.has("caption") && !json.isNull("caption"))
            caption = json.optString("caption", null);
        // The lists are appended to in array order, so running init twice with the same input
        // repeats their contents.
        if (json.has("ccs") && !json.isNull("ccs")) {
            JSONArray ccsArray = json.optJSONArray("ccs");
            for (int i = 0; i < ccsArray.length(); i++) {
                ccs.add(ccsArray.optString(i, null));
            }
        }
        if (json.has("co") && !json.isNull("co")) {
            JSONArray coArray = json.optJSONArray("co");
            for (int i = 0; i < coArray.length(); i++) {
                co.add(coArray.optString(i, null));
            }
        }
        // credits is held as text, so a numeric 10 in the input is kept as "10" and written back
        // as a string.
        if (json.has("credits") && !json.isNull("credits"))
            credits = json.optString("credits", null);
        // disablePhoneReg stays null when absent or JSON null. A present value other than true or
        // "true" reads as false.
        disablePhoneReg = (json.has("disablePhoneReg") && json.isNull("disablePhoneReg")==false) ? json.optBoolean("disablePhoneReg") : null;
        if (json.has("icon") && !json.isNull("icon"))
            icon = json.optString("icon", null);
        if (json.has("name") && !json.isNull("name"))
            name = json.optString("name", null);
        if (json.has("node") && !json.isNull("node"))
            node = json.optString("node", null);
        if (json.has("short_caption") && !json.isNull("short_caption"))
            short_caption = json.optString("short_caption", null);
        if (json.has("short_credit") && !json.isNull("short_credit"))
            short_credit = json.optString("short_credit", null);
        if (json.has("so") && !json.isNull("so")) {
            JSONArray soArray = json.optJSONArray("so");
            for (int i = 0; i < soArray.length(); i++) {
                so.add(soArray.optString(i, null));
            }
        }
        if (json.has("status") && !json.isNull("status"))
            status = json.optString("status", null);
        uid = json.optInt("uid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        jsonObject.put("apiTrId", apiTrId);

        // put drops a key whose value is null, so unset strings and flags are left out of the
        // output. The three lists always appear, possibly empty.
        jsonObject.put("callback", callback);

        jsonObject.put("caption", caption);

        JSONArray ccsJSON = new JSONArray();
        for (String arrayValue : ccs)
            ccsJSON.put(arrayValue);
        jsonObject.put("ccs", ccsJSON);

        JSONArray coJSON = new JSONArray();
        for (String arrayValue : co)
            coJSON.put(arrayValue);
        jsonObject.put("co", coJSON);

        jsonObject.put("credits", credits);

        jsonObject.put("disablePhoneReg", disablePhoneReg);

        jsonObject.put("icon", icon);

        jsonObject.put("name", name);

        jsonObject.put("node", node);

        jsonObject.put("short_caption", short_caption);

        jsonObject.put("short_credit", short_credit);

        JSONArray soJSON = new JSONArray();
        for (String arrayValue : so)
            soJSON.put(arrayValue);
        jsonObject.put("so", soJSON);

        jsonObject.put("status", status);

        jsonObject.put("uid", uid);

        return jsonObject;
    }
}
