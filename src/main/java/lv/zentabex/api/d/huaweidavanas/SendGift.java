/*
 * Sends gift gid to friend fid. toJSON writes both ids beside the type code. The reply body is not
 * kept, because _re always sets re to null.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nosūta draugam dāvanu
 */
public class SendGift extends ApiMethod<ApiStruct> {

    /**
     * Drauga unikālais id
     */
    public Integer fid;
    /**
     * Dāvanas unikālais id
     */
    public Integer gid;

    public SendGift() {
        super();
        _T = 1122;
        _CL = "D\\Huaweidavanas__SendGift";
    }


    public void _re(JSONObject j) throws Exception {
        re = null;
    }

    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        // An id left null is removed by org.json's put rather than sent as null, so both must be
        // set for a complete request.
        j.put("fid", fid);
        j.put("gid", gid);

        return j;
    }

}
