/*
 * Reads and writes one card state reply: an active flag, an id, points, a card type and two
 * optional remaining amounts. Every field except cardType is set to null when its key is missing
 * or null, so callers can tell an absent value from zero. cardType falls back to 0 instead. The
 * same "_t" tag rules as the sibling structs apply in init and cast.
 */
package lv.zentabex.api.d.skrape.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDataRe extends ApiStruct {

    public boolean noCheck = false;

    public Boolean cardActive;
    @Nullable
    public Integer cardId;
    @Nullable
    public Integer cardPts;
    public Integer cardType;
    @Nullable
    public Integer ptsLeft;
    @Nullable
    public Integer timeLeft;

    public GetDataRe() {
        super();
        _T = 3997;
        _CL = "D\\Skrape__GetDataRe";
    }

    public GetDataRe(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        _T = 3997;
        _CL = "D\\Skrape__GetDataRe";
        noCheck = noCheckIfSet;
        init(json);
    }

    public GetDataRe(JSONObject json) throws Exception {
        super();
        _T = 3997;
        _CL = "D\\Skrape__GetDataRe";
        init(json);
    }

    public static GetDataRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 3997) {
                return null;
            }
            return new GetDataRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            int checkType = json.optInt("_t");
            if (checkType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (!json.isNull("cardActive")) {
            cardActive = json.optBoolean("cardActive");
        } else {
            cardActive = null;
        }
        // isNull covers both a missing key and JSON null, so cardId is null in either case; optInt
        // gives 0 for a present but non-numeric value.
        if (!json.isNull("cardId")) {
            cardId = json.optInt("cardId");
        } else {
            cardId = null;
        }
        if (!json.isNull("cardPts")) {
            cardPts = json.optInt("cardPts");
        } else {
            cardPts = null;
        }
        // Unlike its neighbours, cardType has no null branch, so a missing key gives 0.
        cardType = json.optInt("cardType");
        if (!json.isNull("ptsLeft")) {
            ptsLeft = json.optInt("ptsLeft");
        } else {
            ptsLeft = null;
        }
        if (!json.isNull("timeLeft")) {
            timeLeft = json.optInt("timeLeft");
        } else {
            timeLeft = null;
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null fields are dropped from the output because org.json removes a key put with null, so
        // a reply read with missing keys is written back without them.
        json.put("cardActive", cardActive);
        json.put("cardId", cardId);
        json.put("cardPts", cardPts);
        json.put("cardType", cardType);
        json.put("ptsLeft", ptsLeft);
        json.put("timeLeft", timeLeft);
        return json;
    }
}
