/*
 * Requests one page of conversations under method 164. It sends pg and uid and reads the reply as
 * a ConvList.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvList;

import org.json.JSONException;
import org.json.JSONObject;

public class Trash extends ApiMethod<ConvList> {

    /**
     * pg has no nullable annotation, yet it is still dropped from the request when null, because
     * org.json removes null-valued keys.
     */
    public Integer pg;

    @Nullable
    public Integer uid;

    public Trash() {
        _T = 164;
        _CL = "Msg__Trash";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new ConvList(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvList> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("pg", pg);
        data.put("uid", uid);
        return data;
    }
}
