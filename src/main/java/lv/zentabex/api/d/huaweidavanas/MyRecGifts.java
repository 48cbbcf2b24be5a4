/*
 * Request listing the virtual gifts the signed-in user received; it sends only the type code. _re
 * parses the reply into a MyRecGiftsRe stored in re, where the listener registered through
 * setOnSuccessListener expects it.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.huaweidavanas.struct.MyRecGiftsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež informāciju par to, kuras virtuālās dāvanas saņēmis pieteicies lietotājs
 */
public class MyRecGifts extends ApiMethod<MyRecGiftsRe> {


    public MyRecGifts() {
        super();
        _T = 1133;
        _CL = "D\\Huaweidavanas__MyRecGifts";
    }


    public void _re(JSONObject j) throws Exception {
        re = new MyRecGiftsRe(j);
    }

    public void setOnSuccessListener(OnSuccessListener<MyRecGiftsRe> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        return j;
    }

}
