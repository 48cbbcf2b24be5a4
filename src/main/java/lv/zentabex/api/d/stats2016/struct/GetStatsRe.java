/*
 * Holds a statistics response decoded from a JSON object tagged with _t 2616: nested Actions and
 * CountStats structures, nullable flags and six integer-keyed maps of StatsUser or Image entries.
 * A constructor or cast passes the JSON to init, which fills each field it finds and skips absent
 * or null keys. toJSON walks the same fields to build a JSON object again. Maps may arrive either
 * as objects with numeric keys or as arrays, but toJSON always writes them as objects, and init
 * reads those back to the same keys.
 */
package lv.zentabex.api.d.stats2016.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStatsRe extends ApiStruct {
    /**
     * When true, init skips the _t comparison. The two-argument constructor sets it before calling
     * init, which is the only point where it has any effect.
     */
    public boolean noCheck = false;

    public Actions actionsReceived;
    public Actions actionsSent;
    /**
     * The Boolean flags stay null when their key is absent or JSON null, so callers must tell null
     * apart from false.
     */
    public Boolean activeDay;
    /**
     * The maps are created with the object, so init only adds to them; calling init again on the
     * same instance keeps earlier entries and overwrites keys that repeat.
     */
    public Map<Integer, StatsUser> commented = new HashMap<Integer, StatsUser>();
    public Map<Integer, StatsUser> commenters = new HashMap<Integer, StatsUser>();
    public CountStats giftsReceived;
    public CountStats giftsSent;
    public Boolean hasGeo;
    public Map<Integer, Image> images = new HashMap<Integer, Image>();
    public Boolean isPaid;
    public Map<Integer, StatsUser> messages = new HashMap<Integer, StatsUser>();
    public Boolean popularDay;
    @Nullable
    public Boolean showModal;
    public Map<Integer, StatsUser> topUsers = new HashMap<Integer, StatsUser>();
    public Map<Integer, StatsUser> viewed = new HashMap<Integer, StatsUser>();
    public CountStats viewers;

    public GetStatsRe()
    {
        // _T is the tag that init compares with an incoming _t and that toJSON writes back. Each
        // constructor sets it before init runs, because the check reads it.
        _T = 2616;
        this._CL = "D\\Stats2016__GetStatsRe";
    }

    /**
     * noCheck is assigned before init because init reads it to decide whether a mismatched _t
     * throws.
     */
    public GetStatsRe(org.json.JSONObject json, boolean nocheck) throws Exception {
        _T = 2616;
        this._CL = "D\\Stats2016__GetStatsRe";
        noCheck = nocheck;
        init(json);
    }

    public GetStatsRe(org.json.JSONObject json) throws Exception {
        _T = 2616;
        this._CL = "D\\Stats2016__GetStatsRe";
        init(json);
    }

    /**
     * Returns null instead of throwing when _t is missing or differs from 2616, so it suits
     * probing an object of unknown type. When the tag matches, the constructor's own check passes
     * because the tag already equals _T.
     */
    public static GetStatsRe cast(org.json.JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;
        if (json.optInt("_t") != 2616)
            return null;
        return new GetStatsRe(json);
    }

    /**
     * A null object leaves every field as it was. The type check fires only when _t is present and
     * different, so an object without _t is accepted here even though cast would reject it.
     */
    public void init(org.json.JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Nested structures are built only when the key holds a non-null value; otherwise the
        // field keeps its current value, which is null on a fresh object. If the value is not an
        // object, optJSONObject hands null to the Actions constructor.
        if (json.has("actionsReceived") && !json.isNull("actionsReceived"))
            actionsReceived = new Actions(json.optJSONObject("actionsReceived"));

        if (json.has("actionsSent") && !json.isNull("actionsSent"))
            actionsSent = new Actions(json.optJSONObject("actionsSent"));

        // isNull is true both for a missing key and for JSON null, so either case yields null. A
        // present value that is neither a boolean nor the text true or false reads as false.
        activeDay = json.isNull("activeDay") ? null : json.optBoolean("activeDay");
        if (json.has("commented") && !json.isNull("commented")) {
            // The map may come as an object keyed by numbers or as an array. For example,
            // {"5":{...}} stores key 5, while [{...},{...}] stores keys 0 and 1. A value of any
            // other type is ignored.
            Object mCommented = json.opt("commented");
            if (mCommented instanceof org.json.JSONObject) {
                org.json.JSONObject mCommentedObj = (org.json.JSONObject) mCommented;
                for (Iterator<String> i = mCommentedObj.keys(); i.hasNext();) {
                    String key = i.next();
                    // A key that is not a decimal integer makes Integer.parseInt throw
                    // NumberFormatException, which ends init and leaves later fields unset. An
                    // entry that is not an object reaches the StatsUser constructor as null, which
                    // gives a StatsUser whose fields all stay null.
                    commented.put(Integer.parseInt(key), new StatsUser(mCommentedObj.optJSONObject(key)));
                }
            }
            else if (mCommented instanceof org.json.JSONArray) {
                org.json.JSONArray mCommentedArr = (org.json.JSONArray) mCommented;

                for (int i = 0; i < mCommentedArr.length(); i++) {
                    commented.put(i, new StatsUser(mCommentedArr.optJSONObject(i)));
                }
            }
        }

        // Decoded the same way as commented, with the same key and entry rules.
        if (json.has("commenters") && !json.isNull("commenters")) {
            Object mCommenters = json.opt("commenters");
            if (mCommenters instanceof org.json.JSONObject) {
                org.json.JSONObject mCommentersObj = (org.json.JSONObject) mCommenters;
                for (Iterator<String> i = mCommentersObj.keys(); i.hasNext();) {
                    String key = i.next();
                    commenters.put(Integer.parseInt(key), new StatsUser(mCommentersObj.optJSONObject(key)));
                }
            }
            else if (mCommenters instanceof org.json.JSONArray) {
                org.json.JSONArray mCommentersArr = (org.json.JSONArray) mCommenters;

                for (int i = 0; i < mCommentersArr.length(); i++) {
                    commenters.put(i, new StatsUser(mCommentersArr.optJSONObject(i)));
                }
            }
        }

        if (json.has("giftsReceived") && !json.isNull("giftsReceived"))
            giftsReceived = new CountStats(json.optJSONObject("giftsReceived"));

        if (json.has("giftsSent") && !json.isNull("giftsSent"))
            giftsSent = new CountStats(json.optJSONObject("giftsSent"));

        hasGeo = json.isNull("hasGeo") ? null : json.optBoolean("hasGeo");
        if (json.has("images") && !json.isNull("images")) {
            Object mImages = json.opt("images");
            if (mImages instanceof org.json.JSONObject) {
                org.json.JSONObject mImagesObj = (org.json.JSONObject) mImages;
                for (Iterator<String> i = mImagesObj.keys(); i.hasNext();) {
                    String key = i.next();
                    // Unlike the user maps, entries here go through Image.cast and its result is
                    // stored as returned, so toJSON checks each value for null.
                    images.put(Integer.parseInt(key), Image.cast(mImagesObj.optJSONObject(key)));
                }
            }
            else if (mImages instanceof org.json.JSONArray) {
                org.json.JSONArray mImagesArr = (org.json.JSONArray) mImages;

                for (int i = 0; i < mImagesArr.length(); i++) {
                    images.put(i, Image.cast(mImagesArr.optJSONObject(i)));
                }
            }
        }

        isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
        if (json.has("messages") && !json.isNull("messages")) {
            Object mMessages = json.opt("messages");
            if (mMessages instanceof org.json.JSONObject) {
                org.json.JSONObject mMessagesObj = (org.json.JSONObject) mMessages;
                for (Iterator<String> i = mMessagesObj.keys(); i.hasNext();) {
                    String key = i.next();
                    messages.put(Integer.parseInt(key), new StatsUser(mMessagesObj.optJSONObject(key)));
                }
            }
            else if (mMessages instanceof org.json.JSONArray) {
                org.json.JSONArray mMessagesArr = (org.json.JSONArray) mMessages;

                for (int i = 0; i < mMessagesArr.length(); i++) {
                    messages.put(i, new StatsUser(mMessagesArr.optJSONObject(i)));
                }
            }
        }

        popularDay = json.isNull("popularDay") ? null : json.optBoolean("popularDay");
        showModal = json.isNull("showModal") ? null : json.optBoolean("showModal");
        if (json.has("topUsers") && !json.isNull("topUsers")) {
            Object mTopUsers = json.opt("topUsers");
            if (mTopUsers instanceof org.json.JSONObject) {
                org.json.JSONObject mTopUsersObj = (org.json.JSONObject) mTopUsers;
                for (Iterator<String> i = mTopUsersObj.keys(); i.hasNext();) {
                    String key = i.next();
                    topUsers.put(Integer.parseInt(key), new StatsUser(mTopUsersObj.optJSONObject(key)));
                }
            }
            else if (mTopUsers instanceof org.json.JSONArray) {
                org.json.JSONArray mTopUsersArr = (org.json.JSONArray) mTopUsers;

                for (int i = 0; i < mTopUsersArr.length(); i++) {
                    topUsers.put(i, new StatsUser(mTopUsersArr.optJSONObject(i)));
                }
            }
        }

        if (json.has("viewed") && !json.isNull("viewed")) {
            Object mViewed = json.opt("viewed");
            if (mViewed instanceof org.json.JSONObject) {
                org.json.JSONObject mViewedObj = (org.json.JSONObject) mViewed;
                for (Iterator<String> i = mViewedObj.keys(); i.hasNext();) {
                    String key = i.next();
                    viewed.put(Integer.parseInt(key), new StatsUser(mViewedObj.optJSONObject(key)));
                }
            }
            else if (mViewed instanceof org.json.JSONArray) {
                org.json.JSONArray mViewedArr = (org.json.JSONArray) mViewed;

                for (int i = 0; i < mViewedArr.length(); i++) {
                    viewed.put(i, new StatsUser(mViewedArr.optJSONObject(i)));
                }
            }
        }

        if (json.has("viewers") && !json.isNull("viewers"))
            viewers = new CountStats(json.optJSONObject("viewers"));

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the base class's object and adds _t, so cast and init can recognise the
        // output.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json's put with a null value removes the key instead of storing JSON null, so an
        // unset nested structure or flag is left out. init then treats the missing key as null
        // again.
        if (actionsReceived == null)
            json.put("actionsReceived", actionsReceived);
        else
            json.put("actionsReceived", actionsReceived.toJSON());

        if (actionsSent == null)
            json.put("actionsSent", actionsSent);
        else
            json.put("actionsSent", actionsSent.toJSON());

        json.put("activeDay", activeDay);
        // Maps are always written as objects with the integer keys turned into strings, even if
        // they were read from an array, so [{...}] comes out as {"0":{...}}. init reads either
        // form back to the same keys. An empty map still writes an empty object.
        org.json.JSONObject mCommentedObj = new org.json.JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : commented.entrySet())
            mCommentedObj.put(entry.getKey().toString(), entry.getValue().toJSON());
        json.put("commented", mCommentedObj);

        org.json.JSONObject mCommentersObj = new org.json.JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : commenters.entrySet())
            mCommentersObj.put(entry.getKey().toString(), entry.getValue().toJSON());
        json.put("commenters", mCommentersObj);

        if (giftsReceived == null)
            json.put("giftsReceived", giftsReceived);
        else
            json.put("giftsReceived", giftsReceived.toJSON());

        if (giftsSent == null)
            json.put("giftsSent", giftsSent);
        else
            json.put("giftsSent", giftsSent.toJSON());

        json.put("hasGeo", hasGeo);
        org.json.JSONObject mImagesObj = new org.json.JSONObject();
        for (Map.Entry<Integer, Image> entry : images.entrySet())
            mImagesObj.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
        json.put("images", mImagesObj);

        json.put("isPaid", isPaid);
        org.json.JSONObject mMessagesObj = new org.json.JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : messages.entrySet())
            mMessagesObj.put(entry.getKey().toString(), entry.getValue().toJSON());
        json.put("messages", mMessagesObj);

        json.put("popularDay", popularDay);
        json.put("showModal", showModal);
        org.json.JSONObject mTopUsersObj = new org.json.JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : topUsers.entrySet())
            mTopUsersObj.put(entry.getKey().toString(), entry.getValue().toJSON());
        json.put("topUsers", mTopUsersObj);

        org.json.JSONObject mViewedObj = new org.json.JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : viewed.entrySet())
            mViewedObj.put(entry.getKey().toString(), entry.getValue().toJSON());
        json.put("viewed", mViewedObj);

        if (viewers == null)
            json.put("viewers", viewers);
        else
            json.put("viewers", viewers.toJSON());

        return json;
    }
}
