package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends gameType, pid and tid; the reply is a plain Status.
 */
public class SetActivePuzzle extends ApiMethod<Status> {
    /**
     * Game type
     */
    public Integer gameType;
    /**
     * Puzzle ID
     */
    public Integer pid;
    /**
     * Theme ID
     */
    public Integer tid;

    public SetActivePuzzle() {
        _T = 1366;
        _CL = "D\\Malaizija__SetActivePuzzle";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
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
        json.put("pid", pid);
        // A null field removes its key. The theme key is "tid", as in GetPuzzleItem, not
        // "themeId".
        json.put("tid", tid);

        return json;
    }
}
