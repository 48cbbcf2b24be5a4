/*
 * Maps one company's JSON keys to typed fields and back again. The constructors set the type code
 * before init. init rejects a differing "_t" unless noCheck is set, then copies each field.
 * Strings are copied only when present and non-null, while id and showcase follow their own
 * defaults. cast returns null rather than throwing when the "_t" is absent or different.
 */
package lv.zentabex.api.work.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto generated class for Company struct.
 */
public class Company extends ApiStruct {
    public Company(JSONObject jsonObject) throws Exception {
        _CL = "Work__Company";
        _T = 2014;
        init(jsonObject);
    }

    public Company() {
        _CL = "Work__Company";
        _T = 2014;
    }

    public Company(JSONObject jsonObject, boolean fast) throws Exception {
        _CL = "Work__Company";
        _T = 2014;
        // This must come before init so the type check is already off when it runs.
        noCheck = fast;
        init(jsonObject);
    }

    public static Company cast(JSONObject jsonObject) throws Exception {
        Company req_object = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            final int object_t = jsonObject.optInt("_t");
            if (object_t != 2014) {
                // fine, miss it
                return null;
            }
            req_object = new Company(jsonObject);
        }
        return req_object;
    }

    public String code;
    public String colorCode;
    public String descr;
    public Integer id;
    public String link;
    public String linkTarget;
    public String logoLarge;
    public String name;
    public Boolean showcase;
    public boolean noCheck = false;

    public void init(JSONObject response) throws Exception {
        if (response == null) {
            return;
        }
        if (!noCheck && response.has("_t")) {
            final int object_t = response.optInt("_t");
            if (object_t != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (response.has("code") && !response.isNull("code")) {
            code = response.optString("code", null);
        }

        if (response.has("colorCode") && !response.isNull("colorCode")) {
            colorCode = response.optString("colorCode", null);
        }

        if (response.has("descr") && !response.isNull("descr")) {
            descr = response.optString("descr", null);
        }

        // id is read without a presence check: optInt returns 0 when "id" is missing, null or not
        // numeric. A parsed Company therefore never has a null id, but new Company() leaves it
        // null.
        id = response.optInt("id");

        if (response.has("link") && !response.isNull("link")) {
            link = response.optString("link", null);
        }

        if (response.has("linkTarget") && !response.isNull("linkTarget")) {
            linkTarget = response.optString("linkTarget", null);
        }

        if (response.has("logoLarge") && !response.isNull("logoLarge")) {
            logoLarge = response.optString("logoLarge", null);
        }

        if (response.has("name") && !response.isNull("name")) {
            name = response.optString("name", null);
        }

        // isNull is true both for a missing key and for JSON null, so showcase ends up null in
        // either case. Only a present value reaches optBoolean: {"showcase": true} gives true, and
        // {} gives null.
        showcase = !response.isNull("showcase") ? response.optBoolean("showcase") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("code", code);
        jsonObject.put("colorCode", colorCode);
        jsonObject.put("descr", descr);
        // Null fields, such as id on a Company built with no arguments, are dropped by put instead
        // of being written as JSON null.
        jsonObject.put("id", id);
        jsonObject.put("link", link);
        jsonObject.put("linkTarget", linkTarget);
        jsonObject.put("logoLarge", logoLarge);
        jsonObject.put("name", name);
        jsonObject.put("showcase", showcase);
        return jsonObject;
    }
}
