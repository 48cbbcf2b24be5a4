/*
 * Builds a request with no parameters of its own. toJSON() writes "_t" after the parent body, so
 * it replaces any value the parent wrote for that key. _re() turns the reply into a
 * GetMyOrganizersRe and keeps it in re.
 */
package lv.zentabex.api.event;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.GetMyOrganizersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyOrganizers extends ApiMethod<GetMyOrganizersRe> {

    public GetMyOrganizers() {
        _T = 3459;
        _CL = "Event__GetMyOrganizers";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetMyOrganizersRe(jsonObject);
    }

    /**
     * The listener is typed to GetMyOrganizersRe, which is the type _re() builds.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMyOrganizersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
