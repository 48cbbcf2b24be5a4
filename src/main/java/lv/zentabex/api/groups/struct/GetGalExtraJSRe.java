/*
 * Carries the single string field JS of a type-1478 response between JSON and Java. cast and the
 * constructors share the same "_t" screening used by the other response types. init copies JS only
 * when it is present and not JSON null. toJSON writes it back together with the "_t" tag.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGalExtraJSRe extends ApiStruct {

    public GetGalExtraJSRe() {
        _T = 1478;
        _CL = "Groups__GetGalExtraJSRe";
    }

    public GetGalExtraJSRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 1478;
        _CL = "Groups__GetGalExtraJSRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetGalExtraJSRe(JSONObject src) throws Exception {
        _T = 1478;
        _CL = "Groups__GetGalExtraJSRe";
        init(src);
    }

    public static GetGalExtraJSRe cast(JSONObject src) throws Exception {
        GetGalExtraJSRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1478) {
                return null;
            }
            res = new GetGalExtraJSRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    public String JS;

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // When the key is absent or JSON null, JS keeps its previous value, which is null on a
        // fresh object.
        if (src.has("JS") && !src.isNull("JS")) {
            JS = src.optString("JS", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t",_T);

        // JS
        res.put("JS", JS);

        return res;
    }
}
