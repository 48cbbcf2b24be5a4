/*
 * Carries five filter values in a request labelled "Rate__SetUserFilters", writing each under its
 * own field name after "_t", and wraps the reply in a Status.
 */
package lv.zentabex.api.rate;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUserFilters extends ApiMethod<Status> {
    @Nullable public Integer ageFrom;

    @Nullable public Integer ageTo;

    /**
     * category, group and location carry no annotation but go through the same put, so a null in
     * any of them is omitted too.
     */
    public Integer category;

    public Integer group;

    public String location;

    public SetUserFilters() {
        _T = 906;
        _CL = "Rate__SetUserFilters";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("ageFrom", this.ageFrom);
        o.put("ageTo", this.ageTo);
        o.put("category", this.category);
        o.put("group", this.group);
        o.put("location", this.location);
        return o;
    }


}
