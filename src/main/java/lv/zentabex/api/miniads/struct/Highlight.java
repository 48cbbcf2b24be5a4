/*
 * Wraps one nested HighlightImage under the "mobile" key: init builds it from the sub-object, and
 * toJSON writes its toJSON output back, guarded by type code 1419.
 */
package lv.zentabex.api.miniads.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Highlight extends ApiStruct {

    public boolean noCheck = false;

    public HighlightImage mobile = null;

    public Highlight () {
        _T = 1419;
        _CL = "Miniads__Highlight";
    }

    public Highlight(JSONObject obj, boolean noCheck) throws Exception {
        _T = 1419;
        _CL = "Miniads__Highlight";
        this.noCheck = noCheck;
        init(obj);
    }

    public Highlight(JSONObject obj) throws Exception {
        _T = 1419;
        _CL = "Miniads__Highlight";
        init(obj);
    }

    /**
     * Returns null for a null object, a missing "_t" or any code other than 1419.
     */
    public static Highlight cast(JSONObject obj ) throws Exception {
        Highlight highlight = null;
        if ( obj != null && obj.has("_t") ) {
            if ( obj.optInt("_t") != 1419 ) {
                return null;
            }

            highlight = new Highlight(obj);
        }
        return highlight;
    }

    public void init(JSONObject obj) throws Exception {
        if ( obj == null ) {
            return;
        }

        if ( !noCheck && obj.has("_t") && obj.optInt("_t") != _T ) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // The nested image is built with its one-argument constructor, so its own type check runs
        // even when this object has noCheck set; a non-object value yields an empty image.
        if ( obj.has("mobile") && !obj.isNull("mobile") ) {
            mobile = new HighlightImage(obj.optJSONObject("mobile"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Putting the null mobile drops the key instead of writing a JSON null.
        if ( mobile == null ) {
            obj.put("mobile", mobile);
        }else {
            obj.put("mobile", mobile.toJSON());
        }
        return obj;
    }
}
