package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.TakePuzzlePieceRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends five Integer fields; the reply is parsed into TakePuzzlePieceRe.
 */
public class TakePuzzlePiece extends ApiMethod<TakePuzzlePieceRe> {
    /**
     * Game type
     */
    public Integer gameType;
    /**
     * Puzzle piece ID
     */
    public Integer pieceId;
    /**
     * Puzzle ID
     */
    public Integer puzzleId;
    /**
     * Theme ID
     */
    public Integer themeId;
    /**
     * User ID
     */
    public Integer uid;

    public TakePuzzlePiece() {
        _T = 1335;
        _CL = "D\\Malaizija__TakePuzzlePiece";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new TakePuzzlePieceRe(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<TakePuzzlePieceRe> successListener) {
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
        json.put("pieceId", pieceId);
        // The puzzle goes out as "puzzleId" here, while the other puzzle requests use "pid"; keep
        // the key as it is.
        json.put("puzzleId", puzzleId);
        json.put("themeId", themeId);
        // A null uid, like any null field here, removes its key rather than sending null.
        json.put("uid", uid);

        return json;
    }
}
