/*
 * A request with one optional closeActual flag under type code 400; the reply is parsed into a
 * CountsRe stored in re.
 */
package lv.zentabex.api.mobile;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.struct.CountsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Counts extends ApiMethod<CountsRe> {

    @Nullable
    public Boolean closeActual;

    {
        _T = 400;
        _CL = "Mobile__Counts";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        re = new CountsRe(apiResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CountsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // When closeActual is null it is omitted, so the request holds only what super.toJSON
        // produced plus "_t".
        obj.put("closeActual", closeActual);
        return obj;
    }
}
