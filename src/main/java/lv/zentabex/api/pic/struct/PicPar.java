/*
 * Carries picture parameters between JSON and fields. These are the image width and height, a crop
 * rectangle given by x, y, width and height, and type and created values. After the optional tag
 * check, init reads every field with optInt, so none of them is null afterwards. toJSON writes
 * them all back under the same keys alongside "_t".
 */
package lv.zentabex.api.pic.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PicPar extends ApiStruct {

    /**
     * Crop height
     */
    public Integer ch;
    public Integer created;
    /**
     * Crop width
     */
    public Integer cw;
    /**
     * Crop x coordinate
     */
    public Integer cx;
    /**
     * Crop y coordinate
     */
    public Integer cy;
    /**
     * Image height
     */
    public Integer h;
    public Integer type;
    /**
     * Image width
     */
    public Integer w;

    public boolean noCheck = false;
    /**
     * Compared with an incoming "_t" in cast and init, and written to "_t" by toJSON.
     */
    private static final int typeCode = 3511;

    public PicPar() {
        _T = typeCode;
        _CL = "Pic__PicPar";
    }

    public PicPar(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__PicPar";
        this.noCheck = noCheck;
        init(json);
    }

    public PicPar(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__PicPar";
        init(json);
    }

    /**
     * A JSON object without "_t" gives null here, even though the constructor would accept it.
     */
    public static PicPar cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new PicPar(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // noCheck true skips this, so JSON tagged for another type still loads its matching keys.
        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        // optInt gives 0 for a missing or non-numeric key, parses a numeric string such as "40" to
        // 40 and truncates 12.7 to 12. For example, {"w":800,"h":600} leaves ch, cw, cx, cy, type
        // and created all at 0.
        ch = json.optInt("ch");
        created = json.optInt("created");
        cw = json.optInt("cw");
        cx = json.optInt("cx");
        cy = json.optInt("cy");
        h = json.optInt("h");
        type = json.optInt("type");
        w = json.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Fields are null only when left so by the no-argument constructor or set so by a caller,
        // and put then omits those keys.
        json.put("ch", ch);
        json.put("created", created);
        json.put("cw", cw);
        json.put("cx", cx);
        json.put("cy", cy);
        json.put("h", h);
        json.put("type", type);
        json.put("w", w);
        return json;
    }
}
