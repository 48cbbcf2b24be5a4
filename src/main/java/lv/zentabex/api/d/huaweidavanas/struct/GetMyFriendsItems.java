/*
 * One friend entry inside a GetMyFriendsRe list: image, my_gift, name and uid. GetMyFriendsRe.init
 * builds each entry with the one-argument constructor, which runs init with noCheck false. init
 * copies the strings only when present and non-null, and always sets uid. toJSON writes the fields
 * back with the type code 1127.
 */
package lv.zentabex.api.d.huaweidavanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyFriendsItems extends ApiStruct {

    public String image;

    public String my_gift;

    public String name;

    public Integer uid;

    public boolean noCheck = false;

    public GetMyFriendsItems() {
        super();
        _T = 1127;
        _CL = "D\\Huaweidavanas__GetMyFriendsItems";
    }

    public GetMyFriendsItems(JSONObject j, boolean noCheck) throws Exception {
        super();
        _T = 1127;
        _CL = "D\\Huaweidavanas__GetMyFriendsItems";
        this.noCheck = noCheck;
        init(j);
    }

    public GetMyFriendsItems(JSONObject j) throws Exception {
        super();
        _T = 1127;
        _CL = "D\\Huaweidavanas__GetMyFriendsItems";
        init(j);
    }

    public static GetMyFriendsItems cast(JSONObject j) throws Exception {
        GetMyFriendsItems result = null;

        if (j != null && j.has("_t")) {
            if (j.optInt("_t") != 1127) return null;
            result = new GetMyFriendsItems(j);
        }

        return result;
    }

    public void init(JSONObject j) throws Exception {
        if (j != null) {
            // Rejects an entry whose "_t" differs from 1127; entries without "_t" are parsed as
            // this type.
            if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            if (j.has("image") && !j.isNull("image")) image = j.optString("image",null);
            // The string fields are assigned only when the key exists and is non-null. A second
            // init call on the same object therefore keeps earlier values for keys the new JSON
            // omits.
            if (j.has("my_gift") && !j.isNull("my_gift")) my_gift = j.optString("my_gift",null);
            if (j.has("name") && !j.isNull("name")) name = j.optString("name", null);
            // Unlike the strings, uid is overwritten each time, becoming 0 when the key is missing
            // or not numeric.
            uid = j.optInt("uid");
        }
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        // Any null string field is removed by org.json's put, so the output lacks that key instead
        // of holding null.
        j.put("image", image);
        j.put("my_gift", my_gift);
        j.put("name", name);
        j.put("uid", uid);

        return j;
    }

}
