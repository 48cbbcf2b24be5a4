/*
 * Holds an image's two URL strings, large and original, and its integer h and w, read from and
 * written to JSON under type code 1420. init accepts "_t" only when it equals 1420 or is absent,
 * unless noCheck was set before init runs.
 */
package lv.zentabex.api.miniads.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class HighlightImage extends ApiStruct {

    public boolean noCheck = false;

    public Integer h = null;
    public String large = null;
    public String original = null;
    public Integer w = null;

    public HighlightImage () {
        _T = 1420;
        _CL = "Miniads__HighlightImage";
    }

    /**
     * noCheck is assigned before init so the type check inside init can see it; the other
     * constructors keep it false.
     */
    public HighlightImage(JSONObject obj, boolean noCheck) throws Exception {
        _T = 1420;
        _CL = "Miniads__HighlightImage";
        this.noCheck = noCheck;
        init(obj);
    }

    public HighlightImage(JSONObject obj) throws Exception {
        _T = 1420;
        _CL = "Miniads__HighlightImage";
        init(obj);
    }

    public static HighlightImage cast(JSONObject obj ) throws Exception {
        HighlightImage highlightImage = null;
        if ( obj != null && obj.has("_t") ) {
            if ( obj.optInt("_t") != 1420 ) {
                return null;
            }

            highlightImage = new HighlightImage(obj);
        }
        return highlightImage;
    }

    public void init(JSONObject obj) throws Exception {
        if ( obj == null ) {
            return;
        }

        if ( !noCheck && obj.has("_t") && obj.optInt("_t") != _T ) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt gives 0 for a missing or non-numeric value, so after init h and w are never null:
        // {"large":"a.png"} yields h = 0 and w = 0.
        h = obj.optInt("h");
        if ( obj.has("large") && !obj.isNull("large") ) {
            large = obj.optString("large",null);
        }
        if ( obj.has("original") && !obj.isNull("original") ) {
            original = obj.optString("original",null);
        }
        w = obj.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Sizes read by init come back as numbers, 0 where the input lacked them, while null
        // strings are dropped from the output.
        obj.put("h", h);
        obj.put("large", large);
        obj.put("original", original);
        obj.put("w", w);
        return obj;
    }
}
