package lv.zentabex.api.gallery;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks albums as viewed by currently logged in user.
 */
public class AddAlbumView extends ApiMethod<Status> {

    /**
     * The reply is parsed as a Status, not as album data.
     */
    public AddAlbumView() {
        this._T = 3202;
        this._CL = "Gallery__AddAlbumView";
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
     * Array List (of Integer &gt;= 0): Array of IDs of albums. Album may belong to any user.
     */
    public List<Integer> aids = new ArrayList<>();

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // The local array shadows the field. Ids are copied in list order, and an empty list still
        // sends "aids": [] instead of dropping the key.
        JSONArray aids = new JSONArray();
        for (Integer executing_message : this.aids) {
            aids.put(executing_message);
        }
        json.put("aids", aids);

        return json;
    }
}
