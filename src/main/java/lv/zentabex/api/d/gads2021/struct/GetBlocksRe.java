/*
 * Holds the reply that GetBlocks._re builds from the API response: per-category BlocksUser blocks,
 * integer-keyed maps of images, users and foreign_fr, and a few nullable flags. init reads each
 * key on its own, so a missing key leaves its field at its default (null, or an empty map), and
 * toJSON writes the same keys back under _t 5676. Map-valued keys accept either a JSON object with
 * integer-string keys or a JSON array whose positions become keys, but output always uses the
 * object form. An exception thrown while parsing a nested BlocksUser, Image or User propagates out
 * of init.
 */
package lv.zentabex.api.d.gads2021.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Boolean fields are null when their key is missing or JSON null; any other value goes through
 * optBoolean, so one that cannot be read as a boolean becomes false rather than null.
 */
public class GetBlocksRe extends ApiStruct {
    /** User images */
    @NonNull public Map<Integer, Image> collage = new HashMap<>();

    /** Is collage shared */
    @Nullable public Boolean collageShared;

    /**
     * Set only when "com" is present and not null; a non-object value there makes optJSONObject
     * return null, so com becomes an empty BlocksUser (count null, uids empty) instead of staying
     * null. Nested blocks use the one-argument constructor, so their own "_t" is checked even when
     * this object's noCheck is true; the same holds for every BlocksUser field below.
     */
    @Nullable public BlocksUser com;

    /**
     * Filled by the same rules as com, from the "com_rec" key.
     */
    @Nullable public BlocksUser com_rec;

    /**
     * Integer-to-integer map read like BlocksUser.uids; values that are not numeric are stored as
     * 0 through optInt.
     */
    @NonNull public Map<Integer, Integer> foreign_fr = new HashMap<>();

    /** Who gave you a gift */
    @Nullable public BlocksUser gifts_rec;

    /** To whom did you give a gift */
    @Nullable public BlocksUser gifts_send;

    /** Has no blocks */
    @Nullable public Boolean hasNone;

    /** LIKe */
    @Nullable public BlocksUser like;

    /** LIKe receiver */
    @Nullable public BlocksUser like_rec;

    /** MAIL */
    @Nullable public BlocksUser mail;

    /** MAIL receiver */
    @Nullable public BlocksUser mail_rec;

    /** REC */
    @Nullable public BlocksUser rec;

    /** REC receiver */
    @Nullable public BlocksUser rec_rec;

    /** Top friends */
    @Nullable public BlocksUser top_fr;

    /** User basic data <account id> */
    @NonNull public Map<Integer, User> users = new HashMap<>();

    /** Visits */
    @Nullable public BlocksUser visits;

    /** Visits receiver */
    @Nullable public BlocksUser visits_rec;

    /**
     * Skips only this object's own "_t" check; set solely by the two-argument constructor, before
     * init runs.
     */
    public boolean noCheck = false;

    /**
     * Leaves every nullable field null and the three maps empty, so toJSON then adds only _t and
     * empty collage, foreign_fr and users objects to what ApiStruct.toJSON returns.
     */
    public GetBlocksRe(){
        _T = 5676;
        _CL = "D\\Gads2021__GetBlocksRe";
    }

    /**
     * _T must be set before init, which compares the incoming "_t" against it.
     */
    public GetBlocksRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 5676;
        _CL = "D\\Gads2021__GetBlocksRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetBlocksRe(JSONObject json) throws Exception {
        _T = 5676;
        _CL = "D\\Gads2021__GetBlocksRe";
        init(json);
    }

    /**
     * Builds an instance only when "_t" equals 5676; null input, a missing "_t" or any other value
     * give null.
     */
    public static GetBlocksRe cast(JSONObject json) throws Exception {
        if( json != null && json.has("_t") ){
            if( json.optInt("_t") != 5676 ){
                return null;
            } else {
                return new GetBlocksRe(json);
            }
        }
        return null;
    }

    /**
     * Parse constructor data, safe, cast(), as parent
     * @param json
     * @throws Exception
     */
    public void init(JSONObject json) throws Exception {
        // A null object leaves every field at its default without error.
        if( json == null ) return;

        // A missing "_t" passes; a present one that differs, or is not numeric and so reads as 0,
        // throws.
        if( !noCheck && json.has("_t") && (json.optInt("_t") != _T) )
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // collage <[D2021\Image]>
        if( json.has("collage") && !json.isNull("collage") ){
            // Values that are neither object nor array are ignored; entries are added to the
            // existing map, which is never cleared first.
            Object probeOfCollage = json.opt("collage");
            if( probeOfCollage instanceof JSONObject) {
                JSONObject jsonWrapperOfCollage = (JSONObject)probeOfCollage;
                Iterator<String> keys = jsonWrapperOfCollage.keys();
                while( keys.hasNext() ) {
                    String key = keys.next();
                    // A non-numeric key makes parseInt throw; a value that is not an object
                    // reaches Image.cast as null, and the result is stored as returned, including
                    // null.
                    this.collage.put(Integer.parseInt(key), Image.cast(jsonWrapperOfCollage.optJSONObject(key)));
                }
            }else if( probeOfCollage instanceof JSONArray) {
                JSONArray jsonWrapperOfCollage = (JSONArray)probeOfCollage;
                for( int collageK=0; collageK<jsonWrapperOfCollage.length(); collageK++ ){
                    // Array positions become keys, so [a, b] is stored under 0 and 1.
                    this.collage.put(collageK, Image.cast(jsonWrapperOfCollage.optJSONObject(collageK)));
                }
            }
        }

        // collageShared <Boolean>
        this.collageShared = json.isNull("collageShared") ? null : json.optBoolean("collageShared");

        // com <D2021\Gads2021__BlocksUser>
        if( json.has("com") && !json.isNull("com") )
            this.com = new BlocksUser(json.optJSONObject("com"));

        // com_rec <D2021\Gads2021__BlocksUser>
        if( json.has("com_rec") && !json.isNull("com_rec") )
            this.com_rec = new BlocksUser(json.optJSONObject("com_rec"));

        // foreign_fr <[[k::Integer]::Integer]>
        if( json.has("foreign_fr") && !json.isNull("foreign_fr") ){
            // Same object-or-array handling as collage, but the values are plain integers.
            Object probeOfForeignFr = json.opt("foreign_fr");
            if( probeOfForeignFr instanceof JSONObject) {
                JSONObject jsonWrapperOfForeignFr = (JSONObject)probeOfForeignFr;
                Iterator<String> keys = jsonWrapperOfForeignFr.keys();
                while( keys.hasNext() ) {
                    String key = keys.next();
                    // Example: {"12":3} stores 12 -> 3, while {"12":"x"} stores 12 -> 0.
                    this.foreign_fr.put(Integer.parseInt(key), jsonWrapperOfForeignFr.optInt(key));
                }
            }else if( probeOfForeignFr instanceof JSONArray) {
                JSONArray jsonWrapperOfForeignFr = (JSONArray)probeOfForeignFr;
                for( int foreign_frK=0; foreign_frK<jsonWrapperOfForeignFr.length(); foreign_frK++ ){
                    this.foreign_fr.put(foreign_frK, jsonWrapperOfForeignFr.optInt(foreign_frK));
                }
            }
        }

        // gifts_rec <D2021\Gads2021__BlocksUser>
        if( json.has("gifts_rec") && !json.isNull("gifts_rec") )
            this.gifts_rec = new BlocksUser(json.optJSONObject("gifts_rec"));

        // gifts_send <D2021\Gads2021__BlocksUser>
        if( json.has("gifts_send") && !json.isNull("gifts_send") )
            this.gifts_send = new BlocksUser(json.optJSONObject("gifts_send"));

        // hasNone <Boolean>
        this.hasNone = json.isNull("hasNone") ? null : json.optBoolean("hasNone");

        // like <D2021\Gads2021__BlocksUser>
        if( json.has("like") && !json.isNull("like") )
            this.like = new BlocksUser(json.optJSONObject("like"));

        // like_rec <D2021\Gads2021__BlocksUser>
        if( json.has("like_rec") && !json.isNull("like_rec") )
            this.like_rec = new BlocksUser(json.optJSONObject("like_rec"));

        // mail <D2021\Gads2021__BlocksUser>
        if( json.has("mail") && !json.isNull("mail") )
            this.mail = new BlocksUser(json.optJSONObject("mail"));

        // mail_rec <D2021\Gads2021__BlocksUser>
        if( json.has("mail_rec") && !json.isNull("mail_rec") )
            this.mail_rec = new BlocksUser(json.optJSONObject("mail_rec"));

        // rec <D2021\Gads2021__BlocksUser>
        if( json.has("rec") && !json.isNull("rec") )
            this.rec = new BlocksUser(json.optJSONObject("rec"));

        // rec_rec <D2021\Gads2021__BlocksUser>
        if( json.has("rec_rec") && !json.isNull("rec_rec") )
            this.rec_rec = new BlocksUser(json.optJSONObject("rec_rec"));

        // top_fr <D2021\Gads2021__BlocksUser>
        if( json.has("top_fr") && !json.isNull("top_fr") )
            this.top_fr = new BlocksUser(json.optJSONObject("top_fr"));

        // users <[[k::Integer]::User]>
        if( json.has("users") && !json.isNull("users") ){
            // In object form the keys are account ids; in array form they are only positions, not
            // ids.
            Object probeOfUsers = json.opt("users");
            if( probeOfUsers instanceof JSONObject) {
                JSONObject jsonWrapperOfUsers = (JSONObject)probeOfUsers;
                Iterator<String> keys = jsonWrapperOfUsers.keys();
                while( keys.hasNext() ) {
                    String key = keys.next();
                    // Each value is whatever User.cast returns for the nested object, stored as
                    // is.
                    this.users.put(Integer.parseInt(key), User.cast(jsonWrapperOfUsers.optJSONObject(key)));
                }
            }else if( probeOfUsers instanceof JSONArray) {
                JSONArray jsonWrapperOfUsers = (JSONArray)probeOfUsers;
                for( int usersK=0; usersK<jsonWrapperOfUsers.length(); usersK++ ){
                    this.users.put(usersK, User.cast(jsonWrapperOfUsers.optJSONObject(usersK)));
                }
            }
        }

        // visits <D2021\Gads2021__BlocksUser>
        if( json.has("visits") && !json.isNull("visits") )
            this.visits = new BlocksUser(json.optJSONObject("visits"));

        // visits_rec <D2021\Gads2021__BlocksUser>
        if( json.has("visits_rec") && !json.isNull("visits_rec") )
            this.visits_rec = new BlocksUser(json.optJSONObject("visits_rec"));
    }

    /**
     * Convert this method to an API compatible methodBody
     * @return
     * @throws JSONException
     */
    @Override
    public  JSONObject toJSON() throws JSONException {
        // Fields are added on top of whatever ApiStruct.toJSON returns, and _t is written from _T.
        JSONObject get = super.toJSON();

        // _t <Integer>
        get.put("_t", _T);

        // collage <[D2021\Image]>
        JSONObject proxyOfCollage = new JSONObject();
        // Keys are written as decimal strings, so a collage read from an array comes back as an
        // object.
        for (Map.Entry<Integer, Image> entryOfCollage : collage.entrySet()) {
            // Each value's toJSON() is called; a null stored Image leaves its key out.
            proxyOfCollage.put(entryOfCollage.getKey().toString(), entryOfCollage.getValue() == null ? null : entryOfCollage.getValue().toJSON());
        }get.put("collage", proxyOfCollage);

        // collageShared <Boolean>
        get.put("collageShared", collageShared);

        // com <D2021\Gads2021__BlocksUser>
        if( com == null ) get.put("com", com);
        else get.put("com", com.toJSON());

        // com_rec <D2021\Gads2021__BlocksUser>
        if( com_rec == null ) get.put("com_rec", com_rec);
        else get.put("com_rec", com_rec.toJSON());

        // foreign_fr <[[k::Integer]::Integer]>
        JSONObject proxyOfForeignFr = new JSONObject();
        // Entries are copied as integers under string keys; {5=1} becomes {"5":1}.
        for (Map.Entry<Integer, Integer> entryOfForeignFr : foreign_fr.entrySet()) {
            proxyOfForeignFr.put(entryOfForeignFr.getKey().toString(), entryOfForeignFr.getValue());
        }get.put("foreign_fr", proxyOfForeignFr);

        // gifts_rec <D2021\Gads2021__BlocksUser>
        if( gifts_rec == null ) get.put("gifts_rec", gifts_rec);
        else get.put("gifts_rec", gifts_rec.toJSON());

        // gifts_send <D2021\Gads2021__BlocksUser>
        if( gifts_send == null ) get.put("gifts_send", gifts_send);
        else get.put("gifts_send", gifts_send.toJSON());

        // hasNone <Boolean>
        get.put("hasNone", hasNone);

        // like <D2021\Gads2021__BlocksUser>
        if( like == null ) get.put("like", like);
        else get.put("like", like.toJSON());

        // like_rec <D2021\Gads2021__BlocksUser>
        if( like_rec == null ) get.put("like_rec", like_rec);
        else get.put("like_rec", like_rec.toJSON());

        // mail <D2021\Gads2021__BlocksUser>
        if( mail == null ) get.put("mail", mail);
        else get.put("mail", mail.toJSON());

        // mail_rec <D2021\Gads2021__BlocksUser>
        if( mail_rec == null ) get.put("mail_rec", mail_rec);
        else get.put("mail_rec", mail_rec.toJSON());

        // rec <D2021\Gads2021__BlocksUser>
        if( rec == null ) get.put("rec", rec);
        else get.put("rec", rec.toJSON());

        // rec_rec <D2021\Gads2021__BlocksUser>
        if( rec_rec == null ) get.put("rec_rec", rec_rec);
        else get.put("rec_rec", rec_rec.toJSON());

        // top_fr <D2021\Gads2021__BlocksUser>
        if( top_fr == null ) get.put("top_fr", top_fr);
        else get.put("top_fr", top_fr.toJSON());

        // users <[[k::Integer]::User]>
        JSONObject proxyOfUsers = new JSONObject();
        // Users read from an array come back keyed by their former positions, e.g. [u0, u1] as
        // {"0":...,"1":...}.
        for (Map.Entry<Integer, User> entryOfUsers : users.entrySet()) {
            // As with collage, a null stored User leaves its key out.
            proxyOfUsers.put(entryOfUsers.getKey().toString(), entryOfUsers.getValue() == null ? null : entryOfUsers.getValue().toJSON());
        }get.put("users", proxyOfUsers);

        // visits <D2021\Gads2021__BlocksUser>
        if( visits == null ) get.put("visits", visits);
        else get.put("visits", visits.toJSON());

        // visits_rec <D2021\Gads2021__BlocksUser>
        if( visits_rec == null ) get.put("visits_rec", visits_rec);
        else get.put("visits_rec", visits_rec.toJSON());

        // Null BlocksUser and Boolean fields were put as null, which org.json treats as removing
        // the key, so they are absent here; the three maps are always present, possibly empty.
        return get;
    }
}
