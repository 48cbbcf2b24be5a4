/*
 * Request that writes four parameters, count, frFr, pg and search, into the body next to "_t"; _re
 * parses the reply into GetUsersRe.
 */
package lv.zentabex.api.d.sieviesudiena19;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {

    public Integer count;
    public Boolean frFr;
    @Nullable
    public Integer pg;
    @Nullable
    public String search;

    {
        _T = 0x10cc;
        _CL = "D\\Sieviesudiena19__GetUsers";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUsersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetUsersRe(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("count", count);
        jo.put("frFr", frFr);
        jo.put("pg", pg);
        jo.put("search", search);

        return jo;
    }
}
