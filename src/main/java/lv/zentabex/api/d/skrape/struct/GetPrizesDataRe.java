/*
 * Decodes a prize catalogue reply: a subscription flag, one nested PrizeLetsFish, and three lists,
 * two of Prize and one of PrizeCollection. init hands each nested JSON object to that type's
 * one-argument constructor. Each element therefore runs its own "_t" check whatever this object's
 * noCheck is, and a failing element aborts the whole init. toJSON reverses the walk, calling
 * toJSON on each nested struct and writing each list as a JSON array.
 */
package lv.zentabex.api.d.skrape.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPrizesDataRe extends ApiStruct {

    public boolean noCheck = false;

    @Nullable
    public Boolean giftSubscription;
    /**
     * Left untouched by init when the key is missing or null, so it stays null on a fresh object
     * or keeps an earlier value on a repeated init.
     */
    @Nullable
    public PrizeLetsFish prizeLetsFish;
    /**
     * Each list is created empty in every constructor and init only appends to it, so toJSON can
     * iterate the lists directly.
     */
    @Nullable
    public List<Prize> prizesFrames;
    @Nullable
    public List<PrizeCollection> prizesGifts;
    @Nullable
    public List<Prize> prizesSkins;

    public GetPrizesDataRe() {
        super();
        prizesFrames = new ArrayList<>();
        prizesGifts = new ArrayList<>();
        prizesSkins = new ArrayList<>();

        _T = 4006;
        _CL = "D\\Skrape__GetPrizesDataRe";
    }

    public GetPrizesDataRe(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        prizesFrames = new ArrayList<>();
        prizesGifts = new ArrayList<>();
        prizesSkins = new ArrayList<>();

        _T = 4006;
        _CL = "D\\Skrape__GetPrizesDataRe";
        noCheck = noCheckIfSet;
        init(json);
    }

    public GetPrizesDataRe(JSONObject json) throws Exception {
        super();
        prizesFrames = new ArrayList<>();
        prizesGifts = new ArrayList<>();
        prizesSkins = new ArrayList<>();

        _T = 4006;
        _CL = "D\\Skrape__GetPrizesDataRe";
        init(json);
    }

    public static GetPrizesDataRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 4006) {
                return null;
            }
            return new GetPrizesDataRe(json);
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
        if (!json.isNull("giftSubscription")) {
            giftSubscription = json.optBoolean("giftSubscription");
        } else {
            giftSubscription = null;
        }
        if (json.has("prizeLetsFish") && !json.isNull("prizeLetsFish")) {
            prizeLetsFish = new PrizeLetsFish(json.optJSONObject("prizeLetsFish"));
        }
        if (json.has("prizesFrames") && !json.isNull("prizesFrames")) {
            JSONArray array = json.optJSONArray("prizesFrames");
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and the Prize
                // built from it skips its init and keeps all fields null. For example, [{...}, 5]
                // yields two entries, the second one empty.
                prizesFrames.add(new Prize(array.optJSONObject(i)));
            }
        }
        if (json.has("prizesGifts") && !json.isNull("prizesGifts")) {
            JSONArray array = json.optJSONArray("prizesGifts");
            for (int i = 0; i < array.length(); i++) {
                prizesGifts.add(new PrizeCollection(array.optJSONObject(i)));
            }
        }
        if (json.has("prizesSkins") && !json.isNull("prizesSkins")) {
            JSONArray array = json.optJSONArray("prizesSkins");
            for (int i = 0; i < array.length(); i++) {
                prizesSkins.add(new Prize(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("giftSubscription", giftSubscription);
        // A null nested struct is put as null, which org.json treats as removing the key, so the
        // output has no prizeLetsFish entry; otherwise its own toJSON output is nested.
        if (prizeLetsFish == null) json.put("prizeLetsFish", prizeLetsFish);
        else json.put("prizeLetsFish", prizeLetsFish.toJSON());
        // The array variable is replaced before each list, so frames, gifts and skins each get a
        // separate JSONArray.
        JSONArray a = new JSONArray();
        for (Prize x : prizesFrames) {
            a.put(x.toJSON());
        }
        json.put("prizesFrames", a);
        a = new JSONArray();
        for (PrizeCollection x : prizesGifts) {
            a.put(x.toJSON());
        }
        json.put("prizesGifts", a);
        a = new JSONArray();
        for (Prize x : prizesSkins) {
            a.put(x.toJSON());
        }
        json.put("prizesSkins", a);
        return json;
    }
}
