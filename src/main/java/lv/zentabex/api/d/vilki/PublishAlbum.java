/*
 * Request that sends a list of image IDs and reads the reply as a Status. toJSON copies the list
 * into a JSON array under "pics".
 */
package lv.zentabex.api.d.vilki;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publish album
 */
public class PublishAlbum extends ApiMethod<Status> {
    /**
     * Image IDs
     */
    public List<Integer> pics = new ArrayList<>(); 

    public PublishAlbum() {
        _T = 3291;
        _CL = "D\\Vilki__PublishAlbum";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // The list is iterated directly, so pics must not be null. An empty list sends "pics":[],
        // and a list holding 4 and 7 sends "pics":[4,7] in the same order.
        JSONArray pics = new JSONArray();
        for(Integer item : this.pics) 
            pics.put(item);
        json.put("pics",pics);
        return json;
    }
}
