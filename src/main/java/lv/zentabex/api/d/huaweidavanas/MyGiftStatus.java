/*
 * Request asking which gift the user chose; it sends only the type code. _re maps the reply into a
 * MyGiftStatusRe, whose gift_id becomes 0 when the reply lacks it, and stores it in re for the
 * listener.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.huaweidavanas.struct.MyGiftStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež lietotāja izvēlētās dāvanas id
 */
public class MyGiftStatus extends ApiMethod<MyGiftStatusRe> {


    public MyGiftStatus() {
        super();
        _T = 1128;
        _CL = "D\\Huaweidavanas__MyGiftStatus";
    }


    public void _re(JSONObject j) throws Exception {
        re = new MyGiftStatusRe(j);
    }

    public void setOnSuccessListener(OnSuccessListener<MyGiftStatusRe> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        return j;
    }

}
