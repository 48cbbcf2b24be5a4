/*
 * Holds an id and a url read from a JSON object and writes them back out. Each constructor sets _T
 * and _CL before init runs, so init can check the object's "_t" against _T. cast returns null on a
 * mismatch where init would throw.
 */
package lv.zentabex.api.d.laimes.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LietRe extends ApiStruct {

    //region Struct Fields
    public Integer id;
    public String url;
    //End region

    public boolean noCheck = false;

    //region Response properties constructors

    public LietRe() {
        this._T = 5373;
        this._CL = "D\\Laimes__LietRe";
    }

    public LietRe(JSONObject root, boolean noCheck) throws Exception {
        // This must be set before init, because init reads noCheck to decide whether to skip the
        // "_t" comparison.
        this.noCheck = noCheck;
        this._T = 5373;
        this._CL = "D\\Laimes__LietRe";
        this.init(root);
    }

    public LietRe(JSONObject root) throws Exception {
        this._T = 5373;
        this._CL = "D\\Laimes__LietRe";
        this.init(root);
    }

    public static LietRe cast(JSONObject root) throws Exception {
        LietRe data = null;
        if (root != null && root.has("_t")) {
            // The literal must stay equal to _T. {"_t":5373} yields a LietRe, while {"_t":1}, or
            // an object with no "_t", yields null.
            if (root.optInt("_t") == 5373) data = new LietRe(root);
        }
        return data;
    }

    public void init(JSONObject root) throws Exception {
        if (root != null) {
            if (!noCheck) {
                // A missing "_t" passes; only a present, different value throws.
                if (root.has("_t") && root.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
            // optInt gives 0 when id is absent or not numeric, so id is never null after init with
            // a non-null root.
            this.id = root.optInt("id");
            // The isNull guard keeps a JSON null from becoming text. Otherwise url keeps its
            // earlier value, which is null on a fresh object.
            if (root.has("url") && !root.isNull("url")) {
                this.url = root.optString("url", null);
            }
        }
    }
    //endregion

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        json.put("url", url);
        return json;
    }
}
