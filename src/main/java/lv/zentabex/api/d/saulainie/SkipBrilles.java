/*
 * Sends a type 1584 request with an fid and a list of integers under skip, and parses the reply
 * into a Game.
 */
package lv.zentabex.api.d.saulainie;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.saulainie.struct.Game;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkipBrilles extends ApiMethod<Game> {
    public Integer fid;

    @Nullable
    public List<Integer> skip = new ArrayList<>();

    public SkipBrilles() {
        this._T = 1584;
        this._CL = "D\\Saulainie__SkipBrilles";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Game(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);
        jSon.put("fid", fid);

        // Elements are copied into a new array, so later changes to skip do not alter the built
        // JSON; a list of 3 and 7 becomes the array [3,7].
        JSONArray arr = new JSONArray();
        // A null skip is sent as an empty array, as is an empty list.
        if (skip != null) for (Integer singleVal : skip) {
            arr.put(singleVal);
        }
        jSon.put("skip", arr);

        return jSon;
    }
}
