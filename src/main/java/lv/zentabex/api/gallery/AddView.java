package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds to infoboard kpi counter number of pictures that logged in user has seen
 */
public class AddView extends ApiMethod<Status> {

    /**
     * Type 310; reports media items as seen, and the reply is parsed into a Status.
     */
    public AddView() {
        this._T = 310;
        this._CL = "Gallery__AddView";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    /**
     * Boolean: Set to true or 1 to spread say notifications to friends
     */
    @Nullable
    public Boolean fromSay;

    /**
     * Array List (of Integer &gt;= 0): List of media item ids
     */
    public List<Integer> pids = new ArrayList<>();

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // fromSay is dropped when null rather than sent as false.
        json.put("fromSay", fromSay);
        // The local array shadows the field. An empty list still sends "pids": [].
        JSONArray pids = new JSONArray();
        for (Integer executing_message : this.pids) {
            pids.put(executing_message);
        }
        json.put("pids", pids);

        return json;
    }
}
