/*
 * Maps a follow block's two string fields, background and border, to and from JSON, with the same
 * "_t" check (866) as the other miniads structures.
 */
package lv.zentabex.api.miniads.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Follow extends ApiStruct {

    public boolean noCheck = false;

    public String background = null;
    public String border = null;

    public Follow () {
        _T = 866;
        _CL = "Miniads__Follow";
    }

    public Follow(JSONObject obj, boolean noCheck) throws Exception {
        _T = 866;
        _CL = "Miniads__Follow";
        this.noCheck = noCheck;
        init(obj);
    }

    public Follow(JSONObject obj) throws Exception {
        _T = 866;
        _CL = "Miniads__Follow";
        init(obj);
    }

    /**
     * Only an object whose "_t" is present and equals 866 yields an instance; a null object, a
     * missing "_t" or any other code gives null.
     */
    public static Follow cast(JSONObject obj ) throws Exception {
        Follow follow = null;
        if ( obj != null && obj.has("_t") ) {
            if ( obj.optInt("_t") != 866 ) {
                return null;
            }

            follow = new Follow(obj);
        }
        return follow;
    }

    public void init(JSONObject obj) throws Exception {
        if ( obj == null ) {
            return;
        }

        if ( !noCheck && obj.has("_t") && obj.optInt("_t") != _T ) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // An absent or JSON-null key leaves the field as it was instead of clearing a value set
        // earlier.
        if ( obj.has("background") && !obj.isNull("background") ) {
            background = obj.optString("background",null);
        }
        if ( obj.has("border") && !obj.isNull("border") ) {
            border = obj.optString("border",null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null field is left out of the output, since JSONObject.put with a null value removes
        // the key.
        obj.put("background", background);
        obj.put("border", border);
        return obj;
    }
}
