package lv.zentabex.api.d.malaizija;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.PuzzleItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPuzzleItem extends ApiMethod<PuzzleItem> {
    /**
     * Game type
     */
    public Integer gameType;
    /**
     * Nullable Boolean: null omits "m" from the request, while false is sent as false.
     */
    @Nullable
    public Boolean m;
    /**
     * Puzzle ID
     */
    public Integer pid;
    /**
     * Theme ID
     */
    public Integer tid;

    public GetPuzzleItem() {
        _T = 1330;
        _CL = "D\\Malaizija__GetPuzzleItem";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new PuzzleItem(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<PuzzleItem> successListener) {
        this.successListener = successListener;
    }

    /**
     * @return An object that can be serialized into JSON object and sent as API request
     * @throws JSONException Exception while creating JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // Base fields come first, so the keys below replace any same-named base key.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("gameType", gameType);
        json.put("m", m);
        json.put("pid", pid);
        // The theme ID goes out as "tid", not "themeId" as in FillAuto; the server keys must stay
        // unchanged.
        json.put("tid", tid);

        return json;
    }
}
