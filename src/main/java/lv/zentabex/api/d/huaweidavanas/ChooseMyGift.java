/*
 * Request that picks the virtual gift the user gives themself. toJSON sends the type code plus
 * gid. When a reply arrives, _re wraps it in a Status held in the inherited re field for the
 * listener set here.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Izvēlas virtuālo dāvanu, kuru sev pasniegt.
 */
public class ChooseMyGift extends ApiMethod<Status> {

    /**
     * Virtuālās dāvanas unikālais id
     */
    public Integer gid;

    public ChooseMyGift() {
        super();
        _T = 1117;
        _CL = "D\\Huaweidavanas__ChooseMyGift";
    }


    public void _re(JSONObject j) throws Exception {
        re = new Status(j);
    }

    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        // A null gid is removed by org.json's put, so the request then carries no "gid" key.
        j.put("gid", gid);

        return j;
    }

}
