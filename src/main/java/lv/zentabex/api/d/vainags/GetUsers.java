/*
 * Request of type 4498 that sends frFr, pg and search and reads the reply as a GetUsersRe.
 */
package lv.zentabex.api.d.vainags;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {

    public Boolean frFr;

    public Integer pg;

    /**
     * Marked nullable. A null search, like a null frFr or pg, is removed by put and so is absent
     * from the request.
     */
    @Nullable
    public String search;

    public GetUsers(){
        _T = 4498;
        _CL = "D\\Vainags__GetUsers";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetUsersRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUsersRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // frFr is written as a JSON boolean when set; for example, true gives "frFr":true.
        jsonObject.put("frFr", frFr);
        jsonObject.put("pg", pg);
        jsonObject.put("search", search);

        return jsonObject;

    }
}
