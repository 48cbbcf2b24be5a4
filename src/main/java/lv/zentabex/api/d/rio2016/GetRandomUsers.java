/*
 * Request without parameters whose reply becomes a GetRandomUsersRe. The constructor sets _T and
 * _CL, toJSON copies _T into the base payload under "_t", and _re builds the struct from the reply
 * JSON and stores it in re.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rio2016.struct.GetRandomUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRandomUsers extends ApiMethod<GetRandomUsersRe> {

    public GetRandomUsers() {
        _T = 2255;
        _CL = "D\\Rio2016__GetRandomUsers";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetRandomUsersRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRandomUsersRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
