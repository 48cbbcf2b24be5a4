/*
 * Holds the statistics reply: ten numbered maps of users, images, recommendations and projects,
 * the nested gift, image-viewer and profile-viewer objects, a paid flag and the user's place. Each
 * constructor creates every map empty and sets the fixed type code and label. The JSON
 * constructors then call init, which checks the "_t" tag unless noCheck is set and fills each
 * field from its key. toJSON writes the same keys back, using each nested struct's own toJSON.
 * cast builds an instance only when the tag matches.
 */
package lv.zentabex.api.d.stats2015.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStatsRe extends ApiStruct {

    /**
     * When true, init skips the "_t" comparison; only the two-argument constructor sets it.
     */
    public boolean noCheck = false;
    /**
     * Every constructor creates each map empty, so toJSON never meets a null map. Keys are the
     * reply's numeric object keys or the array positions.
     */
    public Map<Integer,StatsUser> commented;
    public Map<Integer,StatsUser> commenters;
    public Gifts gifts;
    public Map<Integer,Images> images;
    public ImageViewers imgviewers;
    public Map<Integer,StatsUser> messages;
    /**
     * A Boolean rather than a boolean, so a missing or null "paid" stays null and is left out of
     * toJSON.
     */
    public Boolean paid;
    public Map<Integer,Recommends> popularrecommend;
    public Map<Integer,StatsUser> popularusers;
    public Map<Integer,Projects> projects;
    public Map<Integer,StatsUser> recommend;
    public Map<Integer,StatsUser> recommended;
    public Map<Integer,Images> titleImages;
    /**
     * init fills this with optInt, so once init has read an object it is never null: a missing or
     * non-numeric value gives 0.
     */
    public Integer userplace;
    public ProfileViewers viewers;
    
    public GetStatsRe() {
        super();
        
        // The maps must exist before init runs, because init only puts entries into them and never
        // creates them.
        commented = new HashMap<Integer, StatsUser>();
        commenters = new HashMap<Integer, StatsUser>();
        images = new HashMap<Integer, Images>();
        messages = new HashMap<Integer, StatsUser>();
        popularrecommend  = new HashMap<Integer, Recommends>();
        popularusers = new HashMap<Integer, StatsUser>();
        projects = new HashMap<Integer, Projects>();
        recommend = new HashMap<Integer, StatsUser>();
        recommended = new HashMap<Integer, StatsUser>();
        titleImages = new HashMap<Integer, Images>();

        this._T = 1098;
        this._CL = "D\\Stats2015__GetStatsRe";
    }

    public GetStatsRe(JSONObject r, boolean noCheck) throws Exception {
        super();
        
        commented = new HashMap<Integer, StatsUser>();
        commenters = new HashMap<Integer, StatsUser>();
        images = new HashMap<Integer, Images>();
        messages = new HashMap<Integer, StatsUser>();
        popularrecommend  = new HashMap<Integer, Recommends>();
        popularusers = new HashMap<Integer, StatsUser>();
        projects = new HashMap<Integer, Projects>();
        recommend = new HashMap<Integer, StatsUser>();
        recommended = new HashMap<Integer, StatsUser>();
        titleImages = new HashMap<Integer, Images>();

        this._T = 1098;
        this._CL = "D\\Stats2015__GetStatsRe";
        // Set before init runs, because init reads it to decide whether to compare the tag.
        this.noCheck = noCheck;

        this.init(r);
    }

    public GetStatsRe(JSONObject r) throws Exception {
        super();
        
        commented = new HashMap<Integer, StatsUser>();
        commenters = new HashMap<Integer, StatsUser>();
        images = new HashMap<Integer, Images>();
        messages = new HashMap<Integer, StatsUser>();
        popularrecommend  = new HashMap<Integer, Recommends>();
        popularusers = new HashMap<Integer, StatsUser>();
        projects = new HashMap<Integer, Projects>();
        recommend = new HashMap<Integer, StatsUser>();
        recommended = new HashMap<Integer, StatsUser>();
        titleImages = new HashMap<Integer, Images>();

        this._T = 1098;
        this._CL = "D\\Stats2015__GetStatsRe";

        this.init(r);
    }
    
    /**
     * Reads each key on its own, and a missing or null key leaves that field as the constructor
     * set it. The maps are not cleared first, so a second call merges into them and overwrites
     * entries with equal keys.
     */
    public void init(JSONObject r) throws Exception {
        if(r == null) {
            return;
        }

        // A reply with no "_t" passes. Only a tag that is present and different throws, and a
        // non-numeric tag reads as 0 and differs.
        if (!this.noCheck) {
            if (r.has("_t")) {
                if (r.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            } 
        }
        
        String key;
        
        // Every map key below follows this pattern. An object is walked by key with parseInt, so
        // "12" becomes 12 and a non-numeric key throws NumberFormatException. An array is walked
        // by index. Any other type is skipped. An element that is not an object reaches the
        // element constructor as null through optJSONObject.
        if ( r.has("commented") && !r.isNull("commented")) {
            Object obj = r.opt("commented");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    commented.put(Integer.parseInt(key), new StatsUser(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        commented.put(i, new StatsUser(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        if ( r.has("commenters") && !r.isNull("commenters")) {
            Object obj = r.opt("commenters");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    commenters.put(Integer.parseInt(key), new StatsUser(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        commenters.put(i, new StatsUser(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        // optJSONObject gives null when "gifts" holds something other than an object, and
        // Gifts.init returns at once on null, so gifts then becomes an instance with every field
        // unset.
        if (r.has("gifts") && !r.isNull("gifts")) {
            gifts =  new Gifts(r.optJSONObject("gifts"));
        }
        
        if ( r.has("images") && !r.isNull("images")) {
            Object obj = r.opt("images");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    images.put(Integer.parseInt(key), new Images(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        images.put(i, new Images(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        // Same shape as gifts: the nested object is created only when the key is present and not
        // null.
        if (r.has("imgviewers") && !r.isNull("imgviewers")) {
            imgviewers =  new ImageViewers(r.optJSONObject("imgviewers"));
        }
        
        if ( r.has("messages") && !r.isNull("messages")) {
            Object obj = r.opt("messages");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    messages.put(Integer.parseInt(key), new StatsUser(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        messages.put(i, new StatsUser(arr.optJSONObject(i)));
                    }
                }
            }
        }

        // isNull is true both for a missing key and for JSON null, so either gives null. A present
        // value that optBoolean cannot read as a boolean gives false.
        paid = r.isNull("paid") ? null : r.optBoolean("paid");
        
        if ( r.has("popularrecommend") && !r.isNull("popularrecommend")) {
            Object obj = r.opt("popularrecommend");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    popularrecommend.put(Integer.parseInt(key), new Recommends(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        popularrecommend.put(i, new Recommends(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        if ( r.has("popularusers") && !r.isNull("popularusers")) {
            Object obj = r.opt("popularusers");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    popularusers.put(Integer.parseInt(key), new StatsUser(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        popularusers.put(i, new StatsUser(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        if ( r.has("projects") && !r.isNull("projects")) {
            Object obj = r.opt("projects");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    projects.put(Integer.parseInt(key), new Projects(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        projects.put(i, new Projects(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        if ( r.has("recommend") && !r.isNull("recommend")) {
            Object obj = r.opt("recommend");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    recommend.put(Integer.parseInt(key), new StatsUser(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        recommend.put(i, new StatsUser(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        if ( r.has("recommended") && !r.isNull("recommended")) {
            Object obj = r.opt("recommended");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    recommended.put(Integer.parseInt(key), new StatsUser(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        recommended.put(i, new StatsUser(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        if ( r.has("titleImages") && !r.isNull("titleImages")) {
            Object obj = r.opt("titleImages");
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    titleImages.put(Integer.parseInt(key), new Images(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        titleImages.put(i, new Images(arr.optJSONObject(i)));
                    }
                }
            }
        }
        
        
        
        // Unlike paid, a missing or null value becomes 0 here, so a stored 0 cannot be told apart
        // from no value.
        userplace = r.optInt("userplace");
        
        if (r.has("viewers") && !r.isNull("viewers")) {
            viewers =  new ProfileViewers(r.optJSONObject("viewers"));
        }
    }
    
    /**
     * Writes every map as an object even when it is empty, so a map key missing from the reply
     * comes back as {}.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", this._T);

        JSONObject obj = new JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : commented.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("commented", obj);
        
        obj = new JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : commenters.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("commenters", obj);
        
        // org.json removes a key that is put with null, so a null gifts is left out of the output.
        // Otherwise the nested struct's own toJSON is written.
        if(gifts == null) {
            res.put("gifts", this.gifts);
        } else {
            res.put("gifts", this.gifts.toJSON());
        }

        obj = new JSONObject();
        for (Map.Entry<Integer, Images> entry : images.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("images", obj);
        
        if(imgviewers == null) {
            res.put("imgviewers", this.imgviewers);
        } else {
            res.put("imgviewers", this.imgviewers.toJSON());
        }

        obj = new JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : messages.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("messages", obj);
        
        // A Boolean goes to the Object overload of put, so a null paid is left out just as a null
        // gifts is.
        res.put("paid", this.paid);
        
        obj = new JSONObject();
        for (Map.Entry<Integer, Recommends> entry : popularrecommend.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("popularrecommend", obj);
        
        obj = new JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : popularusers.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("popularusers", obj);
        
        obj = new JSONObject();
        for (Map.Entry<Integer, Projects> entry : projects.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("projects", obj);

        obj = new JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : recommend.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("recommend", obj);

        obj = new JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : recommended.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("recommended", obj);

        obj = new JSONObject();
        for (Map.Entry<Integer, Images> entry : titleImages.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        res.put("titleImages", obj);
        
        // Written as 0 when the reply lacked the value, because init stored 0.
        res.put("userplace", this.userplace);
        
        if(viewers == null) {
            res.put("viewers", this.viewers);
        } else {
            res.put("viewers", this.viewers.toJSON());
        }

        return res;
    }

    /**
     * Returns null for null input, for a missing "_t" and for any tag other than 1098; an untagged
     * object is accepted only through the constructors.
     */
    public static GetStatsRe cast(JSONObject r) throws Exception {
        GetStatsRe res = null;

        if(r != null) {
            if (r.has("_t")) {
                if (r.optInt("_t") != 1098) {
                    return null;
                } else {
                    res = new GetStatsRe(r);
                }
            }
        }

        return res;
    }
}
