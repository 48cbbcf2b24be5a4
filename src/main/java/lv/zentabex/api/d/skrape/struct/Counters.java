/*
 * Converts a set of per-user flags, point totals and two integer lists between org.json and public
 * fields. Each constructor creates the two lists before init, so init only has to append to them.
 * The Boolean fields become null when their key is missing or null, the plain Integer fields
 * become 0, and the lists keep null entries in place. toJSON writes the tag under "_t" and every
 * field back, turning each list into a JSON array.
 */
package lv.zentabex.api.d.skrape.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public boolean noCheck = false;

    public Boolean allowScratches;
    public Integer newAchievements;
    /**
     * Never null after construction; init appends to it, so calling init twice duplicates its
     * entries.
     */
    @Nullable
    public List<Integer> newPrizes;
    @Nullable
    public List<Integer> seenSections;
    public Boolean showTour;
    public Integer skin;
    public Boolean topNotified;
    public Boolean topWeekly;
    public Boolean unsubscribed;
    public Integer userPtsCur;
    public Integer userPtsTot;

    public Counters() {
        super();
        newPrizes = new ArrayList<>();
        seenSections = new ArrayList<>();

        _T = 4027;
        _CL = "D\\Skrape__Counters";
    }

    public Counters(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        newPrizes = new ArrayList<>();
        seenSections = new ArrayList<>();

        _T = 4027;
        _CL = "D\\Skrape__Counters";
        noCheck = noCheckIfSet;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        super();
        newPrizes = new ArrayList<>();
        seenSections = new ArrayList<>();

        _T = 4027;
        _CL = "D\\Skrape__Counters";
        init(json);
    }

    public static Counters cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 4027) {
                return null;
            }
            return new Counters(json);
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
        // isNull is true for a missing key too, so absent and null both give null; any other value
        // goes through optBoolean.
        if (!json.isNull("allowScratches")) {
            allowScratches = json.optBoolean("allowScratches");
        } else {
            allowScratches = null;
        }
        // optInt yields 0 for an absent key, so these counters are 0 rather than null when the
        // server omits them.
        newAchievements = json.optInt("newAchievements");
        if (json.has("newPrizes") && !json.isNull("newPrizes")) {
            JSONArray array = json.optJSONArray("newPrizes");
            for (int i = 0; i < array.length(); i++) {
                // A null element keeps its place as a null Integer, e.g. [3, null, 7] gives [3,
                // null, 7] rather than [3, 7]; a non-numeric element becomes 0.
                newPrizes.add(!array.isNull(i) ? array.optInt(i) : null);
            }
        }
        if (json.has("seenSections") && !json.isNull("seenSections")) {
            JSONArray array = json.optJSONArray("seenSections");
            for (int i = 0; i < array.length(); i++) {
                seenSections.add(!array.isNull(i) ? array.optInt(i) : null);
            }
        }
        if (!json.isNull("showTour")) {
            showTour = json.optBoolean("showTour");
        } else {
            showTour = null;
        }
        // skin, userPtsCur and userPtsTot follow the same 0-for-absent rule as newAchievements.
        skin = json.optInt("skin");
        if (!json.isNull("topNotified")) {
            topNotified = json.optBoolean("topNotified");
        } else {
            topNotified = null;
        }
        if (!json.isNull("topWeekly")) {
            topWeekly = json.optBoolean("topWeekly");
        } else {
            topWeekly = null;
        }
        if (!json.isNull("unsubscribed")) {
            unsubscribed = json.optBoolean("unsubscribed");
        } else {
            unsubscribed = null;
        }
        userPtsCur = json.optInt("userPtsCur");
        userPtsTot = json.optInt("userPtsTot");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null Boolean removes the key under org.json's put, so flags that arrived null are left
        // out rather than written as null.
        json.put("allowScratches", allowScratches);
        json.put("newAchievements", newAchievements);
        // The array variable is replaced with a fresh JSONArray after newPrizes is stored, so the
        // two lists never share an array.
        JSONArray a = new JSONArray();
        for (Integer x : newPrizes) {
            a.put(x);
        }
        json.put("newPrizes", a);
        a = new JSONArray();
        for (Integer x : seenSections) {
            a.put(x);
        }
        json.put("seenSections", a);
        json.put("showTour", showTour);
        json.put("skin", skin);
        json.put("topNotified", topNotified);
        json.put("topWeekly", topWeekly);
        json.put("unsubscribed", unsubscribed);
        json.put("userPtsCur", userPtsCur);
        json.put("userPtsTot", userPtsTot);
        return json;
    }
}
