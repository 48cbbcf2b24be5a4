/*
 * Describes one GIF entry with several string fields, two integers h and w, and a plus18 flag. It
 * is read from a JSON object tagged 2758 under "_t" and serialized back by toJSON. SearchRe and
 * TrendRe build one Item per array element through the one-argument constructor, so the tag check
 * in init always applies there.
 */
package lv.zentabex.api.giphy.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

    public boolean noCheck = false;

    /** Constructor of class; Specified variables and API methods */
    public Item() {
        _T = 2758;
        _CL = "Giphy__Item";
    }
    public Item(JSONObject obj, boolean noCheck) throws Exception {
        _T = 2758;
        _CL = "Giphy__Item";
        this.noCheck = noCheck;
        init(obj);
    }
    public Item(JSONObject obj) throws Exception {
        _T = 2758;
        _CL = "Giphy__Item";
        init(obj);
    }

    public static Item cast(JSONObject obj) throws Exception {
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") != 2758) return null;
            return new Item(obj);
        }
        return null;
    }

    public String gif;

    public String gifSmall;

    public Integer h;

    public String id;

    public String image;

    public String mp4;

    public Boolean plus18;

    public Integer w;

    /** Initiate class from JSONObject */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        // Only a present, different tag fails; an object with no "_t" passes and is read as an
        // Item.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if(obj.has("gif") && !obj.isNull("gif")) {
            gif = obj.optString("gif", null);
        }
        if(obj.has("gifSmall") && !obj.isNull("gifSmall")) {
            gifSmall = obj.optString("gifSmall", null);
        }
        // A missing or non-numeric h or w becomes 0, never null.
        h = obj.optInt("h");
        if(obj.has("id") && !obj.isNull("id")) {
            id = obj.optString("id", null);
        }
        if(obj.has("image") && !obj.isNull("image")) {
            image = obj.optString("image", null);
        }
        if(obj.has("mp4") && !obj.isNull("mp4")) {
            mp4 = obj.optString("mp4", null);
        }
        // isNull is true for both an absent key and JSON null, so plus18 stays null in either
        // case. A present value goes through optBoolean, which gives false for anything it cannot
        // read as a boolean.
        plus18 = obj.isNull("plus18") ? null : obj.optBoolean("plus18");
        w = obj.optInt("w");
    }

    /** Convert class to JSONObject ready for API call */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("gif",gif);
        obj.put("gifSmall",gifSmall);
        obj.put("h",h);
        obj.put("id",id);
        obj.put("image",image);
        obj.put("mp4",mp4);
        // Null fields, including plus18 when it was absent, are dropped from the output because
        // put with null removes the key.
        obj.put("plus18",plus18);
        obj.put("w",w);
        return obj;
    }
}
