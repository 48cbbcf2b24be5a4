/*
 * Parses a large JSON object tagged 4219 into typed parts: many optional BlocksUser blocks, two
 * BlocksDay blocks, two three-state flags and maps of Image, User and integer values. init reads
 * each key only when it is present and non-null, so skipped fields keep their prior value, null or
 * an empty map on a new instance; toJSON writes everything back, nested parts through their own
 * toJSON. Nested BlocksUser and BlocksDay are built with the one-argument constructor, so their
 * "_t" check runs even when this instance has noCheck set.
 */
package lv.zentabex.api.d.gads2018.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBlocksRe extends ApiStruct {
    
    /**
     * Affects only this object's own "_t" check; nested parts are not given it.
     */
    public boolean noCheck=false;

    /**
     * Filled from "collage" as either an object keyed by numeric strings or an array keyed by
     * index.
     */
    public Map<Integer, Image> collage = new HashMap<>();

    public Boolean collageShared;

    public BlocksUser com;

    public BlocksUser com_rec;

    /**
     * Unlike the other maps, keys stay strings, so non-numeric keys are accepted.
     */
    public Map<String, Integer> foreign_fr = new HashMap<>();

    public BlocksUser gifts_rec;

    public BlocksUser gifts_send;

    public Boolean hasNone;

    public BlocksUser like;

    public BlocksUser like_rec;

    public BlocksUser mail;

    public BlocksUser mail_rec;

    public BlocksDay me;

    public BlocksUser rec;

    public BlocksUser rec_rec;

    public BlocksUser top_fr;

    /**
     * Values come from User.cast and are stored as returned.
     */
    public Map<Integer, User> users = new HashMap<>();

    public BlocksUser visits;

    public BlocksUser visits_rec;

    public BlocksDay you;

    public GetBlocksRe() {
        this._T = 4219;
        this._CL = "D\\Gads2018__GetBlocksRe";
    }

    public GetBlocksRe(JSONObject input, boolean noCheck) throws Exception {
        this._T = 4219;
        this._CL = "D\\Gads2018__GetBlocksRe";
        this.noCheck = noCheck;
        init(input);
    }

    public GetBlocksRe(JSONObject input) throws Exception {
        this._T = 4219;
        this._CL = "D\\Gads2018__GetBlocksRe";
        init(input);
    }

    /**
     * Returns null unless the object carries a "_t" equal to 4219; a match builds a checked
     * instance.
     */
    public static GetBlocksRe cast(JSONObject object) throws Exception {
        GetBlocksRe o = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") == 4219) {
                o = new GetBlocksRe(object);
            }
            else {
                return null;
            }
        }
        return o;
    }

    public void init(JSONObject input) throws Exception {
        if( input == null ) {
            return;
        }

        // Only a present "_t" that differs from 4219 throws; a missing tag is accepted.
        if (!this.noCheck && input.has("_t") && input.optInt("_t") != this._T) {
            throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }

        //noinspection ConstantConditions
        if(input.has("collage") && ! input.isNull("collage")){
            // A value that is neither an object nor an array, such as a number, leaves collage
            // empty without error.
            Object tmp = input.opt("collage");

            if( tmp instanceof JSONObject ) { // Associative array
                JSONObject map = (JSONObject)tmp;

                //noinspection unchecked
                Iterator<String> iter = map.keys();
                while(iter.hasNext()) {
                    String key = iter.next();
                    // Example: {"2":{...}} stores Image.cast of that object under key 2; a
                    // non-integer key throws NumberFormatException out of init, leaving the fields
                    // already read set.
                    this.collage.put(
                            Integer.parseInt(key),
                            Image.cast(map.optJSONObject(key))
                    );
                }
            } else if( tmp instanceof JSONArray ) { // Normal array
                JSONArray arr = (JSONArray)tmp;
                // An element that is not a JSON object reaches Image.cast as null through
                // optJSONObject.
                for( int idx=0; idx<arr.length(); idx++ ) {
                    this.collage.put(idx, Image.cast(arr.optJSONObject(idx)));
                }
            }
        }

        // Absent or JSON null gives null, so three states survive: true, false and unknown.
        if( ! input.has("collageShared") || input.isNull("collageShared") ) {
            this.collageShared = null;
        } else {
            this.collageShared = input.optBoolean("collageShared");
        }

        //noinspection ConstantConditions
        if(input.has("com") && ! input.isNull("com")){
            // If "com" holds something other than a JSON object, optJSONObject returns null and
            // the BlocksUser init returns early, leaving an empty BlocksUser rather than null.
            this.com = new BlocksUser(input.optJSONObject("com"));
        }

        //noinspection ConstantConditions
        if(input.has("com_rec") && ! input.isNull("com_rec")){
            this.com_rec = new BlocksUser(input.optJSONObject("com_rec"));
        }

        //noinspection ConstantConditions
        if(input.has("foreign_fr") && ! input.isNull("foreign_fr")){
            Object tmp = input.opt("foreign_fr");

            if( tmp instanceof JSONObject ) { // Associative array
                JSONObject map = (JSONObject)tmp;

                //noinspection unchecked
                Iterator<String> iter = map.keys();
                while(iter.hasNext()) {
                    String key = iter.next();
                    // Example: {"a":4} stores "a"→4; values that are not numbers become 0 through
                    // optInt.
                    this.foreign_fr.put(
                            key,
                            map.optInt(key)
                    );
                }
            } else if( tmp instanceof JSONArray ) { // Normal array
                JSONArray arr = (JSONArray)tmp;
                for( int idx=0; idx<arr.length(); idx++ ) {
                    // Array indices become string keys, so [5,6] gives "0"→5 and "1"→6.
                    this.foreign_fr.put(String.valueOf(idx), arr.optInt(idx));
                }
            }
        }

        //noinspection ConstantConditions
        if(input.has("gifts_rec") && ! input.isNull("gifts_rec")){
            // Every BlocksUser block follows the same rule: present and non-null builds one,
            // otherwise the field keeps its earlier value.
            this.gifts_rec = new BlocksUser(input.optJSONObject("gifts_rec"));
        }

        //noinspection ConstantConditions
        if(input.has("gifts_send") && ! input.isNull("gifts_send")){
            this.gifts_send = new BlocksUser(input.optJSONObject("gifts_send"));
        }

        // Same three-state handling as collageShared.
        if( ! input.has("hasNone") || input.isNull("hasNone") ) {
            this.hasNone = null;
        } else {
            this.hasNone = input.optBoolean("hasNone");
        }

        //noinspection ConstantConditions
        if(input.has("like") && ! input.isNull("like")){
            this.like = new BlocksUser(input.optJSONObject("like"));
        }

        //noinspection ConstantConditions
        if(input.has("like_rec") && ! input.isNull("like_rec")){
            this.like_rec = new BlocksUser(input.optJSONObject("like_rec"));
        }

        //noinspection ConstantConditions
        if(input.has("mail") && ! input.isNull("mail")){
            this.mail = new BlocksUser(input.optJSONObject("mail"));
        }

        //noinspection ConstantConditions
        if(input.has("mail_rec") && ! input.isNull("mail_rec")){
            this.mail_rec = new BlocksUser(input.optJSONObject("mail_rec"));
        }

        //noinspection ConstantConditions
        if(input.has("me") && ! input.isNull("me")){
            // me and you are BlocksDay parts, each checking its own "_t" against 4218.
            this.me = new BlocksDay(input.optJSONObject("me"));
        }

        //noinspection ConstantConditions
        if(input.has("rec") && ! input.isNull("rec")){
            this.rec = new BlocksUser(input.optJSONObject("rec"));
        }

        //noinspection ConstantConditions
        if(input.has("rec_rec") && ! input.isNull("rec_rec")){
            this.rec_rec = new BlocksUser(input.optJSONObject("rec_rec"));
        }

        //noinspection ConstantConditions
        if(input.has("top_fr") && ! input.isNull("top_fr")){
            this.top_fr = new BlocksUser(input.optJSONObject("top_fr"));
        }

        //noinspection ConstantConditions
        if(input.has("users") && ! input.isNull("users")){
            Object tmp = input.opt("users");

            // Object form parses keys as integers; array form uses the index as key, as with
            // collage.
            if( tmp instanceof JSONObject ) { // Associative array
                JSONObject map = (JSONObject)tmp;

                //noinspection unchecked
                Iterator<String> iter = map.keys();
                while(iter.hasNext()) {
                    String key = iter.next();
                    // A non-object entry reaches User.cast as null through optJSONObject; a
                    // non-integer key throws NumberFormatException.
                    this.users.put(
                            Integer.parseInt(key),
                            User.cast(map.optJSONObject(key))
                    );
                }
            } else if( tmp instanceof JSONArray ) { // Normal array
                JSONArray arr = (JSONArray)tmp;
                for( int idx=0; idx<arr.length(); idx++ ) {
                    this.users.put(idx, User.cast(arr.optJSONObject(idx)));
                }
            }
        }

        //noinspection ConstantConditions
        if(input.has("visits") && ! input.isNull("visits")){
            this.visits = new BlocksUser(input.optJSONObject("visits"));
        }

        //noinspection ConstantConditions
        if(input.has("visits_rec") && ! input.isNull("visits_rec")){
            this.visits_rec = new BlocksUser(input.optJSONObject("visits_rec"));
        }

        //noinspection ConstantConditions
        if(input.has("you") && ! input.isNull("you")){
            this.you = new BlocksDay(input.optJSONObject("you"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON runs first, so "_t" and every field below are added to, or overwrite, what
        // it put.
        JSONObject o = super.toJSON();

        o.put("_t", this._T);

        // Entries holding a null Image go through put with null, which removes the key, so those
        // keys vanish from the output.
        JSONObject tmp0 = new JSONObject();
        for (Map.Entry<Integer, Image> kv : this.collage.entrySet() ) {
            tmp0.put(kv.getKey().toString(), kv.getValue() == null ? null : kv.getValue().toJSON());
        }
        // collage, foreign_fr and users are always written, as an empty object when nothing was
        // parsed.
        o.put("collage", tmp0);

        o.put("collageShared", this.collageShared);

        // Putting null removes the key, so an unset block is left out rather than written as JSON
        // null; the same pattern repeats for every nested field below.
        if (this.com == null) {
            o.put("com", this.com);
        } else {
            o.put("com", this.com.toJSON());
        }

        if (this.com_rec == null) {
            o.put("com_rec", this.com_rec);
        } else {
            o.put("com_rec", this.com_rec.toJSON());
        }

        // String keys go out unchanged, so array input [5,6] comes back as {"0":5,"1":6}.
        JSONObject tmp2 = new JSONObject();
        for (Map.Entry<String, Integer> kv : this.foreign_fr.entrySet() ) {
            tmp2.put(kv.getKey(), kv.getValue());
        }
        o.put("foreign_fr", tmp2);

        if (this.gifts_rec == null) {
            o.put("gifts_rec", this.gifts_rec);
        } else {
            o.put("gifts_rec", this.gifts_rec.toJSON());
        }

        if (this.gifts_send == null) {
            o.put("gifts_send", this.gifts_send);
        } else {
            o.put("gifts_send", this.gifts_send.toJSON());
        }

        // A null flag is left out, matching how init treats a missing key.
        o.put("hasNone", this.hasNone);

        if (this.like == null) {
            o.put("like", this.like);
        } else {
            o.put("like", this.like.toJSON());
        }

        if (this.like_rec == null) {
            o.put("like_rec", this.like_rec);
        } else {
            o.put("like_rec", this.like_rec.toJSON());
        }

        if (this.mail == null) {
            o.put("mail", this.mail);
        } else {
            o.put("mail", this.mail.toJSON());
        }

        if (this.mail_rec == null) {
            o.put("mail_rec", this.mail_rec);
        } else {
            o.put("mail_rec", this.mail_rec.toJSON());
        }

        if (this.me == null) {
            o.put("me", this.me);
        } else {
            o.put("me", this.me.toJSON());
        }

        if (this.rec == null) {
            o.put("rec", this.rec);
        } else {
            o.put("rec", this.rec.toJSON());
        }

        if (this.rec_rec == null) {
            o.put("rec_rec", this.rec_rec);
        } else {
            o.put("rec_rec", this.rec_rec.toJSON());
        }

        if (this.top_fr == null) {
            o.put("top_fr", this.top_fr);
        } else {
            o.put("top_fr", this.top_fr.toJSON());
        }

        // Integer keys are written as decimal strings, which Integer.parseInt in init reads back
        // to the same keys.
        JSONObject tmp14 = new JSONObject();
        for (Map.Entry<Integer, User> kv : this.users.entrySet() ) {
            tmp14.put(kv.getKey().toString(), kv.getValue() == null ? null : kv.getValue().toJSON());
        }
        o.put("users", tmp14);

        if (this.visits == null) {
            o.put("visits", this.visits);
        } else {
            o.put("visits", this.visits.toJSON());
        }

        if (this.visits_rec == null) {
            o.put("visits_rec", this.visits_rec);
        } else {
            o.put("visits_rec", this.visits_rec.toJSON());
        }

        // Last nested field; a null you is omitted like the other blocks.
        if (this.you == null) {
            o.put("you", this.you);
        } else {
            o.put("you", this.you.toJSON());
        }
        
        return o;
    }
}
