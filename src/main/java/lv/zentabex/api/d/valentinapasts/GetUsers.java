/*
 * Sends count, frFr, pg and search along with the fixed _T value on top of the base request, and
 * parses the reply into a GetUsersRe.
 */
package lv.zentabex.api.d.valentinapasts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {

    public Integer count;
    public Boolean frFr;
    /**
     * pg and search are marked nullable, but any of the four fields left null, annotated or not,
     * is simply absent from the JSON, because put with a null value removes the key.
     */
    @Nullable
    public Integer pg;
    @Nullable
    public String search;

    public GetUsers() {
        _T = 4282;
        _CL = "D\\Valentinapasts__GetUsers";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetUsersRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUsersRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        o.put("count", count);
        o.put("frFr", frFr);
        o.put("pg", pg);
        o.put("search", search);

        return o;
    }
}
