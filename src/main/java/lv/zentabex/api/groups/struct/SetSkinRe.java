/*
 * Converts the JSON reply tagged with type code 1635 to and from a struct holding a nullable ok
 * flag and a url string.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSkinRe extends ApiStruct {

    public boolean noCheck = false;

    public Boolean ok;

    /**
     * Thumbnail of a new skin.
     */

    public String url;


    public SetSkinRe() {
        super();
        this._T = 1635;
        this._CL = "Groups__SetSkinRe";
    }

    public SetSkinRe(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1635;
        this._CL = "Groups__SetSkinRe";

        this.noCheck = noCheck;
        init(obj);
    }

    public SetSkinRe(JSONObject obj) throws Exception {
        super();
        this._T = 1635;
        this._CL = "Groups__SetSkinRe";

        init(obj);
    }

    /**
     * Only "_t" 1635 gives an instance; a null input, no "_t" or another code returns null.
     */
    public static SetSkinRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 1635:
                return new SetSkinRe(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if(!noCheck) {
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // An absent or JSON-null "ok" is kept as null rather than read as false.
        this.ok = (obj.isNull("ok") ? null : obj.optBoolean("ok"));
        // The isNull guard keeps a JSON null from ever reaching optString, so url stays unset in
        // that case.
        if(obj.has("url") && !obj.isNull("url")) {
            this.url = obj.optString("url", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        // Fields that are null are omitted from the output, because org.json removes a key put
        // with null.
        json.put("ok", this.ok);
        json.put("url", this.url);

        return json;
    }
}
