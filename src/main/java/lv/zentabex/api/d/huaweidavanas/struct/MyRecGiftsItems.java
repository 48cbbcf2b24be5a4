/*
 * One received-gift entry with the gift, the sender's image and name, and uid. The constructors
 * fix the type code 1131 and _CL name, and the JSON ones call init. init checks "_t" unless
 * noCheck is set, copies the strings when present and non-null, and always sets uid. toJSON
 * mirrors those fields, and cast returns null for a missing or foreign type code.
 */
package lv.zentabex.api.d.huaweidavanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRecGiftsItems extends ApiStruct {

    public String gift;

    public String image;

    public String name;

    public Integer uid;

    public boolean noCheck = false;

    public MyRecGiftsItems() {
        super();
        _T = 1131;
        _CL = "D\\Huaweidavanas__MyRecGiftsItems";
    }

    public MyRecGiftsItems(JSONObject j, boolean noCheck) throws Exception {
        super();
        _T = 1131;
        _CL = "D\\Huaweidavanas__MyRecGiftsItems";
        this.noCheck = noCheck;
        init(j);
    }

    public MyRecGiftsItems(JSONObject j) throws Exception {
        super();
        _T = 1131;
        _CL = "D\\Huaweidavanas__MyRecGiftsItems";
        init(j);
    }

    public static MyRecGiftsItems cast(JSONObject j) throws Exception {
        MyRecGiftsItems result = null;

        if (j != null && j.has("_t")) {
            if (j.optInt("_t") != 1131) return null;
            result = new MyRecGiftsItems(j);
        }

        return result;
    }

    public void init(JSONObject j) throws Exception {
        if (j != null) {
            // The check passes when "_t" is absent, and it is skipped entirely when noCheck is
            // true.
            if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // String fields change only when the key holds a non-null value, so a re-parse keeps
            // old values for keys it lacks.
            if (j.has("gift") && !j.isNull("gift")) gift = j.optString("gift",null);
            if (j.has("image") && !j.isNull("image")) image = j.optString("image",null);
            if (j.has("name") && !j.isNull("name")) name = j.optString("name", null);
            // uid is always reassigned and becomes 0 when absent or non-numeric, never null after
            // init with non-null JSON.
            uid = j.optInt("uid");
        }
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        // Null strings are removed by org.json's put, so output keys appear only for fields that
        // hold values.
        j.put("gift", gift);
        j.put("image", image);
        j.put("name", name);
        j.put("uid", uid);

        return j;
    }

}
