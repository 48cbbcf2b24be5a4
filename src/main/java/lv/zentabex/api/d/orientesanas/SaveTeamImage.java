/*
 * Builds a request that sends one temp image id under "tmpImg" next to the "_t" type number, and
 * parses the reply into a Status stored in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This call can be used to save team's image.
 */
public class SaveTeamImage extends ApiMethod<Status> {

    /**
     * Temp image id
     */
    public Integer tmpImg = null;

    public SaveTeamImage() {
        super();
        this._T = 3138;
        this._CL = "D\\Orientesanas__SaveTeamImage";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null tmpImg is dropped by put, so an unset request carries only the base fields and
        // "_t".
        json.put("tmpImg", this.tmpImg);
        return json;
    }

}
