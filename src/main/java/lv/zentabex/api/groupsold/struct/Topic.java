/*
 * Maps one discussion topic, with its text, flags, counters, group, author and images, to and from
 * JSON. The constructors set the type code and label and start with an empty image list. Those
 * given a JSONObject call init, which checks "_t" and then reads each key with its own rule for
 * absent or null values. toJSON writes every field back, nesting the group, user and images as
 * their own JSON. cast returns null, not an exception, for a null input, a missing "_t", or
 * another type.
 */
package lv.zentabex.api.groupsold.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.MosaicItem;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserGroups;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Topic extends ApiStruct {

    /**
     * When true, init does not compare "_t"; the two-argument constructor assigns it before
     * calling init.
     */
    public boolean noCheck = false;
    public Integer comments;
    public Integer created;
    public String description;
    public Boolean following;
    public UserGroups group;
    public Integer id;
    public List<MosaicItem> images;
    public String intro;
    public String jsonText;
    public Boolean locked;
    public String title;
    public Integer updated;
    public User user;

    //Init
    public Topic() {
        // Set initial values
        images = new ArrayList<MosaicItem>();
        _T = 1440;
        _CL = "Groupsold__Topic";
    }
    public Topic(JSONObject _obj, boolean _noCheck) throws Exception {
        images = new ArrayList<MosaicItem>();
        _T = 1440;
        _CL = "Groupsold__Topic";
        this.noCheck = _noCheck;
        init(_obj);
    }

    public Topic(JSONObject _obj) throws Exception {
        images = new ArrayList<MosaicItem>();
        _T = 1440;
        _CL = "Groupsold__Topic";
        // init runs after _T is assigned, because the type check reads it.
        init(_obj);
    }

    //================================================================
    //  Cast
    //================================================================
    public static Topic cast(JSONObject _obj) throws Exception {

        Topic obj = null;
        // Example: {"_t":1440} becomes a Topic, while {"_t":1442} or an object without "_t"
        // returns null.
        if (_obj != null && _obj.has("_t")) {
            int type = _obj.optInt("_t");
            if (type != 1440) {
                return null;
            } else {
                obj = new Topic(_obj);
            }
         }

         return obj;

    }

    //================================================================
    //  Init
    //================================================================
    public void init(JSONObject _obj) throws Exception {

        if (_obj == null) {
            return;
        }

        // Compared only when noCheck is false and "_t" exists. A mismatch throws before any field
        // is read.
        if (!this.noCheck && _obj.has("_t")) {
            int _t = _obj.optInt("_t");
            if (_t != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        //comments
        this.comments = _obj.optInt("comments");

        //created
        this.created = _obj.optInt("created");

        //description
        if (_obj.has("description") && !_obj.isNull("description")) {
            // A missing or null "description" leaves the field as it was, which is null on a new
            // object.
            this.description = _obj.optString("description", null);
            
         }

        //following
        if (_obj.isNull("following")) {
            this.following = null;
        } else {
            this.following = _obj.optBoolean("following");
        }

        //group
        if (_obj.has("group") && !_obj.isNull("group")) {
            // The nested group is decoded through the UserGroups constructor, which runs its own
            // checks.
            this.group = new UserGroups(_obj.optJSONObject("group"));
            
         }

        //id
        this.id = _obj.optInt("id");

        //images
        if (_obj.has("images") && !_obj.isNull("images")) {
            // Images are appended one per element, so calling init twice on one instance
            // duplicates them.
            JSONArray listsource = _obj.optJSONArray("images");
            for(int i=0; i< listsource.length(); i++) {
                MosaicItem innerval = new MosaicItem(listsource.optJSONObject(i));
                this.images.add(innerval);
            }
         }

        //intro
        if (_obj.has("intro") && !_obj.isNull("intro")) {
            this.intro = _obj.optString("intro", null);
            
         }

        //jsonText
        if (_obj.has("jsonText") && !_obj.isNull("jsonText")) {
            this.jsonText = _obj.optString("jsonText", null);
            
         }

        //locked
        if (_obj.isNull("locked")) {
            this.locked = null;
        } else {
            this.locked = _obj.optBoolean("locked");
        }

        //title
        if (_obj.has("title") && !_obj.isNull("title")) {
            this.title = _obj.optString("title", null);
            
         }

        //updated
        this.updated = _obj.optInt("updated");

        //user
        if (_obj.has("user") && !_obj.isNull("user")) {
            // The author is decoded with User.cast instead of a constructor, unlike group.
            this.user = User.cast(_obj.optJSONObject("user"));
         }

    }

    //================================================================
    //  Encoding
    //================================================================
    @Override
    public JSONObject toJSON() throws JSONException
    {

        JSONObject json = super.toJSON();

        //Define type
        json.put("_t", this._T);

        //comments
        json.put("comments", this.comments);

        //created
        json.put("created", this.created);

        //description
        json.put("description", this.description);

        //following
        json.put("following", this.following);

        //group
        if (this.group == null) {
            // This branch puts a null value, which drops the "group" key. A set group is nested as
            // its own JSON.
            json.put("group", this.group);
        } else {
            json.put("group", this.group.toJSON());
        }

        //id
        json.put("id", this.id);

        //images
        JSONArray listimages = new JSONArray();
        // Always emits an "images" array; an empty list gives [].
        for(MosaicItem listItem : this.images) {
            listimages.put(listItem.toJSON());
        }
        json.put("images", listimages);

        //intro
        json.put("intro", this.intro);

        //jsonText
        json.put("jsonText", this.jsonText);

        //locked
        json.put("locked", this.locked);

        //title
        json.put("title", this.title);

        //updated
        json.put("updated", this.updated);

        //user
        if (this.user == null) {
            // As with group, a null user leaves "user" out of the output, and a set user is nested
            // through its own toJSON.
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }

        return json;

    }
}
