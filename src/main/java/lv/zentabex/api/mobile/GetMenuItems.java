/*
 * A request without parameters under type code 894 whose reply is parsed into a GetMenuItemsRe
 * held in re.
 */
package lv.zentabex.api.mobile;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.struct.GetMenuItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMenuItems extends ApiMethod<GetMenuItemsRe> {

    {
        _T = 894;
        _CL = "Mobile__GetMenuItems";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        // The whole response object is passed to the result's constructor.
        re = new GetMenuItemsRe(apiResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMenuItemsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // Only the base fields and "_t" make up the request.
        obj.put("_t", _T);
        return obj;
    }
}
