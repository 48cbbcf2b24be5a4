package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.PlacePuzzlePieceRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies are parsed into PlacePuzzlePieceRe, the same type PlacePuzzlePiece uses, so both replies
 * must have the same shape.
 */
public class FillAuto extends ApiMethod<PlacePuzzlePieceRe> {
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
    public Integer themeId;

    public FillAuto() {
        _T = 1333;
        _CL = "D\\Malaizija__FillAuto";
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
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null Integer field is dropped from the body rather than sent as JSON null.
        json.put("gameType", gameType);
        json.put("pid", pid);
        // The theme goes out as "themeId" here, while GetPuzzleItem and PlacePuzzlePiece send it
        // as "tid"; keep each key as it is.
        json.put("themeId", themeId);

        return json;
    }
}
