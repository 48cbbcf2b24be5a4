/*
 * Reads a type-2142 response made of an html string and one say-package Item. cast rejects sources
 * whose "_t" is missing or not 2142. The constructors set _T and _CL, and optionally noCheck,
 * before init. init parses the nested item through the Item constructor, and toJSON serializes it
 * back through item.toJSON.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSayPostRe extends ApiStruct {

    public GetSayPostRe() {
        _T = 2142;
        _CL = "Groups__GetSayPostRe";
    }

    public GetSayPostRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 2142;
        _CL = "Groups__GetSayPostRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetSayPostRe(JSONObject src) throws Exception {
        _T = 2142;
        _CL = "Groups__GetSayPostRe";
        init(src);
    }

    public static GetSayPostRe cast(JSONObject src) throws Exception {
        GetSayPostRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 2142) {
                return null;
            }
            res = new GetSayPostRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    public String html;
    /**
     * The fully qualified name keeps this field bound to the say package's Item.
     */
    public lv.zentabex.api.say.struct.Item item;

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (src.has("html") && !src.isNull("html")) {
             html = src.optString("html", null);
        }

        // A JSON null or absent "item" leaves item as null, and no Item is constructed.
        if (src.has("item") && !src.isNull("item")) {
             item = new lv.zentabex.api.say.struct.Item(src.optJSONObject("item"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t",_T);

        // html
        res.put("html", html);

        // item
        if (item == null) {
            res.put("item", item);
        }
        else {
            res.put("item", item.toJSON());
        }

        return res;
    }
}
