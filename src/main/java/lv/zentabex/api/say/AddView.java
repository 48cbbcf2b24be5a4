/*
 * Request tagged 3155 that sends a batch of post ids in one call; _re wraps the given JSON in a
 * Status stored in re.
 */
package lv.zentabex.api.say;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddView extends ApiMethod<Status> {

    /**
     * Initialised to an empty list, so a request with no ids added sends "pids": [].
     */
    public List<Long> pids = new ArrayList<Long>();

    public AddView() {
        super();
        _T = 3155;
        _CL = "Say__AddView";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        JSONArray pidsJsonArray = new JSONArray();
        // Ids are written in list order with no de-duplication, so a pid added twice appears
        // twice.
        for (Long item : pids) {
            pidsJsonArray.put(item);
        }
        jsonObject.put("pids", pidsJsonArray);

        return jsonObject;
    }

}
