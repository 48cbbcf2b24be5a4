/*
 * Represents a match result: flags, two nested User values, three lists of MatchRow entries, two
 * text values and a float score, exchanged with JSON under type id 170. The constructors create
 * the three lists before init appends parsed rows to them. init hands nested users to User.cast
 * and rows to the MatchRow constructor, and toJSON reverses this through each nested object's
 * toJSON. cast builds an instance only when "_t" equals 170.
 */
package lv.zentabex.api.d.numerologs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMatchRe extends ApiStruct {
    public Boolean free;
    public User friend;
    public Boolean giftsAllowed;
    public Boolean giftsPaid;
    public List<MatchRow> matchGarigais;
    public List<MatchRow> matchLietiskais;
    public String matchPar1;
    public String matchPar2;
    public List<MatchRow> matchRomantiskais;
    public Float overallMatch;
    public Boolean paid;
    public User user;
    public Boolean winked;

    public boolean noCheck = false;

    /**
     * Boolean fields become null when their key is missing or JSON null. overallMatch instead
     * becomes 0.0 when missing, not null.
     */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        free = obj.isNull("free") ? null : Boolean.valueOf(obj.optBoolean("free"));
        // friend and user are set only when their key holds a non-null value; otherwise they keep
        // their previous value.
        if (obj.has("friend") && !obj.isNull("friend")) friend = User.cast(obj.optJSONObject("friend"));
        giftsAllowed = obj.isNull("giftsAllowed") ? null : Boolean.valueOf(obj.optBoolean("giftsAllowed"));
        giftsPaid = obj.isNull("giftsPaid") ? null : Boolean.valueOf(obj.optBoolean("giftsPaid"));
        if (obj.has("matchGarigais") && !obj.isNull("matchGarigais")) {
            JSONArray listJson = obj.optJSONArray("matchGarigais");
            for(int i = 0; i < listJson.length(); i ++) {
                // Rows go through the MatchRow constructor rather than its cast, so a row whose
                // "_t" is not 169 throws and stops init. An element that is not an object reaches
                // the constructor as null and yields a row with every field null.
                matchGarigais.add(new MatchRow(listJson.optJSONObject(i)));
            }
        }
        if (obj.has("matchLietiskais") && !obj.isNull("matchLietiskais")) {
            JSONArray listJson = obj.optJSONArray("matchLietiskais");
            for(int i = 0; i < listJson.length(); i ++) {
                matchLietiskais.add(new MatchRow(listJson.optJSONObject(i)));
            }
        }
        if (obj.has("matchPar1") && !obj.isNull("matchPar1")) matchPar1 = obj.optString("matchPar1", null);
        if (obj.has("matchPar2") && !obj.isNull("matchPar2")) matchPar2 = obj.optString("matchPar2", null);
        if (obj.has("matchRomantiskais") && !obj.isNull("matchRomantiskais")) {
            JSONArray listJson = obj.optJSONArray("matchRomantiskais");
            for(int i = 0; i < listJson.length(); i ++) {
                matchRomantiskais.add(new MatchRow(listJson.optJSONObject(i)));
            }
        }
        // The JSON number is narrowed to float, so 0.1 is stored as the nearest float, about
        // 0.100000001. A missing key gives 0.0.
        overallMatch = Float.valueOf((float)(obj.optDouble("overallMatch", 0.0)));
        paid = obj.isNull("paid") ? null : Boolean.valueOf(obj.optBoolean("paid"));
        if (obj.has("user") && !obj.isNull("user")) user = User.cast(obj.optJSONObject("user"));
        winked = obj.isNull("winked") ? null : Boolean.valueOf(obj.optBoolean("winked"));
    }

    public GetMatchRe() {
        super();
        // The lists are created before init so that parsing can append to them.
        matchGarigais = new ArrayList<MatchRow>();
        matchLietiskais = new ArrayList<MatchRow>();
        matchRomantiskais = new ArrayList<MatchRow>();
        _T = 170;
        _CL = "D\\Numerologs__GetMatchRe";
    }

    public GetMatchRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        matchGarigais = new ArrayList<MatchRow>();
        matchLietiskais = new ArrayList<MatchRow>();
        matchRomantiskais = new ArrayList<MatchRow>();
        _T = 170;
        _CL = "D\\Numerologs__GetMatchRe";
        // noCheck is assigned before init so that the "_t" comparison is skipped during this
        // parse.
        this.noCheck = noCheck;
        init(json);
    }

    public GetMatchRe(JSONObject json) throws Exception {
        super();
        matchGarigais = new ArrayList<MatchRow>();
        matchLietiskais = new ArrayList<MatchRow>();
        matchRomantiskais = new ArrayList<MatchRow>();
        _T = 170;
        _CL = "D\\Numerologs__GetMatchRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a "_t" other than 170.
     */
    public static GetMatchRe cast(JSONObject obj) throws Exception {
        GetMatchRe res = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 170) return null;
            else res = new GetMatchRe(obj);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("free", free);
        // When friend is null, the put call removes the key, so no "friend" entry appears.
        // Otherwise the nested user is serialized through its own toJSON.
        if ((friend == null)) obj.put("friend", friend);
        else obj.put("friend", friend.toJSON());
        obj.put("giftsAllowed", giftsAllowed);
        obj.put("giftsPaid", giftsPaid);
        {
            // Each row list is always written in list order, and an empty one is written as [].
            JSONArray listJson = new JSONArray();
            for(MatchRow item : matchGarigais) {
                listJson.put(item.toJSON());
            }
            obj.put("matchGarigais", listJson);
        }
        {
            JSONArray listJson = new JSONArray();
            for(MatchRow item : matchLietiskais) {
                listJson.put(item.toJSON());
            }
            obj.put("matchLietiskais", listJson);
        }
        obj.put("matchPar1", matchPar1);
        obj.put("matchPar2", matchPar2);
        {
            JSONArray listJson = new JSONArray();
            for(MatchRow item : matchRomantiskais) {
                listJson.put(item.toJSON());
            }
            obj.put("matchRomantiskais", listJson);
        }
        obj.put("overallMatch", overallMatch);
        // Null flags such as paid and winked are omitted from the output, because put removes the
        // key for null.
        obj.put("paid", paid);
        if ((user == null)) obj.put("user", user);
        else obj.put("user", user.toJSON());
        obj.put("winked", winked);
        return obj;
    }
}
