/*
 * Sends a pid plus a list of category ids and reads back a Status. toJSON copies the list into a
 * JSONArray, so the "cats" key is written even when there are no categories.
 */
package lv.zentabex.api.insp.blogs;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Approve extends ApiMethod<Status> {
    /**
     * Starts as an empty list but may be set to null; toJSON handles null the same way as an empty
     * list.
     */
    @Nullable
    public List<Integer> cats = new ArrayList<>();
    public Integer pid;

    public Approve() {
        _T = 1999;
        _CL = "Insp\\Blogs__Approve";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        JSONArray jsonCats = new JSONArray();
        // The values are copied one by one. With cats null or empty the request still carries
        // "cats":[], and for a list of 3 and 7 it carries "cats":[3,7].
        if (cats != null) for (Integer cat : cats) jsonCats.put(cat);
        root.put("cats", jsonCats);
        root.put("pid", pid);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
