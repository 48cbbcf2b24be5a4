/*
 * Models one comment with its permissions, counters, media attachments, nested replies and the
 * users who reacted, and converts it to and from JSON. Constructors fix the type tag 35, and the
 * JSON ones call init, which reads each key with its own null rule: boxed Booleans become null
 * when missing, most Integers fall back to 0, and lists and maps are appended to. Replies are
 * parsed recursively as further Items. toJSON mirrors init but always writes the maps as JSON
 * objects and recurses into children and nested structures.
 */
package lv.zentabex.api.comments.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Embed;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

    /**
     * Current user can block the comment
    */
    public Boolean canBlock;
    /**
     * Current user can delete comment
    */
    public Boolean canDelete;
    /**
     * Current user can edit comment
    */
    public Boolean canEdit;
    /**
     * Current user can hide comment
    */
    public Boolean canHide;
    /**
     * Current user can rate the comment
    */
    public Boolean canRate;
    /**
     * Child comments
    */
    public List<Item> childs = new ArrayList<>();
    public Integer childsPg;
    public Integer cid;
    public Integer count;
    /**
     * creation time
    */
    public Integer created;
    /**
     * count of dislikes
    */
    public Integer dislikes;
    /**
     * user ids which disliked this entry
    */
    public List<Integer> dislikeProfiles = new ArrayList<>();
    /**
     * embeded information
    */
    public Map<String,Embed> embeds = new HashMap<>();
    public Integer fid;
    public Gif gif;
    @Nullable
    public lv.zentabex.api.giphy.struct.Item giphy;
    /**
     * head links in text
    */
    @Nullable
    public List<HeadLink> headLinks = new ArrayList<>();
    /**
     * current user dislikes the entry
    */
    @Nullable
    public Boolean iDislike;
    /**
     * current user likes the entry
    */
    @Nullable
    public Boolean iLike;
    public Image image;
    public Boolean isBad;
    public Boolean isBlocked;
    public Boolean isHidden;
    /**
     * last edit time
    */
    @Nullable
    public Integer lastEditTime;
    /**
     * user ids which liked this entry
    */
    public List<Integer> likeProfiles = new ArrayList<>();
    /**
     * count of likes
    */
    public Integer likes;
    /**
     * cid of the parent comment
    */
    public Integer parent;
    @Nullable
    public lv.zentabex.api.sounds.struct.Item sound;
    /**
     * text of comment
    */
    public String text;
    public Boolean unseen;
    @Nullable
    public String url;
    public User user;
    public Map<Integer,User> userDislikes = new HashMap<>();
    public Map<Integer,User> userLikes = new HashMap<>();
    public Map<Integer,User> users = new HashMap<>();
    public Video video;
    /**
     * Affects only this object's own "_t" check; nested objects are built with one-argument
     * constructors, so child Items always check their own tag.
     */
    public boolean noCheck = false;

    public Item(){
        super();
        super._T = 35;
        super._CL = "Comments__Item";
    }

    public Item(JSONObject json, boolean noCheck) throws Exception {
        super();
        super._T = 35;
        super._CL = "Comments__Item";
        this.noCheck = noCheck;
        init(json);
    }

    public Item(JSONObject json) throws Exception {
        super();
        super._T = 35;
        super._CL = "Comments__Item";
        init(json);
    }

    /**
     * Creates Item from JSON, or null if the type does not match.
     */
    public static Item cast(JSONObject json) throws Exception {
        // Returns null for a null object or a missing "_t"; a non-numeric "_t" reads as 0 through
        // optInt and is rejected the same way.
        if(json != null && json.has("_t")) {
                //if have type but not compatible return null
                if(json.optInt("_t") != 35) {
                    return null;
                }

                return new Item(json);
            }
        return null;
    }


    public void init(JSONObject json) throws Exception{
        if(json != null) {
            // A mismatched or non-numeric "_t" throws here before any field is read, so the object
            // stays as constructed.
            if(!noCheck && json.has("_t")) {
                //check type if exists
                if(json.optInt("_t") != super._T) {
                    throw new Exception("Undefined type "+super._T+"; Check your API SDK version!!!");
                }
            }
                            // isNull is true both for an absent key and for JSON null, so either
                            // leaves the flag null; a present value goes through optBoolean, which
                            // gives false for anything it cannot read as a boolean.
                            if(!json.isNull("canBlock")) {
                this.canBlock = json.optBoolean("canBlock");
            }
            else {
                this.canBlock = null;
            }
                            if(!json.isNull("canDelete")) {
                this.canDelete = json.optBoolean("canDelete");
            }
            else {
                this.canDelete = null;
            }
                            if(!json.isNull("canEdit")) {
                this.canEdit = json.optBoolean("canEdit");
            }
            else {
                this.canEdit = null;
            }
                            if(!json.isNull("canHide")) {
                this.canHide = json.optBoolean("canHide");
            }
            else {
                this.canHide = null;
            }
                            if(!json.isNull("canRate")) {
                this.canRate = json.optBoolean("canRate");
            }
            else {
                this.canRate = null;
            }
            // Each reply is parsed as a full Item, so nesting recurses to any depth. Entries are
            // appended, so a second init call on the same object duplicates them. An array element
            // that is not an object gives optJSONObject null, and the resulting child keeps all
            // its fields unset.
            if(json.has("childs") && !json.isNull("childs")) {
                JSONArray jArray;
                jArray = json.optJSONArray("childs");
                for(int i = 0 ; i < jArray.length() ; i++) {
                    this.childs.add(new Item(jArray.optJSONObject(i)));
                }
            }            
                            // optInt returns 0 for an absent or non-numeric key, so these four
                            // never end up null after init, unlike lastEditTime.
                            this.childsPg = json.optInt("childsPg");
                this.cid = json.optInt("cid");
                this.count = json.optInt("count");
                this.created = json.optInt("created");
            if(json.has("dislikeProfiles") && !json.isNull("dislikeProfiles")) {
                JSONArray jArray;
                jArray = json.optJSONArray("dislikeProfiles");
                for(int i = 0 ; i < jArray.length() ; i++) {
                    // A non-numeric array element becomes 0 rather than being skipped, so the list
                    // length always matches the array.
                    this.dislikeProfiles.add(jArray.optInt(i));
                }
            }            
                            this.dislikes = json.optInt("dislikes");
            // The server may send embeds either as an object keyed by name or as a plain array;
            // both end up in the same string-keyed map.
            if(json.has("embeds") && !json.isNull("embeds")) {
                if(json.opt("embeds") instanceof JSONObject) {
                    JSONObject jsonObject;
                    Iterator<?> iterator;
                    jsonObject = json.optJSONObject("embeds");
                    iterator = jsonObject.keys();
                    while(iterator.hasNext()) {
                        String key = (String)iterator.next();
                        this.embeds.put(key, new Embed(jsonObject.optJSONObject(key)));
                    }
                }
                else if(json.opt("embeds") instanceof JSONArray) {
                    JSONArray jArray;
                    jArray = json.optJSONArray("embeds");
                    for(int i = 0 ; i < jArray.length() ; i++) {
                        // Array positions become the keys, e.g. a two-element array gives keys "0"
                        // and "1".
                        this.embeds.put(String.valueOf(i), new Embed(jArray.optJSONObject(i)));
                    }
                }
            }            
                            this.fid = json.optInt("fid");
                            // gif, image and video are built directly with their constructors,
                            // while user and the user maps go through User.cast.
                            if(json.has("gif") && !json.isNull("gif")) {
                this.gif = new Gif(json.optJSONObject("gif"));
            }
                            if(json.has("giphy") && !json.isNull("giphy")) {
                this.giphy = new lv.zentabex.api.giphy.struct.Item(json.optJSONObject("giphy"));
            }
            if(json.has("headLinks") && !json.isNull("headLinks")) {
                JSONArray jArray;
                jArray = json.optJSONArray("headLinks");
                for(int i = 0 ; i < jArray.length() ; i++) {
                    this.headLinks.add(new HeadLink(jArray.optJSONObject(i)));
                }
            }            
                            if(!json.isNull("iDislike")) {
                this.iDislike = json.optBoolean("iDislike");
            }
            else {
                this.iDislike = null;
            }
                            if(!json.isNull("iLike")) {
                this.iLike = json.optBoolean("iLike");
            }
            else {
                this.iLike = null;
            }
                            if(json.has("image") && !json.isNull("image")) {
                this.image = new Image(json.optJSONObject("image"));
            }
                            if(!json.isNull("isBad")) {
                this.isBad = json.optBoolean("isBad");
            }
            else {
                this.isBad = null;
            }
                            if(!json.isNull("isBlocked")) {
                this.isBlocked = json.optBoolean("isBlocked");
            }
            else {
                this.isBlocked = null;
            }
                            if(!json.isNull("isHidden")) {
                this.isHidden = json.optBoolean("isHidden");
            }
            else {
                this.isHidden = null;
            }
                            if(!json.isNull("lastEditTime")) {
                // Unlike the other counters this one stays null when absent, so callers can tell
                // "never edited" from a stored value.
                this.lastEditTime = json.optInt("lastEditTime");
            }
            else {
                this.lastEditTime = null;
            }
            if(json.has("likeProfiles") && !json.isNull("likeProfiles")) {
                JSONArray jArray;
                jArray = json.optJSONArray("likeProfiles");
                for(int i = 0 ; i < jArray.length() ; i++) {
                    this.likeProfiles.add(jArray.optInt(i));
                }
            }            
                            this.likes = json.optInt("likes");
                // parent becomes 0 when the key is absent or not a number.
                this.parent = json.optInt("parent");
                            if(json.has("sound") && !json.isNull("sound")) {
                this.sound = new lv.zentabex.api.sounds.struct.Item(json.optJSONObject("sound"));
            }
                            if(json.has("text") && !json.isNull("text")) {
                this.text = json.optString("text",null);
            }
                            if(!json.isNull("unseen")) {
                this.unseen = json.optBoolean("unseen");
            }
            else {
                this.unseen = null;
            }
                            if(json.has("url") && !json.isNull("url")) {
                this.url = json.optString("url",null);
            }
                            if(json.has("user") && !json.isNull("user")) {
                this.user = User.cast(json.optJSONObject("user"));
            }
            // Each reaction map accepts an object keyed by user id or an array; the three blocks
            // below follow the same pattern.
            if(json.has("userDislikes") && !json.isNull("userDislikes")) {
                if(json.opt("userDislikes") instanceof JSONObject) {
                    JSONObject jsonObject;
                    Iterator<?> iterator;
                    jsonObject = json.optJSONObject("userDislikes");
                    iterator = jsonObject.keys();
                    while(iterator.hasNext()) {
                        String key = (String)iterator.next();
                        // Keys must be decimal integers; a key such as "abc" makes
                        // Integer.parseInt throw NumberFormatException and aborts init partway,
                        // with earlier fields already set.
                        this.userDislikes.put(Integer.parseInt(key), User.cast(jsonObject.optJSONObject(key)));
                    }
                }
                else if(json.opt("userDislikes") instanceof JSONArray) {
                    JSONArray jArray;
                    jArray = json.optJSONArray("userDislikes");
                    for(int i = 0 ; i < jArray.length() ; i++) {
                        // With the array form the key is the position, not a user id, e.g. the
                        // third element is stored under 2.
                        this.userDislikes.put(i, User.cast(jArray.optJSONObject(i)));
                    }
                }
            }            if(json.has("userLikes") && !json.isNull("userLikes")) {
                if(json.opt("userLikes") instanceof JSONObject) {
                    JSONObject jsonObject;
                    Iterator<?> iterator;
                    jsonObject = json.optJSONObject("userLikes");
                    iterator = jsonObject.keys();
                    while(iterator.hasNext()) {
                        String key = (String)iterator.next();
                        this.userLikes.put(Integer.parseInt(key), User.cast(jsonObject.optJSONObject(key)));
                    }
                }
                else if(json.opt("userLikes") instanceof JSONArray) {
                    JSONArray jArray;
                    jArray = json.optJSONArray("userLikes");
                    for(int i = 0 ; i < jArray.length() ; i++) {
                        this.userLikes.put(i, User.cast(jArray.optJSONObject(i)));
                    }
                }
            }            if(json.has("users") && !json.isNull("users")) {
                if(json.opt("users") instanceof JSONObject) {
                    JSONObject jsonObject;
                    Iterator<?> iterator;
                    jsonObject = json.optJSONObject("users");
                    iterator = jsonObject.keys();
                    while(iterator.hasNext()) {
                        String key = (String)iterator.next();
                        this.users.put(Integer.parseInt(key), User.cast(jsonObject.optJSONObject(key)));
                    }
                }
                else if(json.opt("users") instanceof JSONArray) {
                    JSONArray jArray;
                    jArray = json.optJSONArray("users");
                    for(int i = 0 ; i < jArray.length() ; i++) {
                        this.users.put(i, User.cast(jArray.optJSONObject(i)));
                    }
                }
            }            
                            if(json.has("video") && !json.isNull("video")) {
                this.video = new Video(json.optJSONObject("video"));
            }
        }
    }

    /**
     * Convert Item to JSON object.
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        // The tag is written explicitly so the output passes the "_t" check in init and cast when
        // read back.
        json.put("_t",super._T);
        // A null Boolean makes org.json remove the key, so flags that were absent on input stay
        // absent on output.
        json.put("canBlock",this.canBlock);
        json.put("canDelete",this.canDelete);
        json.put("canEdit",this.canEdit);
        json.put("canHide",this.canHide);
        json.put("canRate",this.canRate);
        // Replies are serialized recursively with their own toJSON, so the whole reply tree is
        // written.
        JSONArray childsJSON = new JSONArray();
        for(Item r : this.childs) {
            childsJSON.put(r.toJSON());
        }
        json.put("childs",childsJSON);
        json.put("childsPg",this.childsPg);
        json.put("cid",this.cid);
        json.put("count",this.count);
        json.put("created",this.created);
        JSONArray dislikeProfilesJSON = new JSONArray();
        for (Integer e : this.dislikeProfiles) {
            dislikeProfilesJSON.put(e);
        }        
        json.put("dislikeProfiles",dislikeProfilesJSON);
        json.put("dislikes",this.dislikes);
        // Embeds are always written as an object; an input array comes back as an object keyed
        // "0", "1" and so on.
        JSONObject embedsJSON = new JSONObject();
        for (HashMap.Entry<String,Embed> e : this.embeds.entrySet()) {
            embedsJSON.put(e.getKey(), e.getValue().toJSON());
        }
        json.put("embeds",embedsJSON);
        json.put("fid",this.fid);
        // Absent nested objects are put as null, which org.json treats as removing the key, so no
        // "gif" key appears.
        if(this.gif == null) {
            json.put("gif",this.gif);
        }
            else {
            json.put("gif",this.gif.toJSON());
        }
        if(this.giphy == null) {
            json.put("giphy",this.giphy);
        }
            else {
            json.put("giphy",this.giphy.toJSON());
        }
        JSONArray headLinksJSON = new JSONArray();
        for(HeadLink r : this.headLinks) {
            headLinksJSON.put(r.toJSON());
        }        
        json.put("headLinks",headLinksJSON);
        json.put("iDislike",this.iDislike);
        json.put("iLike",this.iLike);
        if(this.image == null) {
            json.put("image",this.image);
        }
            else {
            json.put("image",this.image.toJSON());
        }
        json.put("isBad",this.isBad);
        json.put("isBlocked",this.isBlocked);
        json.put("isHidden",this.isHidden);
        json.put("lastEditTime",this.lastEditTime);
        JSONArray likeProfilesJSON = new JSONArray();
        for (Integer e : this.likeProfiles) {
            likeProfilesJSON.put(e);
        }        
        json.put("likeProfiles",likeProfilesJSON);
        json.put("likes",this.likes);
        json.put("parent",this.parent);
        if(this.sound == null) {
            json.put("sound",this.sound);
        }
            else {
            json.put("sound",this.sound.toJSON());
        }
        json.put("text",this.text);
        json.put("unseen",this.unseen);
        json.put("url",this.url);
        if(this.user == null) {
            json.put("user",this.user);
        }
            else {
            json.put("user",this.user.toJSON());
        }
        JSONObject userDislikesJSON = new JSONObject();
        for (HashMap.Entry<Integer,User> e : this.userDislikes.entrySet()) {
            // Integer keys are turned back into strings, and a null user value removes that key,
            // so such entries vanish from the output.
            userDislikesJSON.put(e.getKey().toString(), e.getValue() == null ? null : e.getValue().toJSON());
        }
        json.put("userDislikes",userDislikesJSON);
        JSONObject userLikesJSON = new JSONObject();
        for (HashMap.Entry<Integer,User> e : this.userLikes.entrySet()) {
            userLikesJSON.put(e.getKey().toString(), e.getValue() == null ? null : e.getValue().toJSON());
        }
        json.put("userLikes",userLikesJSON);
        JSONObject usersJSON = new JSONObject();
        for (HashMap.Entry<Integer,User> e : this.users.entrySet()) {
            usersJSON.put(e.getKey().toString(), e.getValue() == null ? null : e.getValue().toJSON());
        }
        json.put("users",usersJSON);
        if(this.video == null) {
            json.put("video",this.video);
        }
            else {
            json.put("video",this.video.toJSON());
        }

        return json;
    }    

}
