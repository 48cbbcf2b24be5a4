package lv.zentabex.api.d.spigulo;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.spigulo.struct.Game;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkipTexts extends ApiMethod<Game> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Game(data);
    }

    public SkipTexts() {
        _T = 2105;
        _CL = "D\\Spigulo__SkipTexts";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> listener) {
        this.successListener=listener;
    }



    //parameters
    public Integer fid;
    @Nullable
    public List<Integer> skip= new ArrayList<>();

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("fid", fid);
// An empty skip list is still sent, as an empty "skip" array, unlike null scalar fields, which put
// drops; null elements go into the array as JSON null.
JSONArray skipArray = new JSONArray();
if(skip!=null) for(Integer val:skip){skipArray.put(val);}
        json.put("skip", skipArray);

        return json;
    }
}
