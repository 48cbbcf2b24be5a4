/*
 * Builds a request that sends a pid and a date range and reads the reply back as a Status. toJSON
 * adds the "_t" code set in the constructor and the three fields to the object the base class
 * returns, and _re turns the response into the stored result.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMusicSpotlight extends ApiMethod<Status> {
    public Integer pid;
    /**
     * The dates are sent exactly as given; no format is checked or converted here.
     */
    public String dateFrom;
    public String dateTo;

    public AddMusicSpotlight() {
        _T = 2011;
        _CL = "Insp\\Blogs__AddMusicSpotlight";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // put removes a key whose value is null, so an unset date or pid is left out of the
        // request instead of being sent as JSON null.
        root.put("dateFrom", dateFrom);
        root.put("dateTo", dateTo);
        root.put("pid", pid);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
