/*
 * Builds a request carrying card, fid and text under _t value 2599; nothing from the reply is
 * kept, because _re sets re to null whatever the response holds.
 */
package lv.zentabex.api.special.drogaspasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sūtīt kartiņu
 */
public class Send extends ApiMethod<ApiStruct> {

    public Integer card;
    public Integer fid;
    public String text;

    {
        _T = 2599;
        _CL = "Special\\Drogaspasts__Send";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // Any of card, fid or text left null is omitted from the JSON, since org.json put removes
        // a key given a null value.
        ret.put("card", card);
        ret.put("fid", fid);
        ret.put("text", text);
        return ret;
    }
}
