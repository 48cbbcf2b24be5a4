package lv.zentabex.api.d.malaizija;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.PlacePuzzlePieceRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies are parsed into PlacePuzzlePieceRe, the same type FillAuto uses.
 */
public class PlacePuzzlePiece extends ApiMethod<PlacePuzzlePieceRe> {
    /**
     * Game type
     */
    public Integer gameType;
    /**
     * Null omits "m" from the body; false is sent explicitly.
     */
    @Nullable
    public Boolean m;
    /**
     * Puzzle ID
     */
    public Integer pid;
    /**
     * Puzzle piece ID
     */
    public Integer pieceId;
    /**
     * Theme ID
     */
    public Integer tid;

    public PlacePuzzlePiece() {
        _T = 1331;
        _CL = "D\\Malaizija__PlacePuzzlePiece";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new PlacePuzzlePieceRe(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<PlacePuzzlePieceRe> successListener) {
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
        // Each null Integer here removes its key; the puzzle goes as "pid" and the theme as "tid".
        json.put("pieceId", pieceId);
        json.put("tid", tid);

        return json;
    }
}
